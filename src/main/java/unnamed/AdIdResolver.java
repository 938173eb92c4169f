/*
 * Returns the id of the AdParams held as the first element of the given list; the extraction
 * context is not used.
 */
package unnamed;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdIdResolver implements ValueExtractor {
    @Override // unnamed.ValueExtractor
    public final Object extract(ArrayList arrayList, ExtractionContext extractionContext) {
        // An empty list throws IndexOutOfBoundsException, and a first element that is not AdParams
        // throws ClassCastException.
        return ((AdParams) arrayList.get(0)).getId();
    }
}
