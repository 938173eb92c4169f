/*
 * Returns, boxed, whether the first Ad in the list has an end card.
 */
package unnamed;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class EndCardFlagExtractor implements ValueExtractor {

    @Override
    public final Object extract(ArrayList ads, ExtractionContext context) {
        return ((Ad) ads.get(0)).hasEndCard();
    }
}
