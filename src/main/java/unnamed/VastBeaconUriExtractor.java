/*
 * Returns the uri of the first VastBeacon in the slice; an empty slice throws
 * IndexOutOfBoundsException.
 */
package unnamed;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class VastBeaconUriExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList targetSlice, ExtractionContext extractionContext) {
        return ((VastBeacon) targetSlice.get(0)).uri;
    }
}
