/*
 * Routes every ValueAnimator frame to a single target object, choosing the action by a kind fixed
 * at construction. Kinds 0 and 1 store the animated Float in the view's animatedValue field and
 * then invalidate. Kind 2 turns that Float into a Drawable alpha. All other kinds pass the typed
 * target and the animator to static methods of b. The target must match the kind, or the cast in
 * onAnimationUpdate throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mbridge.msdk.config.component.animation.b;

/**
 * ValueAnimator listener that dispatches on a kind.
 *
 * Kinds:
 *   0     — AnimatedProgressView value and redraw
 *   1     — AnimatedIndicatorView value and redraw
 *   2     — Drawable alpha
 *   3     — GradientDrawable
 *   4     — TextView
 *   5     — ImageView
 *   other — View  [default]
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Fixed at construction and read on every frame, so one instance always performs the same
     * action.
     */
    public final int    kind;
    /**
     * Held untyped and cast on each frame to the type its kind expects.
     */
    public final Object target;

    public AnimatorUpdateDispatcher(final int kind, final Object target) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        switch (kind) {
            case 0: {
                AnimatedProgressView view = (AnimatedProgressView) target;
                // The animator must produce Float values; an int or object animator fails this
                // cast.
                view.animatedValue = (Float) animation.getAnimatedValue();
                // The field is set before invalidate so the redraw that follows reads the new
                // value.
                view.invalidate(view.primary);
                return;
            }
            case 1: {
                AnimatedIndicatorView view = (AnimatedIndicatorView) target;
                view.animatedValue = (Float) animation.getAnimatedValue();
                view.invalidate(view.primary);
                return;
            }
            case 2: {
                Drawable drawable = (Drawable) target;
                // Drawable.setAlpha takes an int from 0 to 255, so the animated float is converted
                // first.
                int alpha = AnalyticsLogger.toAlpha((Float) animation.getAnimatedValue());
                drawable.setAlpha(alpha);
                return;
            }
            case 3:
                b.MoY9tRQvFJDrxMwb1533Q((GradientDrawable) target, animation);
                return;
            case 4:
                b.ZoKY0NdEup((TextView) target, animation);
                return;
            case 5:
                b.kwX69ytAGwH79FDth((ImageView) target, animation);
                return;
            default:
                // Unmatched kinds, including negative ones, fall through to this View branch.
                b.yBZ73TvhqdUaeycwCKVNT((View) target, animation);
        }
    }
}
