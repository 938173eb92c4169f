/*
 * Returns the amount of the Reward stored as the first list element and ignores the context.
 */
package unnamed;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardAmountExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, ExtractionContext extractionContext) {
        // An empty list makes ArrayList.get(0) throw IndexOutOfBoundsException.
        return ((Reward) arrayList.get(0)).getAmount();
    }
}
