// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): an error code and its message.
package com.unity3d.ads;

public final class UnityAdsError {
    public final int code;
    public final String message;

    public UnityAdsError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
