/*
 * Returns the VAST of the Ad at index 0 of the list; an empty list throws.
 */
package unnamed;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class VastExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, ExtractionContext context) {
        Ad ad = (Ad) list.get(0);
        return ad.getVast();
    }
}
