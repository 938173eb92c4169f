/*
 * Takes the first element of the list as AdParams and returns its video redirect URL; an empty
 * list throws.
 */
package unnamed;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoRedirectExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList referenceChains, ExtractionContext data) {
        return ((AdParams) referenceChains.get(0)).getVideoRedirectUrl();
    }
}
