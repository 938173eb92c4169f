/*
 * Returns the parameters of the first PreloadedVastData in the argument list, ignoring the context
 * and any later elements.
 */
package unnamed;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.ArrayList;

public final class VastParametersExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, ExtractionContext extractionContext) {
        // An empty list makes get(0) throw IndexOutOfBoundsException.
        return ((PreloadedVastData) arrayList.get(0)).getParameters();
    }
}
