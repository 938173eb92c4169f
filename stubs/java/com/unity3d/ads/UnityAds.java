// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): how a show ended and why it failed, as the ad service reports them.
package com.unity3d.ads;

public final class UnityAds {
    public enum UnityAdsShowCompletionState {
        COMPLETED,
        SKIPPED
    }

    public enum UnityAdsShowError {
        INTERNAL_ERROR,
        TIMEOUT,
        EXPIRED,
        ALREADY_SHOWING
    }
}
