/*
 * Extracts the companion ads of the first Creative in the list and ignores the context.
 */
package unnamed;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class CompanionAdsExtractor implements ValueExtractor {
    @Override
    public final Object extract(final ArrayList list, final ExtractionContext extractionContext) {
        // An empty list makes get(0) throw.
        return ((Creative) list.get(0)).getCompanionAds();
    }
}
