/*
 * Keeps one view's layout size equal to another view's size. The target view is held weakly, and
 * its layout params are rewritten only when the observed width or height actually changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

// Copies the size of the observed view onto the referenced view whenever it changes.
public final class LayoutSizeSyncListener implements View.OnLayoutChangeListener {
    /**
     * The weak reference lets this listener exist without keeping the target view alive.
     */
    public final WeakReference viewRef;
    public int lastWidth;
    public int lastHeight;

    public LayoutSizeSyncListener(View view) {
        this.viewRef = new WeakReference(view);
  }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (view != null) {
            int newWidth = right - left;
            int newHeight = bottom - top;
            // lastWidth and lastHeight start at 0, so the first layout with a nonzero size is
            // applied. For example, left 10 and right 110 give width 100.
            if (newWidth != this.lastWidth || newHeight != this.lastHeight) {
                View ref = (View) this.viewRef.get();
                if (ref != null) {
                    this.lastWidth = newWidth;
                    this.lastHeight = newHeight;
                    ViewGroup.LayoutParams lp = ref.getLayoutParams();
                    // Changing fields of existing params does not trigger a layout by itself, so
                    // requestLayout follows; new params are applied through setLayoutParams
                    // instead.
                    if (lp == null) {
                        ref.setLayoutParams(new ViewGroup.LayoutParams(this.lastWidth, this.lastHeight));
                    } else {
                        lp.width = this.lastWidth;
                        lp.height = this.lastHeight;
                        ref.requestLayout();
                    }
                }
            }
        }
    }
}
