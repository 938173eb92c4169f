/*
 * Returns the resource data of the first VastCompanionScenario in the list; an empty list makes
 * get(0) throw.
 */
package unnamed;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class CompanionResourceExtractor implements ValueExtractor {

    @Override
    public final Object extract(ArrayList waterfall, ExtractionContext context) {
        return ((VastCompanionScenario) waterfall.get(0)).resourceData;
    }
}
