/*
 * Returns the urls field of the first argument, which must be a WebTrafficObject or the cast
 * throws.
 */
package unnamed;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class WebTrafficUrlsFunction implements ValueExtractor {
    @Override // unnamed.ValueExtractor
    public final Object extract(ArrayList arrayList, ExtractionContext extractionContext) {
        return ((WebTrafficObject) arrayList.get(0)).urls;
    }
}
