// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): shows an ad. It plays nothing: the show starts and
// completes at once.
package unnamed;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import kotlinx.coroutines.CoroutineScope;

public final class AdShowTarget {
    public void show(String placementId, UnityAdsShowOptions options, ShowEventListener listener, CoroutineScope scope) {
        listener.onStart(placementId);
        listener.onComplete(placementId, UnityAds.UnityAdsShowCompletionState.COMPLETED);
    }
}
