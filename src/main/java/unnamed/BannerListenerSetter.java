/*
 * Takes a MTGBannerView and a BannerAdListener from argument slots 0 and 1, registers the listener
 * on the view, and returns null.
 */
package unnamed;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.ArrayList;

public final class BannerListenerSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, ExtractionContext extractionContext) {
        // Both casts assume the list holds these two types in this order; otherwise a
        // ClassCastException or IndexOutOfBoundsException is thrown.
        MTGBannerView mTGBannerView = (MTGBannerView)arrayList.get(0);
        BannerAdListener bannerAdListener = (BannerAdListener)arrayList.get(1);
        mTGBannerView.setBannerAdListener(bannerAdListener);
        return null;
    }
}
