/*
 * Relays show events for a placement to a wrapped Unity Ads show listener: start, complete, click
 * and error each map to the matching IUnityAdsShowListener method, while left-application and
 * rewarded events are dropped.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListenerAdapter implements ShowEventListener {
    /**
     * May be null; each forwarding method checks it first and then does nothing.
     */
    public final IUnityAdsShowListener showCallback;

    public UnityShowListenerAdapter(IUnityAdsShowListener showCallback) {
        this.showCallback = showCallback;
    }

    @Override
    public final void onLeftApplication(String placementId) {}

    @Override
    public final void onRewarded(String placementId) {}

    @Override
    public final void onStart(String placementId) {
        if (this.showCallback != null) {
            this.showCallback.onUnityAdsShowStart(placementId);
        }
    }

    @Override
    public final void onComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (this.showCallback != null) {
            this.showCallback.onUnityAdsShowComplete(placementId, state);
        }
    }

    @Override
    public final void onClick(String placementId) {
        if (this.showCallback != null) {
            this.showCallback.onUnityAdsShowClick(placementId);
        }
    }

    /**
     * Maps onError to onUnityAdsShowFailure, passing placement, error and message through
     * unchanged.
     */
    @Override
    public final void onError(
            String placementId,
            UnityAds.UnityAdsShowError error,
            String message) {
        if (this.showCallback != null) {
            this.showCallback.onUnityAdsShowFailure(placementId, error, message);
        }
    }
}
