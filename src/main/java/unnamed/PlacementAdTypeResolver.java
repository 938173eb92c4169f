/*
 * Returns the ad type of the Placement at index 0 of data and ignores the context; an empty list
 * throws.
 */
package unnamed;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class PlacementAdTypeResolver implements ValueExtractor {
    @Override
    public Object extract(ArrayList data, ExtractionContext context) {
        return ((Placement) data.get(0)).getAdType();
    }
}
