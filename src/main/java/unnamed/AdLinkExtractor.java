/*
 * Returns the link of the first list element, cast to Ad; an empty list throws.
 */
package unnamed;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class AdLinkExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, ExtractionContext context) {
        return ((Ad)list.get(0)).getLink();
    }
}
