/*
 * Adapts a GAM rewarded ad to the ad unit lifecycle. loadAd requests a RewardedAd for the
 * configured ad unit id through a RewardedLoadContext. showAd shows rewardedAd when it is set and
 * otherwise reports a show failure. destroyAd detaches the ad's listeners and drops it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GamRewardedAdapter extends GamAdUnitAdapter {

    /**
     * Nothing here assigns a loaded ad; this class only clears the field, and showAd treats null
     * as not loaded.
     */
    public RewardedAd rewardedAd;

    public GamRewardedAdapter(AdContext3 adContext, AdConfig2 adConfig,
                                AdsFormat adsFormat, Waterfall.Configuration.AdUnit external, AdStateTracker stateTracker) {
        super(adContext, adConfig, adsFormat, external, stateTracker);
    }

    @Override
    public final void loadAd(Context context, AdLoadListener callback) {
        Waterfall.Configuration.AdUnit unit = adUnit;
        RewardedAd.load(context, unit.getAdUnitId(), GamRequestBuilder.build(unit), new RewardedLoadContext(this, callback, 2));
    }

    @Override
    public final void showAd(Activity activity, AdShowListener callback) {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new GamContentCallback(callback, 2));
            rewardedAd.show(activity, new Reporter(22));
        } else {
            // Without an ad, the failure goes to the wrapped AdProcessCallback. The casts require
            // callback to be a ShowListenerAdapter whose holder is a CallbackHolder.
            AdLoadError error = AdLoadError.withMessage("Internal GAM rewarded object is null or not loaded");
            ((AdProcessCallback) ((CallbackHolder) ((ShowListenerAdapter) callback).holder).callback)
                    .processShowFail(error);
        }
    }

    @Override
    public final void destroyAd() {
        if (rewardedAd != null) {
            // Listeners are cleared before the reference is dropped so the ad no longer calls back
            // into this adapter; once the field is null, repeated calls do nothing.
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd.setOnPaidEventListener(null);
            rewardedAd = null;
        }
    }
}
