/*
 * Returns the ad market ID of the first Advertisement in the list; with an empty list, get(0)
 * throws IndexOutOfBoundsException.
 */
package unnamed;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class AdMarketIdExtractor implements ValueExtractor {

    @Override
    public final Object extract(ArrayList advertisements, ExtractionContext context) {
        return ((Advertisement) advertisements.get(0)).getAdMarketId();
    }
}
