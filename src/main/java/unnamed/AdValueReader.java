/*
 * Runs one fixed accessor per instance. The variant chosen at construction decides which
 * ad-network object in the argument list is cast and read, or which listener is set on it, so one
 * class can serve many call sites through the ValueExtractor interface. Callers must put the
 * target object at index 0 and, for setter variants, the value at index 1. An object of the wrong
 * type throws ClassCastException. Setter variants return null, and no branch uses the context
 * argument.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.inmobi.media.ads.network.common.model.Ad;
import com.inmobi.media.ads.network.common.model.ContextData;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

public final class AdValueReader implements ValueExtractor {
    /**
     * Picks the branch in extract and never changes after construction. Values 0 to 28 select a
     * named case; any other value, negatives included, goes to the default branch.
     */
    public final int variant;

    /**
     * The context parameter is neither stored nor used; only variant is kept.
     */
    public AdValueReader(AdContext2 context, int variant) {
        this.variant = variant;
    }

    /**
     * Ignores both parameters and returns the Unity Ads static listener, so the result comes from
     * global state and not from the argument list.
     */
    private final Object fetchUnityListener(ArrayList args, ExtractionContext ctx) {
        return UnityAds.getListener();
    }

    @Override
    public final Object extract(ArrayList args, ExtractionContext ctx) {
        switch(this.variant) {
            case 0: {
                // Variants 0 to 2 work on a Unity BannerView held at index 0.
                return ((BannerView)args.get(0)).getPlacementId();
            }
            case 1: {
                return ((BannerView)args.get(0)).getListener();
            }
            case 2: {
                ((BannerView)args.get(0)).setListener(((BannerView.IListener)args.get(1)));
                // Setter variants return null so that every branch still yields an Object; the
                // listener must be at index 1.
                return null;
            }
            case 3: {
                // Variants 3 to 5 read AdWrapper fields directly, without any null check on the
                // wrapper.
                return ((AdWrapper)args.get(0)).placementId;
            }
            case 4: {
                return ((AdWrapper)args.get(0)).adData;
            }
            case 5: {
                return ((AdWrapper)args.get(0)).adSize;
            }
            case 6: {
                return ((UnityAdsLoadOptions)args.get(0)).getData();
            }
            case 7: {
                // Variants 7 and 11 both return the static AppContextHolder instance and ignore
                // the argument list.
                return AppContextHolder.instance;
            }
            case 8: {
                return ((quasavel.v1.V0u4xUMTNc629gaaGGYulKV3t)args.get(0)).QRZJ83B0KGIzYI6dGBnmk30DoD();
            }
            case 9: {
                return ((quasavel.v1.V0u4xUMTNc629gaaGGYulKV3t)args.get(0)).kcxgMVJfBBF4f7UHd6kJeXNfcqi();
            }
            case 10: {
                // Reads through adInfo, so a wrapper whose adInfo is null throws
                // NullPointerException here.
                return ((AdWrapper)args.get(0)).adInfo.getPayload();
            }
            case 11: {
                return AppContextHolder.instance;
            }
            case 12: {
                return this.fetchUnityListener(args, ctx);
            }
            case 13: {
                return ((PAGBannerAd)args.get(0)).getBannerView();
            }
            case 14: {
                return ((ContextData)args.get(0)).getAdvertisedContent();
            }
            case 15: {
                // Variants 15 to 17 read from an InMobi Ad model held at index 0.
                return ((Ad)args.get(0)).getCreativeId();
            }
            case 16: {
                return ((Ad)args.get(0)).getWebVast();
            }
            case 17: {
                return ((Ad)args.get(0)).getRewards();
            }
            case 18: {
                ((PAGBannerAd)args.get(0)).setAdInteractionListener(((PAGBannerAdInteractionListener)args.get(1)));
                // Variants 18 and 23 attach a listener taken from index 1 and return null, like
                // variant 2.
                return null;
            }
            case 19: {
                return ((PAGRewardItem)args.get(0)).getRewardName();
            }
            case 20: {
                return ((PAGRewardItem)args.get(0)).getRewardAmount();
            }
            case 21: {
                return ((PangleAd)args.get(0)).getMediaExtraInfo();
            }
            case 22: {
                // Variants 22 and 24 to 27 read fields of a CampaignEx campaign held at index 0.
                return ((CampaignEx)args.get(0)).getAdType();
            }
            case 23: {
                ((MBBannerView)args.get(0)).setBannerAdListener(((BannerAdListener)args.get(1)));
                return null;
            }
            case 24: {
                return ((CampaignEx)args.get(0)).getId();
            }
            case 25: {
                return ((CampaignEx)args.get(0)).getIconUrl();
            }
            case 26: {
                return ((CampaignEx)args.get(0)).getImageUrl();
            }
            case 27: {
                return ((CampaignEx)args.get(0)).getLinkType();
            }
            case 28: {
                return ((TJPlacement)args.get(0)).getName();
            }
            default: {
                // Every variant not matched above lands here, so an out-of-range variant is not
                // rejected; it casts index 0 to TJPlacementData.
                return ((TJPlacementData)args.get(0)).getHttpResponse();
            }
        }
    }
}
