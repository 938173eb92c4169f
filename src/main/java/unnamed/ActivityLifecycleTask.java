/*
 * Runs as a task that acts only when the tracker reports this activity as its target: it posts a
 * notifier for this task, then may detach the activity.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleTask extends BaseTask {

    public final ActivityLifecycleTracker controller;
    public final Activity activity;

    public ActivityLifecycleTask(ActivityLifecycleTracker controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final ActivityLifecycleTracker controller = this.controller;
        Activity activity = this.activity;
        if (ActivityLifecycleTracker.isTargetActivity(controller, activity)) {
            Scheduler3.post(new TaskNotifier(this));
            // Detaches only while started and created and the activity is finishing; clearing
            // created stops a second run from detaching it again.
            if (controller.started && controller.created && activity.isFinishing()) {
                controller.detachActivity(activity);
                controller.created = false;
            }
        }
    }

}
