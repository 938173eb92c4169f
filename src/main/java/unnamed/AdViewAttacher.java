/*
 * Adds an AdView to a container so it fills it, then hooks the supplied layout listener onto that
 * container; all of this happens inside attachView.
 */
package unnamed;

import android.view.ViewGroup;

public final class AdViewAttacher extends AttachableTask {
    public final ViewGroup container;
    public final AdView adView;
    public final LayoutChangeListener layoutListener;

    public AdViewAttacher(ViewGroup viewGroup, AdView adView2, LayoutChangeListener callback) {
        this.container = viewGroup;
        this.adView = adView2;
        this.layoutListener = callback;
    }

    @Override
    public final void attachView() {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used for both width and height.
        this.container.addView(this.adView, new ViewGroup.LayoutParams(-1, -1));
        ViewGroup container2 = this.container;
        LayoutChangeListener owned = this.layoutListener;
        // Re-register so the listener is attached exactly once.
        container2.removeOnLayoutChangeListener(owned);
        container2.addOnLayoutChangeListener(owned);
    }
}
