/*
 * Runs a stored timestamp into one of several targets, chosen by a kind code. Kind 1 schedules a
 * TimedTarget, kind 2 advances a DelayOwner's controller, and kind 0 posts message 106 to a
 * HandlerOwner's handler. Any other kind completes the PendingTimer's context target and clears
 * its pending task. The typed constructors fix the kind at 1 or 3.
 */
package unnamed;

import java.util.Objects;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final long timestamp;
    public final Object target;

    /**
     * The caller must pair the kind with a target of the matching type, because run casts the
     * target by kind.
     */
    public DelayedTask(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.timestamp = j;
    }

    public DelayedTask(TimedTarget timedTarget, long j) {
        this.kind = 1;
        this.timestamp = j;
        Objects.requireNonNull(timedTarget);
        this.target = timedTarget;
    }

    public DelayedTask(PendingTimer timer, long j) {
        this.kind = 3;
        this.timestamp = j;
        Objects.requireNonNull(timer);
        this.target = timer;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 1:
                ((TimedTarget) target).schedule(timestamp);
                return;
            case 2:
                ((DelayOwner) target).controller.advance(timestamp, true);
                return;
            case 0:
                HandlerOwner handlerOwner = (HandlerOwner) target;
                // When the owner has no handler, nothing is posted and the timestamp is dropped.
                if (HandlerOwner.handlerOf(handlerOwner) != null) {
                    HandlerOwner.handlerOf(handlerOwner).obtainMessage(106, Long.valueOf(timestamp)).sendToTarget();
                }
                return;
            default:
                PendingTimer timer = (PendingTimer) target;
                TimedTarget timedTarget = ((AppContext) timer.context).timedTarget;
                AppContext.checkTarget(timedTarget);
                timedTarget.complete(timestamp);
                // Clearing pendingTask after completion leaves the timer with no outstanding task.
                timer.pendingTask = null;
                return;
        }
    }
}
