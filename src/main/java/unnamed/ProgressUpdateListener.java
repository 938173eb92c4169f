/*
 * Drives a progress drawable from a ValueAnimator: on each frame the animated float updates the
 * shared state, is applied to the drawable, and then invalidateSelf requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressDrawable drawable;
    public final ProgressState state;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The animated value must be a Float, or the cast throws ClassCastException.
        final float floatValue = (float) valueAnimator.getAnimatedValue();
        ProgressDrawable.applyState(floatValue, this.state);
        ProgressDrawable.applyProgress(this.drawable, floatValue, this.state, false);
        final ProgressDrawable drawable = this.drawable;
        drawable.invalidateSelf();
    }

    public ProgressUpdateListener(ProgressDrawable progressDrawable, ProgressState progressState) {
        this.drawable = progressDrawable;
        this.state = progressState;
    }
}
