// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): an ad's deferred task, chosen by kind. Only kind 29
// (a rewarded-offers ad has expired: its onAdExpired listener is told) is stood in.
package unnamed;

import com.unity3d.ads.AdExpiredListener;
import com.unity3d.ads.RewardedOffersAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdTask implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public AdTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        RewardedOffersAd ad = (RewardedOffersAd) target;
        AdExpiredListener<RewardedOffersAd> onAdExpired = ad.getOnAdExpired();
        if (onAdExpired != null) {
            onAdExpired.onAdExpired(ad);
        }
        return Unit.INSTANCE;
    }
}
