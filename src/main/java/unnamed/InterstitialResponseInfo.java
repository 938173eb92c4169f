/*
 * Value extractor that returns the ResponseInfo of the InterstitialAd passed as the first event
 * argument.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class InterstitialResponseInfo implements ValueExtractor {
  @Override
  public final Object extract(ArrayList params, ExtractionContext extractionContext) {
    // Argument 0 must be an InterstitialAd; extractionContext is not used.
    return ((InterstitialAd) EventArgumentSource.getArgument(params, 0, InterstitialAd.class)).getResponseInfo();
  }
}
