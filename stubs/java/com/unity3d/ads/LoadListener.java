// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the answer to a load: the ad, or null and the error.
package com.unity3d.ads;

public interface LoadListener<T> {
    void onAdLoaded(T ad, UnityAdsError error);
}
