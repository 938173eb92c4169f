/*
 * Loads, shows and releases one Google Mobile Ads RewardedAd for a configured ad unit. loadAd
 * requests it with an ad manager request built from adUnit, passing this target and the listener
 * to a RewardedLoadContext. show requires appOpenAd to be set and otherwise reports a show
 * failure. destroy detaches the ad's listeners and clears the field, so any later show fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class AppOpenTarget extends GamAdTarget {
    public RewardedAd appOpenAd;

    public AppOpenTarget(AdContext3 adContext, AdConfig2 adConfig, AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit, MultiRoleHolder2 holder) {
        super(adContext, adConfig, adsFormat, adUnit, holder);
    }

    @Override
    public final void show(Activity activity, AdShowCallback2 showCallback) {
        RewardedAd appOpenAd = this.appOpenAd;
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenCallbackListener(showCallback, 0));
            this.appOpenAd.show(activity, new MultiCallback(22));
            return;
        }
        // The failure is routed through casts that require showCallback to be a ShowCallbackImpl
        // whose holder is a CallbackHolder wrapping an AdProcessCallback; any other shape throws
        // ClassCastException.
        AdLoadError error =
                AdLoadError.fromMessage("Internal GAM rewarded object is null or not loaded");
        ((AdProcessCallback) ((CallbackHolder) ((ShowCallbackImpl) showCallback).holder).delegate)
                .processShowFail(error);
    }

    @Override
    public final void destroy() {
        RewardedAd appOpenAd = this.appOpenAd;
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(null);
            this.appOpenAd.setOnPaidEventListener(null);
            this.appOpenAd = null;
        }
    }

    @Override
    public final void loadAd(Context context, AdLoadListener loadListener) {
        RewardedAd.load(context, adUnit.getAdUnitId(),
                AdValueConverter.createAdManagerRequest(adUnit),
                new RewardedLoadContext(this, loadListener, 0));
    }
}
