/*
 * Runs one of many deferred actions chosen by an integer id, so a single Runnable type serves
 * every caller. The constructor fixes the id and a payload; run() switches on the id, casts the
 * payload to the type that branch expects and calls into it once. An id paired with the wrong
 * payload type fails with ClassCastException only when run() executes. Branches 0 to 2 share one
 * flow: read a price and response info from the ad's view, attach the estimate to the ad, then
 * report the load. Branch 23 forwards custom revenue data to IronSource Ad Quality.
 */
package unnamed;

import com.applovin.impl.a;
import com.applovin.impl.e1;
import com.applovin.impl.h6;
import com.applovin.impl.j5;
import com.applovin.impl.mediation.h;
import com.applovin.impl.sdk.b;
import com.applovin.impl.sdk.g;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.inmobi.media.d70;
import com.inmobi.media.g2;
import com.inmobi.media.i70;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.mbridge.msdk.config.component.common.network.connect.socket.c;
import com.mbridge.msdk.config.dynamic.utils.f;
import com.tapjoy.c0;
import com.vungle.ads.internal.load.i;

import io.bidmachine.InitializationCallback;
import io.bidmachine.protobuf.Waterfall;

import java.io.File;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(); it must agree with the payload's runtime type or that branch's
     * cast throws.
     */
    public final int taskId;
    /**
     * Expected type differs per id, e.g. a SharedPreferences.Editor for 17 or a File for 8.
     */
    public final Object payload;

    // Only the revenue source is kept; the reporter is not stored.
    public TaskRunnable(AdRevenueReporter reporter, RevenueSource revenueSource) {
        // Fixed id 23 routes run() to the revenue branch, which reads the payload as a
        // RevenueSource.
        this.taskId = 23;
        this.payload = revenueSource;
    }

    /**
     * General form: the caller picks the id and must pass the payload type that case casts to.
     */
    public TaskRunnable(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every listed case returns after one call; an id with no case, such as 29 or -1, falls to
        // the default branch.
        switch (taskId) {
            case 28:
                j5.yBZ73TvhqdUaeycwCKVNT((j5) payload);
                return;
            case 27:
                i70.a((i70) payload);
                return;
            case 26:
                i.i((i) payload);
                return;
            case 25: {
                InitListener initListener = (InitListener) payload;
                // The log line is written before the listener runs, so it appears even if
                // onInitSuccess throws.
                AdLogger.CALLBACK.log("InitListener.onInitSuccess()");
                initListener.onInitSuccess();
                return;
            }
            case 24:
                h6.RibJOmfXZOv1zDUST1rH54YoLW((h6) payload);
                return;
            case 23:
                RevenueSource revenueSourceTaskRunnable = (RevenueSource) payload;
                // Revenue is tagged with LevelPlay as the mediation network and carries only the
                // custom data from the source's dataSource.
                ISAdQualityCustomMediationRevenue revenue = new ISAdQualityCustomMediationRevenue.Builder()
                        .setMediationNetwork(ISAdQualityMediationNetwork.LEVEL_PLAY)
                        .setCustomData(revenueSourceTaskRunnable.dataSource.getCustomData())
                        .build();
                IronSourceAdQuality.getInstance().sendCustomMediationRevenue(revenue);
                return;
            case 22:
                h.rXYOHmvG8jzNA((h) payload);
                return;
            case 21:
                ((com.tapjoy.internal.g2) payload).b();
                return;
            case 20:
                g2.a((g2) payload);
                return;
            case 19:
                com.vungle.ads.internal.ui.view.g.a((com.vungle.ads.internal.ui.view.g) payload);
                return;
            case 18:
                g.MoY9tRQvFJDrxMwb1533Q((g) payload);
                return;
            case 17:
                ((android.content.SharedPreferences.Editor) payload).commit();
                return;
            case 16:
                f.MoY9tRQvFJDrxMwb1533Q((f) payload);
                return;
            case 15:
                ((e1) payload).notifyDataSetChanged();
                return;
            case 14:
                d70.b((d70) payload);
                return;
            case 13:
                ((a) payload).b();
                return;
            case 12:
                ((c0) payload).a();
                return;
            case 11:
                com.vungle.ads.internal.omsdk.c.a((com.vungle.ads.internal.omsdk.c) payload);
                return;
            case 10:
                ((com.mbridge.msdk.config.component.common.network.retry.c) payload).b();
                return;
            case 9:
                c.MoY9tRQvFJDrxMwb1533Q((c) payload);
                return;
            case 8:
                // Here the payload is a File and is passed to a static method as is.
                com.vungle.ads.internal.session.b.b((File) payload);
                return;
            case 7:
                com.applovin.impl.sdk.network.b.MoY9tRQvFJDrxMwb1533Q((com.applovin.impl.sdk.network.b) payload);
                return;
            case 6:
                com.mbridge.msdk.config.component.info.provider.subprovider.b.MoY9tRQvFJDrxMwb1533Q((com.mbridge.msdk.config.component.info.provider.subprovider.b) payload);
                return;
            case 5:
                com.mbridge.msdk.config.component.status.b.MoY9tRQvFJDrxMwb1533Q((com.mbridge.msdk.config.component.status.b) payload);
                return;
            case 4:
                ((com.fyber.inneractive.sdk.flow.promo.ignite.ui.b) payload).a("if(typeof animateModalIn === 'function') { animateModalIn(); }");
                return;
            case 3:
                b.MoY9tRQvFJDrxMwb1533Q((b) payload);
                return;
            // Cases 2, 1 and 0 differ only in the ad holder type and the helper class that reads
            // the price.
            case 2: {
                AdCallbackPair pair = (AdCallbackPair) payload;
                NativeAdHolder2 nativeAd = (NativeAdHolder2) pair.ad;
                BaseAdView adView = nativeAd.adView;
                // Stays null when the ad has no view, and is then passed to both setPriceEstimate
                // and the listener.
                PriceEstimate priceEstimate = null;
                if (adView != null) {
                    Waterfall.Result.EstimatedPrice price = AdValueMapper.extractEstimatedPrice(
                        new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, adView);
                    ResponseInfo info = adView.getResponseInfo();
                    String responseInfo = null;
                    if (info != null) {
                        responseInfo = info.toString();
                    }
                    // One part is enough: a null price with a non-null response string still
                    // yields an estimate holding a null price.
                    if (price != null || responseInfo != null) {
                        priceEstimate = new PriceEstimate(price, responseInfo);
                    }
                }
                // The estimate is set on the ad before onAdLoaded, so the ad already carries it
                // during the callback.
                nativeAd.setPriceEstimate(priceEstimate);
                AdLoadListener listener = (AdLoadListener) pair.callback;
                listener.onAdLoaded(nativeAd, priceEstimate);
                return;
            }
            // Interstitial variant of the same flow, reading the price through AdPriceReflector.
            case 1: {
                AdCallbackPair pair = (AdCallbackPair) payload;
                InterstitialAdHolder interstitialAd = (InterstitialAdHolder) pair.ad;
                BaseAdView adView = interstitialAd.adView;
                PriceEstimate priceEstimate = null;
                if (adView != null) {
                    Waterfall.Result.EstimatedPrice price = AdPriceReflector.extractEstimatedPrice(
                        new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, adView);
                    String responseInfo = null;
                    ResponseInfo info = adView.getResponseInfo();
                    // getResponseInfo can return null, in which case only the price can produce an
                    // estimate.
                    if (info != null) {
                        responseInfo = info.toString();
                    }
                    if (price != null || responseInfo != null) {
                        priceEstimate = new PriceEstimate(price, responseInfo);
                    }
                }
                // Null is stored too, replacing any earlier estimate on this ad.
                interstitialAd.setPriceEstimate(priceEstimate);
                AdLoadListener listener = (AdLoadListener) pair.callback;
                listener.onAdLoaded(interstitialAd, priceEstimate);
                return;
            }
            // Banner variant of the same flow, reading the price through AdValueConverter.
            case 0: {
                AdCallbackPair pair = (AdCallbackPair) payload;
                BannerAdHolder bannerAd = (BannerAdHolder) pair.ad;
                BaseAdView adView = bannerAd.adView;
                PriceEstimate priceEstimate = null;
                if (adView != null) {
                    Waterfall.Result.EstimatedPrice price = AdValueConverter.extractEstimatedPrice(
                        new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, adView);
                    ResponseInfo info = adView.getResponseInfo();
                    String responseInfo = null;
                    if (info != null) {
                        responseInfo = info.toString();
                    }
                    if (price != null || responseInfo != null) {
                        priceEstimate = new PriceEstimate(price, responseInfo);
                    }
                }
                // Set before the listener call, matching the other two ad cases.
                bannerAd.setPriceEstimate(priceEstimate);
                AdLoadListener listener = (AdLoadListener) pair.callback;
                listener.onAdLoaded(bannerAd, priceEstimate);
                return;
            }
            // Any id without a case lands here, so its payload must be an InitializationCallback.
            default:
                ((InitializationCallback) payload).onInitialized();
        }
    }
}
