/*
 * Dispatches a numeric command to one fixed call on an ad SDK object, acting as a ValueExtractor
 * whose extract method reads its inputs by position from an argument list. The command number is
 * set once at construction and cannot change, so each instance stands for a single operation:
 * reading a property, installing a listener, subscribing to a communicator topic, testing an ad,
 * or mapping a string to a UnitDisplayType. Setters return null, while getters and tests return
 * the SDK value or a boxed Boolean. Most arguments are cast directly, so a wrong type throws
 * ClassCastException and a short list throws IndexOutOfBoundsException.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class AdCommandHandler implements ValueExtractor {
    /**
     * Picks the case in extract. Values 0 to 28 map to fixed calls, and any other value makes the
     * first argument a display-type string.
     */
    public final int commandId;

    /**
     * The AdContext2 argument is not stored; only the command number is kept.
     */
    public AdCommandHandler(AdContext2 adContext2, int i) {
        commandId = i;
    }

    // Runs the SDK call selected by commandId on the given arguments.
    @Override
    public final Object extract(ArrayList args, ExtractionContext extractionContext) {
        switch (commandId) {
            case 0:
                ((AppLovinInterstitialAdDialog) args.get(0)).setAdClickListener((AppLovinAdClickListener) args.get(1));
                return null;
            case 1:
                ((AdManagerAdView) EventArgumentSource.getArg(args, 0, AdManagerAdView.class)).setAdListener((AdListener) EventArgumentSource.getArg(args, 1, AdListener.class));
                return null;
            case 2:
                return ((CampaignEx) args.get(0)).getPlacementId();
            case 3:
                ((AppLovinNativeAdImpl) args.get(0)).setEventListener((AppLovinNativeAdEventListener) args.get(1));
                return null;
            case 4:
                return ((AdManagerAdView) EventArgumentSource.getArg(args, 0, AdManagerAdView.class)).getAdListener();
            case 5:
                return ((AdManagerAdView) EventArgumentSource.getArg(args, 0, AdManagerAdView.class)).getAdUnitId();
            case 6:
                return ((AppLovinNativeAdImpl) args.get(0)).getMainImageUri();
            case 7:
                return ((TJPlacement) args.get(0)).getListener();
            case 8:
                return ((AppOpenAd) EventArgumentSource.getArg(args, 0, AppOpenAd.class)).getResponseInfo();
            case 9: {
                Context context = (Context) args.get(0);
                String subscriberName = (String) args.get(1);
                String topic = (String) args.get(2);
                // Builds a new TopicSubscriber named by the second argument on every call and
                // subscribes it to the topic in the third argument, on the communicator instance
                // for the given Context.
                AppLovinCommunicator.getInstance(context).subscribe(new TopicSubscriber(subscriberName), topic);
                return null;
            }
            case 10:
                return ((AppLovinCommunicatorMessage) args.get(0)).getMessageData();
            case 11: {
                AppLovinBroadcastManager manager = (AppLovinBroadcastManager) args.get(0);
                AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) args.get(1);
                throw new IncompatibleClassChangeError();
            }
            case 12: {
                AppLovinBroadcastManager manager = (AppLovinBroadcastManager) args.get(0);
                AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) args.get(1);
                IntentFilter intentFilter = (IntentFilter) args.get(2);
                throw new IncompatibleClassChangeError();
            }
            case 13:
                return getBroadcastManager(args, extractionContext);
            case 14: {
                AppLovinAd ad = (AppLovinAd) args.get(0);
                // A null ad yields false instead of throwing; otherwise the result is true only
                // when the ad's type equals INCENTIVIZED.
                return ad != null && ad.getType().equals(AppLovinAdType.INCENTIVIZED);
            }
            case 15: {
                AppLovinAd ad = (AppLovinAd) args.get(0);
                // Sizes are compared by reference against three constants, so only BANNER, LEADER
                // or MREC give true; a null ad or any other size gives false.
                return ad != null && (ad.getSize() == AppLovinAdSize.BANNER || ad.getSize() == AppLovinAdSize.LEADER
                        || ad.getSize() == AppLovinAdSize.MREC);
            }
            case 16:
                // Unlike cases 14 and 15, this path has no null check, so a null ad throws
                // NullPointerException when isVideoAd is called.
                return isVideoAd2(args, extractionContext);
            case 17:
                return ((CampaignEx) args.get(0)).getCampaignUnitId();
            case 18:
                return ((CampaignEx) args.get(0)).getEndScreenUrl();
            case 19:
                return ((InneractiveUnitController) args.get(0)).getSelectedContentController();
            case 20:
                return ((InneractiveAdSpot) args.get(0)).getSelectedUnitController();
            case 21:
                return ((InneractiveFullscreenAdActivity) args.get(0)).getLayout();
            case 22:
                return getAdContent2(args, extractionContext);
            case 23:
                return ((InneractiveAdRequest) args.get(0)).getSpotId();
            case 24:
                return ((InneractiveAdSpot) args.get(0)).getCurrentProcessedRequest();
            case 25:
                return ((ImpressionData) args.get(0)).getAdvertiserDomain();
            case 26:
                return getWebviewId(args, extractionContext);
            case 27:
                // Ignores the argument list and returns whatever the static factory supplies.
                return DynamicLoaderFactory.getDynamicLoader();
            case 28:
                return setInterstitialAdListener(args, extractionContext);
            default:
                // Reached for any command outside 0 to 28. A null string here throws
                // NullPointerException at hashCode.
                String str = (String) args.get(0);
                // The hash code only selects one candidate branch, and equals then confirms the
                // text. Two strings that share a hash therefore cannot be confused, and an unknown
                // hash or a hash match with unequal text returns null.
                switch (str.hashCode()) {
                    case -2032180703:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return UnitDisplayType.DEFAULT;
                        }
                        return null;
                    case -1841345251:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return UnitDisplayType.SQUARE;
                        }
                        return null;
                    case -1372958932:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return UnitDisplayType.INTERSTITIAL;
                        }
                        return null;
                    case -1201514634:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return UnitDisplayType.VERTICAL;
                        }
                        return null;
                    case -77725029:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return UnitDisplayType.LANDSCAPE;
                        }
                        return null;
                    case 73622449:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return UnitDisplayType.MRECT;
                        }
                        return null;
                    case 543046670:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return UnitDisplayType.REWARDED;
                        }
                        return null;
                    case 1951953708:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return UnitDisplayType.BANNER;
                        }
                        return null;
                    default:
                        return null;
                }
        }
    }

    /**
     * Returns the broadcast manager instance for the Context in the first argument; the context
     * parameter is not used.
     */
    private final Object getBroadcastManager(ArrayList arrayList, ExtractionContext extractionContext) {
        return AppLovinBroadcastManager.getInstance((Context) arrayList.get(0));
    }

    /**
     * Installs the listener from the second argument on the InterstitialAd in the first and
     * returns null, like the other setter cases.
     */
    private final Object setInterstitialAdListener(ArrayList arrayList, ExtractionContext extractionContext) {
        ((InterstitialAd) arrayList.get(0)).setAdListener((InterstitialAdListener) arrayList.get(1));
        return null;
    }

    /**
     * Ignores both parameters and returns the same boxed view id from the SDK's resources on every
     * call.
     */
    private final Object getWebviewId(ArrayList arrayList, ExtractionContext extractionContext) {
        return Integer.valueOf(R.id.inneractive_webview_mraid);
    }

    /**
     * Reads the ad content currently held by the InneractiveAdSpot in the first argument.
     */
    private final Object getAdContent2(ArrayList arrayList, ExtractionContext extractionContext) {
        return ((InneractiveAdSpot) arrayList.get(0)).getAdContent();
    }

    private final Object isVideoAd2(ArrayList arrayList, ExtractionContext extractionContext) {
        return ((AppLovinAd) arrayList.get(0)).isVideoAd();
    }
}
