/*
 * Takes the list's first argument as a NativeContentAdView and returns that view's headline view.
 */
package unnamed;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class HeadlineViewExtractor implements ViewExtractor {

  @Override
  public final Object extract(ArrayList arrayList, ExtractionContext extractionContext) {
    return ((NativeContentAdView) EventArgumentSource.getArgument(arrayList, 0, NativeContentAdView.class)).getHeadlineView();
  }
}
