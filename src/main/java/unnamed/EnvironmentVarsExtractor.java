/*
 * Extractor returning the environment variables of the CreativeParams at index 0 of the list; an
 * empty list throws.
 */
package unnamed;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class EnvironmentVarsExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, ExtractionContext context) {
        return ((CreativeParams) list.get(0)).getEnvironmentVars();
    }
}
