/*
 * Reacts to activity lifecycle events with behaviour chosen by callbackType, casting owner to the
 * type that behaviour needs. Type 2 drives an EventScheduler: a pause posts a delayed task on its
 * secondary Handler, and the create, start, resume, save-state, stop and destroy events cancel all
 * pending work on that Handler, so the task runs only if none of them follows within 500 ms. Type
 * 3 records pause and resume events on an ActionRunner, type 4 starts or flushes an EventReporter,
 * and types 0 and 1 pass themselves to tasks run through TaskExecutor.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public final class LifecycleCallbacks extends ActivityCallbacks {
    /**
     * Selects behaviour: 0 destroy task, 1 pre-stop and pre-destroy tasks, 2 EventScheduler, 3
     * ActionRunner, 4 EventReporter; other values do nothing.
     */
    public final int callbackType;
    /**
     * For types 2, 3 and 4 its runtime type must match, or the casts below throw
     * ClassCastException.
     */
    public final Object owner;

    public LifecycleCallbacks(int callbackType, Object owner) {
        this.callbackType = callbackType;
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Passing null to removeCallbacksAndMessages removes every pending callback and message on
        // that Handler, including a task posted on pause.
        switch (this.callbackType) {
            case 2:
                ((Handler)((EventScheduler)this.owner).secondary).removeCallbacksAndMessages((Object)null);
                return;
            default:
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        switch (this.callbackType) {
            // Type 0 falls through into the empty cases, so it only schedules the delayed
            // DestroyTask.
            case 0:
                TaskExecutor.executeDelayed(new DestroyTask(this));
            case 1:
            case 3:
            default:
                break;
            case 2:
                ((Handler)((EventScheduler)this.owner).secondary).removeCallbacksAndMessages((Object)null);
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        switch (this.callbackType) {
            case 2:
                // The task is posted 500 ms later with the paused activity; a later cancelling
                // event on this callback removes it first.
                Object scheduler = this.owner;
                ((Handler)((EventScheduler)scheduler).secondary).postDelayed(new DelayedActivityTask((EventScheduler)scheduler, activity), 500L);
                return;
            // buildParams derives the event parameters from the activity.
            case 3:
                ((ActionRunner)this.owner).addEvent(JsonKeys.PAUSE, ActionRunner.buildParams((ActionRunner)this.owner, activity));
                return;
            default:
        }
    }

    @Override
    public void onPreDestroy(Activity activity) {
        switch (this.callbackType) {
            case 1:
                TaskExecutor.execute(new PreDestroyTask(this));
                return;
            case 4:
                // A send is scheduled only if the reporter was enabled. It is then disabled either
                // way, so a second call schedules nothing.
                EventReporter reporter = (EventReporter)this.owner;
                if (reporter.enabled) {
                    TaskExecutor.execute(new ScheduleSendTask(reporter));
                }

                ((EventReporter)this.owner).enabled = false;
                return;
            default:
        }
    }

    @Override
    public void onPreStop(Activity activity) {
        int type = this.callbackType;
        if (type != 1) {
            // Type 4 restarts the reporter here; every other type except 1 does nothing.
            if (type == 4) {
                ((EventReporter)this.owner).start();
            }

        } else {
            TaskExecutor.execute(new PreStopTask(this));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        switch (this.callbackType) {
            case 2:
                EventScheduler scheduler = (EventScheduler)this.owner;
                // A closed scheduler is reopened once and hands the resumed activity to its
                // primary output before pending work is cleared.
                if (scheduler.closed) {
                    scheduler.closed = false;
                    ((SpatializerOutput)scheduler.primary).handleActivity(activity);
                }

                ((Handler)((EventScheduler)this.owner).secondary).removeCallbacksAndMessages((Object)null);
                return;
            case 3:
                ((ActionRunner)this.owner).addEvent(JsonKeys.RESUME, ActionRunner.buildParams((ActionRunner)this.owner, activity));
                return;
            default:
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.callbackType) {
            case 2:
                ((Handler)((EventScheduler)this.owner).secondary).removeCallbacksAndMessages((Object)null);
                return;
            default:
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        switch (this.callbackType) {
            case 2:
                ((Handler)((EventScheduler)this.owner).secondary).removeCallbacksAndMessages((Object)null);
                return;
            default:
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        switch (this.callbackType) {
            case 2:
                ((Handler)((EventScheduler)this.owner).secondary).removeCallbacksAndMessages((Object)null);
                return;
            default:
        }
    }
}
