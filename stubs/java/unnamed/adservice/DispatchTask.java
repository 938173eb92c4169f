// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here), in a package of its own because unnamed/ holds
// another class of this name: a deferred callback chosen by kind. Only kind 21 (a rewarded-offers
// show that cannot run fails as internal; unnamed/FetchRunnable.kt's kind 21) is stood in.
package unnamed.adservice;

import com.unity3d.ads.RewardedOffersAd;
import com.unity3d.ads.RewardedOffersShowListener;
import com.unity3d.ads.ShowSupportKt;
import com.unity3d.ads.UnityAdsError;

import unnamed.ErrorCode;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        RewardedOffersShowListener listener = (RewardedOffersShowListener) target;
        if (listener != null) {
            ErrorCode errorCode = ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL;
            listener.onFailed((RewardedOffersAd) argument, new UnityAdsError(errorCode.getNumber(), ShowSupportKt.getShowErrorMsg(errorCode)));
        }
    }
}
