/*
 * Delivers one ad event to an ad's listener, and is a Runnable so it can be run later. The event
 * code and the wrapper are fixed when the object is built. run reads the wrapper's
 * yBZ73TvhqdUaeycwCKVNT ad and that ad's listener. It then logs a notify message and calls the
 * listener callback that matches the code. With no listener, run does nothing at all, not even
 * logging.
 */
package unnamed;

import io.bidmachine.AdListener;
import io.bidmachine.AdRewardedListener;
import io.bidmachine.BidMachineAd;

public final class AdEventNotifier
    implements Runnable
{

    /**
     * Event code: 0 is loaded, 1 impression, 2 clicked, 3 rewarded, and any other value, negative
     * ones included, is treated as expired.
     */
    public final int event;
    public final io.bidmachine.ihkgFI44XsOtR9zVWVwg ad;

    public AdEventNotifier(io.bidmachine.ihkgFI44XsOtR9zVWVwg adwrapper, int i)
    {
        event = i;
        ad = adwrapper;
    }

    @Override
    public final void run()
    {
        switch (event)
        {
        case 0:
            BidMachineAd bidmachinead = ad.yBZ73TvhqdUaeycwCKVNT;
            AdListener adlistener = bidmachinead.listener;
            // The listener is read when run executes, not when this object is built, so a listener
            // set or cleared in between is the one that counts.
            if (adlistener != null)
            {
                bidmachinead.log("notify AdLoaded");
                adlistener.onAdLoaded(bidmachinead);
                return;
            }
            break;

        case 1:
            BidMachineAd bidmachinead1 = ad.yBZ73TvhqdUaeycwCKVNT;
            AdListener adlistener1 = bidmachinead1.listener;
            if (adlistener1 != null)
            {
                bidmachinead1.log("notify AdImpression");
                adlistener1.onAdImpression(bidmachinead1);
                return;
            }
            break;

        case 2:
            BidMachineAd bidmachinead2 = ad.yBZ73TvhqdUaeycwCKVNT;
            AdListener adlistener2 = bidmachinead2.listener;
            if (adlistener2 != null)
            {
                bidmachinead2.log("notify AdClicked");
                adlistener2.onAdClicked(bidmachinead2);
                return;
            }
            break;

        case 3:
            BidMachineAd bidmachinead3 = ad.yBZ73TvhqdUaeycwCKVNT;
            AdListener adlistener3 = bidmachinead3.listener;
            // A rewarded event reaches only a listener that also implements AdRewardedListener, so
            // a plain AdListener gets neither the call nor the log line.
            if (adlistener3 != null && (adlistener3 instanceof AdRewardedListener))
            {
                bidmachinead3.log("notify AdRewarded");
                ((AdRewardedListener)adlistener3).onAdRewarded(bidmachinead3);
                return;
            }
            break;

        default:
            BidMachineAd bidmachinead4 = ad.yBZ73TvhqdUaeycwCKVNT;
            AdListener adlistener4 = bidmachinead4.listener;
            if (adlistener4 != null)
            {
                bidmachinead4.log("notify AdExpired");
                adlistener4.onAdExpired(bidmachinead4);
                return;
            }
            break;
        }
    }
}
