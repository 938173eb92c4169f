/*
 * Enumerates ad formats, with an extra None constant.
 */
package unnamed;

public enum AdType {
    Banner,
    Interstitial,
    RewardedVideo,
    NativeAd,
    None;

    private AdType() { }
}
