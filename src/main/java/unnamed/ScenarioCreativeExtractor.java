/*
 * Returns the vastScenarioCreativeData of the first element, which must be a VastMediaFileScenario
 * in a non-empty list.
 */
package unnamed;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class ScenarioCreativeExtractor implements ValueExtractor {
    @Override // unnamed.ValueExtractor
    public final Object extract(ArrayList arrayList, ExtractionContext extractionContext) {
        return ((VastMediaFileScenario) arrayList.get(0)).vastScenarioCreativeData;
    }
}
