/*
 * Installs the first element of the given list as the global Chartboost delegate and returns null;
 * the extraction context is not used.
 */
package unnamed;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateBinder implements ValueExtractor {
    @Override
    public final Object extract(final ArrayList arrayList, final ExtractionContext extractionContext) {
        Chartboost.setDelegate((ChartboostDelegate) arrayList.get(0));
        return null;
    }
}
