/*
 * Takes the first element of the list, obtained as a NativeAppInstallAdView through
 * EventArgumentSource.elementAt, and returns that view's image view.
 */
package unnamed;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeAdImageExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList nativeAdViews, ExtractionContext event) {
        NativeAppInstallAdView nativeAppInstallAdView = (NativeAppInstallAdView) EventArgumentSource.elementAt(nativeAdViews, 0, NativeAppInstallAdView.class);
        return nativeAppInstallAdView.getImageView();
    }
}
