/*
 * Picks a fragment's enter or exit animation and wraps it in an AnimationHolder, or returns null.
 * The fragment's onCreateAnimation wins, then onCreateAnimator, then the stored resource or a
 * default taken from the transition code. The resource's type decides which loader runs first.
 */
package androidx.fragment.app;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evtevio.oxidesurvivalisland.R;

import unnamed.AnimationHolder;

public abstract class W4JjpMoZF5DyM5ghokBgkoFW6 {

    public static AnimationHolder PCsMReldizxby(Context context, Fragment fragment, boolean enter) {
        int nextTransition = fragment.getNextTransition();
        int nextAnim = fragment.getNextAnim();
        // The pending resource is copied to a local and then reset to 0, so this call consumes it
        // even when an early return follows.
        fragment.setNextAnim(0);
        if (fragment.mContainer != null && fragment.mContainer.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            fragment.mContainer.setTag(R.id.visible_removing_fragment_view_tag, null);
        }
        // A container with a LayoutTransition animates its children itself, so null is returned
        // and no fragment animation is built.
        if (fragment.mContainer != null && fragment.mContainer.getLayoutTransition() != null) {
            return null;
        }
        Animation onCreateAnimation = fragment.onCreateAnimation(nextTransition, enter, nextAnim);
        if (onCreateAnimation != null) {
            return new AnimationHolder(onCreateAnimation, 23);
        }
        Animator onCreateAnimator = fragment.onCreateAnimator(nextTransition, enter, nextAnim);
        if (onCreateAnimator != null) {
            return new AnimationHolder(onCreateAnimator);
        }
        // Only fall back to the transition's default animator when no explicit animation was set
        if (nextAnim == 0 && nextTransition != 0) {
            switch (nextTransition) {
                // For example, transition 4097 with enter true sets nextAnim to
                // fragment_open_enter, and with enter false to fragment_open_exit.
                case 4097:
                    nextAnim = enter ? R.animator.fragment_open_enter : R.animator.fragment_open_exit;
                    break;
                case 4099:
                    nextAnim = enter ? R.animator.fragment_fade_enter : R.animator.fragment_fade_exit;
                    break;
                case 8194:
                    nextAnim = enter ? R.animator.fragment_close_enter : R.animator.fragment_close_exit;
                    break;
                default:
                    nextAnim = -1;
                    break;
            }
        }
        if (nextAnim == 0) {
            return null;
        }
        // A resource typed "anim" is tried as a view Animation first. Any other type goes straight
        // to AnimatorInflater.
        boolean equals = "anim".equals(context.getResources().getResourceTypeName(nextAnim));
        try {
            if (equals) {
                try {
                    Animation loadAnimation = AnimationUtils.loadAnimation(context, nextAnim);
                    return loadAnimation != null ? new AnimationHolder(loadAnimation, 23) : null;
                } catch (Resources.NotFoundException e) {
                    throw e;
                } catch (RuntimeException ignored) {
                }
            }
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, nextAnim);
            if (loadAnimator != null) {
                return new AnimationHolder(loadAnimator);
            }
            return null;
        } catch (RuntimeException e) {
            // When the id was typed "anim", the failure is rethrown. Otherwise, loading it as a
            // view Animation is the last attempt.
            if (equals) {
                throw e;
            }
            Animation fallbackAnimation = AnimationUtils.loadAnimation(context, nextAnim);
            return fallbackAnimation != null ? new AnimationHolder(fallbackAnimation, 23) : null;
        }
    }
}
