/*
 * Attaches the InterstitialAdEventListener at args index 1 to the InterstitialAd at index 0 and
 * returns null. The context is ignored, and a shorter list or other element types make the casts
 * or the get calls throw.
 */
package unnamed;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.ArrayList;

public final class InterstitialListenerBinder implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, ExtractionContext context) {
        InterstitialAd interstitialAd = (InterstitialAd) args.get(0);
        InterstitialAdEventListener listener = (InterstitialAdEventListener) args.get(1);
        interstitialAd.setAdEventListener(listener);
        return null;
    }
}
