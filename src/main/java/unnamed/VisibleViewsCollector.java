/*
 * Task that rebuilds the receiver state's visible-view list and hands a snapshot of it on for
 * dispatch. execute gathers views from the given view or, when that is null, from the activity,
 * using the state's receiver class and transition info, then adds the view itself if a transition
 * applies to it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public final class VisibleViewsCollector extends Task {
    public final ReceiverState state;
    public final Activity activity;
    public final View view;

    public VisibleViewsCollector(ReceiverState state, Activity activity, View view) {
        this.state = state;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void execute() {
        ReceiverState state = this.state;

        ArrayList visibleViews = state.visibleViews;
        visibleViews.clear();

        Class receiverClass = state.receiverClass;
        TransitionInfo info = state.info;

        boolean animated = info.animated;
        ArrayList enterViews = info.enterViews;
        ArrayList exitViews = info.exitViews;

        View v = this.view;

        if (v != null) {
            ArrayList out = visibleViews;

            TransitionUtils.setupWithView(v, receiverClass, null, false, animated, enterViews, exitViews, out);
        } else {
            Activity activity = this.activity;
            ArrayList out = visibleViews;

            TransitionUtils.setupWithActivity(activity, receiverClass, -1, null, false, animated, enterViews, exitViews, out);
        }

        Class receiverClass1 = state.receiverClass;
        TransitionInfo info1 = state.info;

        // Runs after collection with re-read state fields, and receives a null view when
        // collection went through the activity.
        if (TransitionUtils.isTransitionApplied(v, receiverClass1, null, info1.enterViews, info1.exitViews)) {
            visibleViews.add(v);
        }

        // A copy is dispatched so that a later execute clearing visibleViews cannot alter views
        // already handed on, including those waiting in a postponed post.
        ArrayList dispatchViews = new ArrayList<>(visibleViews);
        TransitionInfo info2 = state.info;
        if (info2.postponed) {
            Scheduler3.post(new PostponedDispatch(this, dispatchViews));
        } else {
            ReceiverState.dispatchViews(state, dispatchViews);
        }
    }
}
