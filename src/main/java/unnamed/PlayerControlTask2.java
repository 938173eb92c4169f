/*
 * Runs one of several UI actions on a shared PlayerController, chosen by the task id fixed at
 * construction. Id 0 hides the controls. Id 1 brings the overlay, progress bar and listed views in
 * line with controlsShown. Id 2 reflows the bottom bar, moving controls between the basic and
 * extra groups so they fit the host width. Ids 3 to 5 start animators, with 5 also rescheduling
 * autoHideTask; any other id calls updateState(2). All state lives in the controller, so each run
 * acts on its current fields.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.evtevio.oxidesurvivalisland.R;

import java.util.ArrayList;

/**
 * Both fields are final and run keeps no state of its own, so one instance can be posted again and
 * again.
 */
public final class PlayerControlTask2 implements Runnable{
    public final int taskId;
    public final PlayerController controls;
    public PlayerControlTask2(final PlayerController controls, final int taskId){
        this.taskId=taskId;
        this.controls=controls;
    }
    @Override public final void run(){
        final PlayerController that;
        switch (taskId) {
            case 0:
                that = this.controls;
                that.hideControls();
                break;
            case 1:
                that = this.controls;
                final View progress = that.progressView;
                final View ao = that.overlayView;
                if (ao != null) {
                    ao.setVisibility(that.controlsShown ? View.VISIBLE : View.INVISIBLE);
                }
                if (progress != null) {
                    final int bottomMargin = ((ControlsHostView)that.hostView).getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)progress.getLayoutParams();
                    if (layoutParams != null) {
                        int bottomMargin2;
                        // The bottom margin is 0 while controls are shown and the dimension value
                        // while they are hidden.
                        if (that.controlsShown) {
                            bottomMargin2 = 0;
                        }
                        else {
                            bottomMargin2 = bottomMargin;
                        }
                        layoutParams.bottomMargin = bottomMargin2;
                        progress.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
                    }
                    if (progress instanceof TimeBarView) {
                        final TimeBarView yre = (TimeBarView)progress;
                        final Rect bounds = yre.bounds;
                        final ValueAnimator ak = yre.animator;
                        // Each branch cancels a running animation before setting the fields, so
                        // the animator cannot overwrite them, and each redraws only within bounds.
                        if (that.controlsShown) {
                            if (ak.isStarted()) {
                                ak.cancel();
                            }
                            yre.isHidden = true;
                            yre.progress = 0.0f;
                            yre.invalidate(bounds);
                        }
                        else {
                            // With controls hidden, state 1 gives a visible bar at progress 0,
                            // state 3 leaves the bar untouched, and any other state gives a
                            // visible bar at progress 1.
                            final int state = that.state;
                            if (state == 1) {
                                if (ak.isStarted()) {
                                    ak.cancel();
                                }
                                yre.isHidden = false;
                                yre.progress = 0.0f;
                                yre.invalidate(bounds);
                            }
                            else if (state != 3) {
                                if (ak.isStarted()) {
                                    ak.cancel();
                                }
                                yre.isHidden = false;
                                yre.progress = 1.0f;
                                yre.invalidate(bounds);
                            }
                        }
                    }
                }
                final ArrayList hiddenViews = that.hiddenViews;
                final int count = hiddenViews.size();
                int index = 0;
                while (index < count) {
                    final View view = (View)hiddenViews.get(index);
                    index++;
                    int visibility;
                    // A view becomes INVISIBLE only when controls are shown and canHide approves
                    // it; otherwise it is set VISIBLE, which undoes the hiding once controls go
                    // away.
                    if (that.controlsShown && PlayerController.canHide(view)) {
                        visibility = View.INVISIBLE;
                    }
                    else {
                        visibility = View.VISIBLE;
                    }
                    view.setVisibility(visibility);
                }
                break;
            case 2:
                that = this.controls;
                final ValueAnimator hideAnimator = that.overflowHideAnimator;
                final View overflowButton = that.overflowShowButton;
                final View host = (ControlsHostView)that.hostView;
                final ViewGroup extraControls = that.extraControls;
                final ViewGroup basicControls = that.basicControls;
                if (basicControls != null && extraControls != null) {
                    // Padding is excluded: for example, a width of 1080 with 24 padding on each
                    // side leaves 1032.
                    final int availableWidth = host.getWidth() - host.getPaddingLeft() - host.getPaddingRight();
                    // move every extra control except the last child back into the basic bar
                    while (extraControls.getChildCount() > 1) {
                        // Each pass takes the child just before the last and inserts it at
                        // position 0, so the moved controls keep their original order.
                        final int moveIndex = extraControls.getChildCount() - 2;
                        final View child = extraControls.getChildAt(moveIndex);
                        extraControls.removeViewAt(moveIndex);
                        basicControls.addView(child, 0);
                    }
                    if (overflowButton != null) {
                        overflowButton.setVisibility(View.GONE);
                    }
                    // The sum starts with timeView and adds every basic child except the last one,
                    // which is never counted or moved.
                    int totalWidth = PlayerController.getWidthWithMargins(that.timeView);
                    final int lastIndex = basicControls.getChildCount() - 1;
                    for (int i = 0; i < lastIndex; i++) {
                        totalWidth += PlayerController.getWidthWithMargins(basicControls.getChildAt(i));
                    }
                    // On overflow the overflow button is shown first, and its width is added so
                    // that the space it takes is included.
                    if (totalWidth > availableWidth) {
                        if (overflowButton != null) {
                            overflowButton.setVisibility(View.VISIBLE);
                            totalWidth += PlayerController.getWidthWithMargins(overflowButton);
                        }
                        // collect leading basic controls until the rest fits
                        final ArrayList<View> overflow = new ArrayList<>();
                        // Leading children are dropped until the sum fits; for example, with 1032
                        // available, a total of 1200 and widths 120 and 100, the sum is 1080 after
                        // one child and 980 after two, so two children move.
                        for (int i = 0; i < lastIndex; i++) {
                            final View child = basicControls.getChildAt(i);
                            totalWidth -= PlayerController.getWidthWithMargins(child);
                            overflow.add(child);
                            if (totalWidth <= availableWidth) {
                                break;
                            }
                        }
                        if (!overflow.isEmpty()) {
                            basicControls.removeViews(0, overflow.size());
                            for (int i = 0; i < overflow.size(); i++) {
                                // Each child is inserted before the extra group's last child,
                                // which keeps their order and keeps that child last.
                                final int insertIndex = extraControls.getChildCount() - 1;
                                extraControls.addView(overflow.get(i), insertIndex);
                            }
                        }
                        // This leaves the switch, so the collapse of the extra panel below runs
                        // only when everything fits.
                        break;
                    }
                    // When everything fits, the show animation is cancelled and the hide animation
                    // started, but only if the extra scroll view is visible and a hide is not
                    // already running.
                    final View scrollView = that.extraControlsScrollView;
                    if (scrollView != null && scrollView.getVisibility() == View.VISIBLE
                            && !hideAnimator.isStarted()) {
                        that.overflowShowAnimator.cancel();
                        hideAnimator.start();
                    }
                }
                break;
            case 3:
                that = this.controls;
                that.showAnimator.start();
                break;
            case 4:
                that = this.controls;
                that.fadeOutAnimator.start();
                break;
            case 5:
                that = this.controls;
                that.autoHideAnimator.start();
                // This posts autoHideTask again after 2000 ms; the cast requires that field to
                // hold a PlayerControlTask2.
                that.scheduleTask((PlayerControlTask2)that.autoHideTask, 2000L);
                break;
            default:
                that = this.controls;
                // Every id outside 0 to 5, negatives included, ends up here.
                that.updateState(2);
                break;
        }
    }
}
