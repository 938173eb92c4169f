/*
 * Extracts whether the first ad in the given list has a custom end card.
 */
package unnamed;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class CustomEndCardCondition implements ValueExtractor {

    @Override
    public final Object extract(ArrayList ads, ExtractionContext extractionContext) {
        return ((Ad) ads.get(0)).hasCustomEndCard();
    }
}
