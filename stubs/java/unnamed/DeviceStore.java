// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): its device store, resolved from the registry for a show.
package unnamed;

public final class DeviceStore {
}
