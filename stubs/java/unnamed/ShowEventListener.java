// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the events of a show, by placement.
package unnamed;

import com.unity3d.ads.UnityAds;

public interface ShowEventListener {
    void onStart(String placementId);

    void onRewarded(String placementId);

    void onLeftApplication(String placementId);

    void onClick(String placementId);

    void onComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);

    void onError(String placementId, UnityAds.UnityAdsShowError error, String message);
}
