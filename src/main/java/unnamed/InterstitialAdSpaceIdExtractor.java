/*
 * Returns the ad space id of the first list element, which must be an InterstitialAdBase; the
 * context argument is not used.
 */
package unnamed;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class InterstitialAdSpaceIdExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, ExtractionContext extractionContext) {
        return ((InterstitialAdBase) arrayList.get(0)).getAdSpaceId();
    }
}
