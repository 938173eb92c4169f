/*
 * Base Runnable that records creation times from the logger's clock and, when run, either skips
 * its work or calls execute, routing any Exception it throws to the logger instead of letting it
 * escape.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.zzez;

import java.util.Objects;

public abstract class TimedRunnable implements Runnable {
    public final zzez logger;
    public final long createdWallTimeMillis;
    public final long createdElapsedMillis;
    public final boolean reportErrors;

    public TimedRunnable(zzez logger, boolean reportErrors) {
        this.logger = Objects.requireNonNull(logger);
        Clock clock = logger.MoY9tRQvFJDrxMwb1533Q;
        this.createdWallTimeMillis = clock.currentTimeMillis();
        this.createdElapsedMillis = clock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    @Override
    public final void run() {
        // When this logger field is true, execute is never called and only the onDisabled hook
        // runs.
        boolean disabled = logger.Gk2EdeLYnGxutyGry;
        if (disabled) {
            this.onDisabled();
            return;
        }
        try {
            this.execute();
        } catch (Exception ex) {
            // After the logger receives the exception with the reportErrors flag, onDisabled runs,
            // so failure and skipping reach the same hook; Throwables that are not Exceptions
            // still propagate.
            logger.ZoKY0NdEup(ex, false, reportErrors);
            this.onDisabled();
        }
    }

    public abstract void execute();

    public void onDisabled() {
    }
}
