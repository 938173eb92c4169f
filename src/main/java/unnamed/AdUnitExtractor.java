/*
 * Returns the first AdPayload's ad unit; an empty list throws from get(0).
 */
package unnamed;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdUnitExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList payloadList, ExtractionContext extractionContext) {
        return ((AdPayload)payloadList.get(0)).adUnit();
    }
}
