/*
 * Registers the first argument as a UnityAds listener and returns null; an empty list throws
 * IndexOutOfBoundsException from get.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityAdsListenerFunction implements ValueExtractor {
    @Override // unnamed.ValueExtractor
    public final Object extract(ArrayList arrayList, ExtractionContext extractionContext) {
        UnityAds.addListener((IUnityAdsListener) arrayList.get(0));
        return null;
    }
}
