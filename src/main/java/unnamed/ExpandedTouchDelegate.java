/*
 * Forwards touches that begin inside a bounds rectangle to a delegate view and rewrites their
 * coordinates for that view. A down inside innerRect starts tracking. Later moves and ups are
 * forwarded while tracking, and a cancel is forwarded once and then ends tracking. Points inside
 * delegateRect, or tracked points that left outerRect, are shifted into the delegate's frame.
 * Other forwarded points are moved to the view's center.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public final Rect delegateRect;
    public final View delegateView;
    public final Rect innerRect;
    public final Rect outerRect;
    /**
     * System touch slop in pixels for the view's context, used only to grow outerRect.
     */
    public final int slop;
    /**
     * Set by a down inside innerRect and cleared only by ACTION_CANCEL. A down outside innerRect
     * leaves it as it was.
     */
    public boolean tracking;

    public ExpandedTouchDelegate(Rect bounds, Rect delegateBounds, View view) {
        super(bounds, view);
        this.slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.innerRect = new Rect();
        this.outerRect = new Rect();
        this.delegateRect = new Rect();
        this.innerRect.set(bounds);
        this.outerRect.set(bounds);
        int i = -this.slop;
        // A negative inset grows the rect by slop on every side: bounds (10,10,50,50) with slop 8
        // become (2,2,58,58).
        this.outerRect.inset(i, i);
        this.delegateRect.set(delegateBounds);
        this.delegateView = view;
    }

    @Override // android.view.TouchDelegate
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int action = motionEvent.getAction();
        boolean forward = false;
        // false once a tracked touch has moved beyond the slop area
        boolean withinSlop = true;
        // Actions other than down, up, move and cancel are not forwarded.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
                boolean wasTracking = this.tracking;
                // A tracked move or up outside outerRect is still forwarded, but marked as beyond
                // the slop.
                if (wasTracking && !this.outerRect.contains(x, y)) {
                    withinSlop = false;
                }
                forward = wasTracking;
            } else if (action == MotionEvent.ACTION_CANCEL) {
                forward = this.tracking;
                this.tracking = false;
            }
        } else {
            if (this.innerRect.contains(x, y)) {
                this.tracking = true;
                forward = true;
            }
        }
        if (!forward) {
            return false;
        }
        Rect rect = this.delegateRect;
        View view = this.delegateView;
        // The point is shifted so that delegateRect's top-left becomes the origin: (30,40) with
        // left 20 and top 10 becomes (10,30).
        if (!withinSlop || rect.contains(x, y)) {
            motionEvent.setLocation(x - rect.left, y - rect.top);
        } else {
            // Within the slop but outside delegateRect, the event is placed at the view's center.
            motionEvent.setLocation(view.getWidth() / 2, view.getHeight() / 2);
        }
        return view.dispatchTouchEvent(motionEvent);
    }
}
