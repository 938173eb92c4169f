/*
 * Returns getCrid of the list's first element, which must be a DTBAdResponse; an empty list
 * throws, and the container is ignored.
 */
package unnamed;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class CridExtractor implements ValueExtractor {
    @Override
    public final Object extractCrid(ArrayList arrayList, HostContainer container) {
        return ((DTBAdResponse) arrayList.get(0)).getCrid();
    }
}
