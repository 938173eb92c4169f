/*
 * Returns the HTML of the AdData held as the list's first element; the context is ignored.
 */
package unnamed;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdHtmlExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, ExtractionContext context) {
        return ((AdData) list.get(0)).getHtml();
    }
}
