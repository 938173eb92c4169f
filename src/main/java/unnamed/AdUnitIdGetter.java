/*
 * Returns the ad unit ID of the PublisherAdView passed as the first event argument.
 */
package unnamed;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdUnitIdGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, ExtractionContext extractionContext) {
        // EventArgumentSource.getArgument looks up index 0 by PublisherAdView type, and the cast
        // relies on that lookup producing a PublisherAdView.
        return ((PublisherAdView)EventArgumentSource.getArgument(arrayList, 0, PublisherAdView.class)).getAdUnitId();
    }
}
