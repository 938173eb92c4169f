/*
 * Returns the slot UUID of the first fetch result, cast to DTBAdSize; an empty list fails at
 * get(0).
 */
package unnamed;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class SlotUuidExtractor implements ValueExtractor {
	@Override
	public final Object extract(ArrayList fetchResults, ExtractionContext extractionContext) {
		return ((DTBAdSize)fetchResults.get(0)).getSlotUUID();
	}
}
