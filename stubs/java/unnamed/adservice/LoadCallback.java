// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here), in a package of its own because unnamed/ holds
// another class of this name: the loader's answer to a load.
package unnamed.adservice;

import com.unity3d.ads.UnityAdsError;

import unnamed.AdWrapper;

public interface LoadCallback {
    void onAdLoaded(AdWrapper adWrapper);

    void onAdLoadFail(UnityAdsError error);
}
