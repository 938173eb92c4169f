// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): its application-context service, resolved from the registry
// for a show.
package unnamed;

public final class ApplicationContext {
}
