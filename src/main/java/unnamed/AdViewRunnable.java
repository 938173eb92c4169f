/*
 * Defers a call on a MaxAdViewImpl so it can run as a Runnable: mode 0 calls
 * MaxAdViewImpl.yBZ73TvhqdUaeycwCKVNT and any other mode calls MaxAdViewImpl.Gk2EdeLYnGxutyGry,
 * each with the stored view.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewRunnable implements Runnable {
    public final int mode;
    public final MaxAdViewImpl adView;

    public AdViewRunnable(MaxAdViewImpl adView, int mode) {
        this.mode = mode;
        this.adView = adView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case (0):
                MaxAdViewImpl.yBZ73TvhqdUaeycwCKVNT(this.adView);
                break;
            default:
                MaxAdViewImpl.Gk2EdeLYnGxutyGry(this.adView);
                break;
        }
    }
}
