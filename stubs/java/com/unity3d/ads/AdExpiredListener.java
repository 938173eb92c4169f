// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): told when a loaded ad has expired.
package com.unity3d.ads;

public interface AdExpiredListener<T> {
    void onAdExpired(T ad);
}
