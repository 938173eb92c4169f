/*
 * Runnable whose job is fixed by the task id given at construction, so one class can be posted as
 * several different callbacks on the same controller. Id 0 resets the layout, 1 syncs the overlay,
 * progress bar and listed views with whether controls are shown, 2 reflows buttons between primary
 * and secondary rows to fit the player width, 3 to 5 start animators, and any other id sets state
 * 2. All state read or changed lives on the shared controller, and as it touches views it belongs
 * on the UI thread.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.evtevio.oxidesurvivalisland.R;

import java.util.ArrayList;
import java.util.List;

public final class PlayerControlTask implements Runnable{
    public final int taskId;
    public final PlayerController controller;

    public PlayerControlTask(final PlayerController player, final int id) {
        taskId = id;
        controller = player;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                controller.resetLayout();
                return;
            case 1:
                final View controlsView = controller.controlsView;
                var overlayView = controller.overlayView;
                if (overlayView != null) {
                    overlayView.setVisibility(controller.controlsShown ? View.VISIBLE : View.INVISIBLE);
                }

                if (controlsView != null) {
                    final int margin = ((PlayerView) controller.playerView).getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    var lp = (ViewGroup.MarginLayoutParams) controlsView.getLayoutParams();
                    if (lp != null) {
                        // With controls shown the bottom margin is removed; when hidden, the
                        // progress view sits a resource-defined margin above the bottom.
                        lp.bottomMargin = controller.controlsShown ? 0 : margin;
                        controlsView.setLayoutParams(lp);
                    }

                    if (controlsView instanceof AnimatedProgressView) {
                        final AnimatedProgressView appv = (AnimatedProgressView) controlsView;
                        final Rect bounds = appv.bounds;
                        final ValueAnimator anim = appv.progressAnimator;
                        // Shown controls stop any running animation and redraw only the bar's
                        // bounds as indeterminate at zero progress.
                        if (controller.controlsShown) {
                            if (anim.isStarted()) {
                                anim.cancel();
                            }
                            appv.isIndeterminate = true;
                            appv.progress = 0f;
                            appv.invalidate(bounds);
                        }
                        else {
                            // When hidden, progressState 1 draws an empty bar, 3 leaves the bar
                            // and any animation untouched, and any other value draws it full.
                            switch (controller.progressState) {
                                case 1:
                                    if (anim.isStarted()) {
                                        anim.cancel();
                                    }
                                    appv.isIndeterminate = false;
                                    appv.progress = 0f;
                                    appv.invalidate(bounds);
                                    break;
                                case 3:
                                    break;
                                default:
                                    if (anim.isStarted()) {
                                        anim.cancel();
                                    }
                                    appv.isIndeterminate = false;
                                    appv.progress = 1f;
                                    appv.invalidate(bounds);
                                    break;
                            }
                        }
                    }
                }

                final ArrayList hiddenViews = controller.hiddenViews;
                final int hiddenCount = hiddenViews.size();
                for (int i = 0; i < hiddenCount; i++) {
                    final View hidden = (View) hiddenViews.get(i);
                    // A listed view becomes invisible only when controls are shown and the
                    // controller reports it transparent; otherwise it is made visible.
                    hidden.setVisibility(controller.controlsShown && PlayerController.isTransparentView(hidden) ? View.INVISIBLE : View.VISIBLE);
                }
                return;
            case 2:
                final ValueAnimator slide = controller.slideAnimator;
                final View more = controller.moreButton;
                final View pv = (PlayerView) controller.playerView;
                final ViewGroup second = controller.secondaryRow;
                final ViewGroup primary = controller.primaryRow;
                // Without both rows nothing is reflowed and the badge check below is skipped too.
                if (primary == null || second == null) {
                    return;
                }
                else {
                    // Usable width is the player view's width minus its left and right padding.
                    final int target = pv.getWidth() - pv.getPaddingLeft() - pv.getPaddingRight();
                    // Move the secondary row's buttons (all but its last child) back into the primary row.
                    while (second.getChildCount() > 1) {
                        // Taking the child just before the last each time and inserting it at
                        // index 0 returns the buttons in their original order; for secondary
                        // a,b,c,M the primary row gains a,b,c at its front.
                        final int index = second.getChildCount() - 2;
                        final View child = second.getChildAt(index);
                        second.removeViewAt(index);
                        primary.addView(child, 0);
                    }

                    if (more != null) {
                        // The more button is hidden first so its width counts only when overflow
                        // needs it.
                        more.setVisibility(View.GONE);
                    }

                    int width = PlayerController.measureWidth(controller.extraView);
                    // The primary row's last child is left out of the sum and is never moved
                    // below.
                    final int childCount = primary.getChildCount() - 1;

                    for (int i = 0; i < childCount; i++) {
                        final View child = primary.getChildAt(i);
                        width += PlayerController.measureWidth(child);
                    }

                    // Example: target 300, extra view 40 and three 100-wide buttons give 340;
                    // adding a 50-wide more button makes 390, dropping the first button leaves
                    // 290, which fits, so only that button moves.
                    if (width > target) {
                        if (more != null) {
                            more.setVisibility(View.VISIBLE);
                            width += PlayerController.measureWidth(more);
                        }

                        // Take leading buttons off the primary row until the rest fits.
                        final List rows = new ArrayList();

                        for (int i = 0; i < childCount; i++) {
                            final View child = primary.getChildAt(i);
                            width -= PlayerController.measureWidth(child);
                            rows.add(child);
                            if (width <= target) {
                                break;
                            }
                        }

                        if (!rows.isEmpty()) {
                            // Buttons come off the front of primary in order and each goes just
                            // before secondary's last child, so their order is kept.
                            primary.removeViews(0, rows.size());

                            for (int i = 0; i < rows.size(); i++) {
                                final var view = (View) rows.get(i);
                                second.addView(view, second.getChildCount() - 1);
                            }

                        }
                        // After an overflow reflow the badge check below is not reached.
                        return;
                    }
                }

                final var badge = controller.badgeView;
                if (badge != null) {
                    // The slide starts only for a visible badge and when not already running, with
                    // the pending animator cancelled first so the two don't run together.
                    if (badge.getVisibility() == View.VISIBLE && !slide.isStarted()) {
                        controller.pendingAnimator.cancel();
                        slide.start();
                    }
                }
                return;
            case 3:
                controller.showAnimator.start();
                return;
            case 4:
                controller.hideAnimator.start();
                return;
            case 5:
                controller.startAnimator.start();
                // The controller's hide runnable is posted to run 2000 ms after the start
                // animation begins.
                controller.postDelayed((PlayerControlTask) controller.hideRunnable, 2000L);
                return;
            default:
                // Any id outside 0 to 5, including negatives, moves the controller to state 2.
                controller.setState(2);
        }
    }
}
