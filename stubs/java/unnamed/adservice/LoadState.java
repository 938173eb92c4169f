// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here), in a package of its own because unnamed/ holds
// another class of this name: the state of a loaded ad.
package unnamed.adservice;

public enum LoadState {
    LOADED,
    EXPIRED
}
