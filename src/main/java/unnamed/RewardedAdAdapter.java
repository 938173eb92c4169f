/*
 * Loads and shows a Google Mobile Ads rewarded ad for the BidMachine pipeline, with one class
 * serving three variants picked by the variant field. The variant chooses the request factory in
 * loadAd and the tag passed to RewardedLoadContext and RewardedContentCallback, along with the
 * reward listener used in showAd. loadAd hands this adapter to RewardedLoadContext, and showAd
 * relies on rewardedAd being non-null by then. clearAd detaches the full-screen callback and drops
 * the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;

public final class RewardedAdAdapter extends BaseFullscreenAd {
    /**
     * Never assigned in this class; showAd reports a failure while it is null, and clearAd sets it
     * back to null.
     */
    public RewardedAd rewardedAd;
    /**
     * 0 selects the primary request factory and 1 the secondary; any other value selects the
     * tertiary.
     */
    public final int variant;

    public RewardedAdAdapter(AdContentData adContentData, AdsFormat adsType, GamAdParams gamAdObjectProvider, int i) {
        this.variant = i;
        super(adContentData, adsType, gamAdObjectProvider);
    }

    @Override
    public final void loadAd(Context context, EventSendCallback adCreatesCallback) {
        switch (this.variant) {
            case 0:
                GamAdParams videoObjectFactory = this.adParams;
                // The tag 3 tells RewardedLoadContext which variant made the load; the other cases
                // pass 4 and 5.
                RewardedAd.load(context, videoObjectFactory.adUnitId, PrimaryAdRequestFactory.create(this.adData, videoObjectFactory), new RewardedLoadContext(this, adCreatesCallback, 3));
                break;
            case 1:
                GamAdParams videoObjectFactory2 = this.adParams;
                RewardedAd.load(context, videoObjectFactory2.adUnitId, SecondaryAdRequestFactory.create(this.adData, videoObjectFactory2), new RewardedLoadContext(this, adCreatesCallback, 4));
                break;
            default:
                GamAdParams videoObjectFactory3 = this.adParams;
                RewardedAd.load(context, videoObjectFactory3.adUnitId, TertiaryAdRequestFactory.create(this.adData, videoObjectFactory3), new RewardedLoadContext(this, adCreatesCallback, 5));
                break;
        }
    }

    @Override
    public final void showAd(Activity activity, AdShowCallback adIncidentsCallback) {
        switch (this.variant) {
            case 0:
                RewardedAd rewardedAd = this.rewardedAd;
                if (rewardedAd != null) {
                    // The content callback is attached before show is called, and its tag 0
                    // matches this variant; the other cases use 1 and 2.
                    rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(adIncidentsCallback, 0));
                    this.rewardedAd.show(activity, new LambdaDispatcher(23));
                    return;
                } else {
                    ((AdProcessCallback) ((AdCallbackHolder) ((ShowCallbackBridge) adIncidentsCallback).source).callback).processShowFail(AdLoadError.withMessage("InternalGAM rewarded object is null or not loaded"));
                    return;
                }
            case 1:
                RewardedAd rewardedAd2 = this.rewardedAd;
                if (rewardedAd2 != null) {
                    rewardedAd2.setFullScreenContentCallback(new RewardedContentCallback(adIncidentsCallback, 1));
                    this.rewardedAd.show(activity, new ConfigurationLoader(23));
                    return;
                } else {
                    ((AdProcessCallback) ((AdCallbackHolder) ((ShowCallbackBridge) adIncidentsCallback).source).callback).processShowFail(AdLoadError.withMessage("InternalGAM rewarded object is null or not loaded"));
                    return;
                }
            default:
                RewardedAd rewardedAd3 = this.rewardedAd;
                if (rewardedAd3 != null) {
                    rewardedAd3.setFullScreenContentCallback(new RewardedContentCallback(adIncidentsCallback, 2));
                    this.rewardedAd.show(activity, new IapCacheManager(23));
                    return;
                } else {
                    ((AdProcessCallback) ((AdCallbackHolder) ((ShowCallbackBridge) adIncidentsCallback).source).callback).processShowFail(AdLoadError.withMessage("InternalGAM rewarded object is null or not loaded"));
                    return;
                }
        }
    }

    @Override
    public final void clearAd() {
        // Each variant clears in the same way; if no ad is held, nothing happens, so calling this
        // again has no effect.
        switch (this.variant) {
            case 0:
                RewardedAd rewardedAd = this.rewardedAd;
                if (rewardedAd != null) {
                    // The callback is detached before the reference is dropped, so the discarded
                    // ad cannot report to the old callback.
                    rewardedAd.setFullScreenContentCallback(null);
                    this.rewardedAd = null;
                    break;
                }
                break;
            case 1:
                RewardedAd rewardedAd2 = this.rewardedAd;
                if (rewardedAd2 != null) {
                    rewardedAd2.setFullScreenContentCallback(null);
                    this.rewardedAd = null;
                    break;
                }
                break;
            default:
                RewardedAd rewardedAd3 = this.rewardedAd;
                if (rewardedAd3 != null) {
                    rewardedAd3.setFullScreenContentCallback(null);
                    this.rewardedAd = null;
                    break;
                }
                break;
        }
    }
}
