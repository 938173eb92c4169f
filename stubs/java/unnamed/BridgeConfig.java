// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the context provider that CurrentActivityTracker is
// built with.
package unnamed;

public final class BridgeConfig {
}
