/*
 * Thread pool that takes its sizing, keep-alive and work queue from another ThreadPoolExecutor and
 * reports each task to an ExecutionMonitor before running it. close shuts the pool down and blocks
 * until it terminates.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MonitoredThreadPool extends ThreadPoolExecutor implements Unwrappable, AutoCloseable {
    public final ExecutionMonitor monitor;
    public final ExtractionContext registry;

    public MonitoredThreadPool(
            final ExecutionMonitor monitor,
            final ThreadPoolExecutor delegate,
            final ExtractionContext registry
    ) {
        // The delegate's queue object itself is passed, so both pools draw from one queue;
        // keep-alive is read in milliseconds to match the unit given here.
        super(
                delegate.getCorePoolSize(),
                delegate.getMaximumPoolSize(),
                delegate.getKeepAliveTime(TimeUnit.MILLISECONDS),
                TimeUnit.MILLISECONDS,
                delegate.getQueue()
        );

        this.monitor = monitor;
        this.registry = registry;
    }

    @Override
    public final Object unwrap() {
        return this;
    }

    @Override
    public final void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }

        boolean interrupted = false;

        boolean terminated = this.isTerminated();
        if (!terminated) {
            this.shutdown();

            // Waits in one-day steps until termination; the first interrupt escalates to
            // shutdownNow, later ones only loop again, and the thread's interrupt flag is restored
            // on exit.
            while (!terminated) {
                try {
                    terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                } catch (final InterruptedException e) {
                    if (!interrupted) {
                        this.shutdownNow();
                        interrupted = true;
                    }
                }
            }
        }

        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void execute(final Runnable command) {
        // The monitor is told before the task reaches the pool, so it sees tasks even when execute
        // then rejects them.
        monitor.onInvoke(
                this,
                registry,
                StringFog.decrypt("", ""),
                new Object[] {
                        command,
                }
        );
        super.execute(command);
    }
}
