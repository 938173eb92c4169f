/*
 * Describes a repeating job and starts it on the holder's scheduler when schedule is called. The
 * mode picks between fixed-rate and fixed-delay repetition. In both modes the task is wrapped in a
 * ScheduledTask together with the executor and the given lifecycle.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskSpec implements Scheduler2 {

    public final ExecutorHolder executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit timeUnit;
    public final int mode;

    public ScheduledTaskSpec(ExecutorHolder executor, Runnable task,
                             long initialDelay, long period,
                             TimeUnit timeUnit, int mode) {
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.timeUnit = timeUnit;
        this.mode = mode;
    }

    @Override
    public ScheduledFuture<?> schedule(MultiRoleHolder2 lifecycle) {
        // Mode 0 uses fixed-rate timing with ScheduledTask flag 0. Every other mode value uses
        // fixed-delay timing with flag 2.
        if (mode == 0) {
            return executor.scheduler.scheduleAtFixedRate(
                    new ScheduledTask(executor, task, lifecycle, 0),
                    initialDelay, period, timeUnit);
        } else {
            return executor.scheduler.scheduleWithFixedDelay(
                    new ScheduledTask(executor, task, lifecycle, 2),
                    initialDelay, period, timeUnit);
        }
    }
}
