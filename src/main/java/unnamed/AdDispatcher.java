/*
 * Runs one operation over an argument list, chosen by the integer fixed at construction. Most
 * cases cast the first element to an ad SDK type, then read a property or install a listener.
 * Cases that only change state return null. Any type outside 0 to 20 falls to the default branch,
 * which reads an AdResponse placement id. The casts are unchecked, so elements that do not match
 * the selected case fail with ClassCastException.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.inmobi.media.ads.network.common.model.AdResponse;
import com.inmobi.media.ads.network.common.model.AdSet;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.Moloco;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;
import java.util.HashSet;

public final class AdDispatcher implements ValueExtractor {
    /**
     * Selects the branch taken by dispatch; it is final, so each instance always performs the same
     * operation.
     */
    public final int type;

    public AdDispatcher(AdContext2 adContext2, int i) {
        this.type = i;
    }

    /**
     * Registers the first list element with IronSource as an impression data listener and returns
     * null as the dispatch result.
     */
    private final Object addImpressionListener(ArrayList list, HostContainer host) {
        IronSource.addImpressionDataListener((ImpressionDataListener) list.get(0));
        return null;
    }

    /**
     * Counterpart of addImpressionListener: removes the same kind of listener from IronSource.
     */
    private final Object removeImpressionListener(ArrayList list, HostContainer host) {
        IronSource.removeImpressionDataListener((ImpressionDataListener) list.get(0));
        return null;
    }

    @Override // unnamed.ValueExtractor
    public final Object dispatch(ArrayList list, HostContainer host) {
        switch (type) {
            case 0:
                return ((InneractiveAdViewUnitController) list.get(0)).getAdSpot();
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            case 3:
                return ((Ad) list.get(0)).getPlacementId();
            case 4:
                return ((AdView) list.get(0)).getPlacementId();
            // Setter cases 5 and 8 take the listener from element 1 and return null; getter cases
            // 6 and 10 return the listener currently installed.
            case 5:
                ((InneractiveContentController) list.get(0)).setEventsListener((VideoContentListener) list.get(1));
                return null;
            case 6:
                return ((InneractiveFullscreenVideoContentController) list.get(0)).getEventsListener();
            case 7:
                if (list.get(0) == null) {
                    LevelPlayNativeAdListener listener = (LevelPlayNativeAdListener) list.get(1);
                    throw null;
                }
                throw new ClassCastException();
            case 8:
                ((Banner) list.get(0)).setAdShowListener((BannerAdShowListener) list.get(1));
                return null;
            case 9:
                {
                    // Unregister the listener from the shared impression listener registry
                    LevelPlayImpressionDataListener listener = (LevelPlayImpressionDataListener) list.get(0);
                    // The log names the listener by its simple class name; for example, a listener
                    // of class MyListener logs "removing listener: MyListener".
                    SdkLogger.API.log("removing listener: "
                            .concat(listener.getClass().getSimpleName()));
                    // A fresh wrapper is built for the lookup, so HashSet removal finds the
                    // registered entry only if the wrapper's equals and hashCode compare the
                    // wrapped listener.
                    ImpressionListenerWrapper wrapper = new ImpressionListenerWrapper(listener);
                    ImpressionListenerRegistry registry = ImpressionListenerRegistry.getInstance();
                    // Locking the registry instance serializes this removal with any other code
                    // that synchronizes on the same object.
                    synchronized (registry) {
                        ((HashSet) registry.listeners).remove(wrapper);
                        return null;
                    }
                }
            case 10:
                return ((Banner) list.get(0)).getAdShowListener();
            case 11:
                return Moloco.INSTANCE;
            case 12:
                LevelPlay.MoY9tRQvFJDrxMwb1533Q((LevelPlayImpressionDataListener) list.get(0));
                return null;
            case 13:
                return ((ValueHolder) list.get(0)).value;
            case 14:
                return removeImpressionListener(list, host);
            case 15:
                return addImpressionListener(list, host);
            case 16:
                // Fully qualified because the Facebook Ad import already claims the simple name
                // Ad.
                return ((com.inmobi.media.ads.network.common.model.Ad) list.get(0)).getContextData();
            case 17:
                return ((AdSet) list.get(0)).getAds();
            case 18:
                {
                    ((DispatchTarget) list.get(0)).getClass();
                    // The getClass call above throws NullPointerException when the first element
                    // is null; otherwise this case returns null.
                    return null;
                }
            case 19:
                return ((AdSet) list.get(0)).isRewarded();
            case 20:
                return ((AdResponse) list.get(0)).getAdSets();
            default:
                return ((AdResponse) list.get(0)).getPlacementId();
        }
    }
}
