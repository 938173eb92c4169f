/*
 * Uncaught-exception handler that first gives the throwable to an AttributionStore and then passes
 * it on to a previous handler, if one was given. If reportException throws, that error is caught
 * and zzo.zzf is called with a fixed message instead, so the previous handler is still reached.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzo;

public final class ExceptionReportingHandler implements Thread.UncaughtExceptionHandler {
    /**
     * May be null; each path checks for null before delegating to it.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final AttributionStore reporter;
    public final int mode;

    public ExceptionReportingHandler(AttributionStore internalReporter, Thread.UncaughtExceptionHandler defaultHandler, int mode) {
        this.mode = mode;
        this.defaultHandler = defaultHandler;
        this.reporter = internalReporter;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        switch (mode) {
            case 0:
                Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
                try {
                    reporter.reportException(e);
                } catch (Throwable th) {
                    // If zzo.zzf itself throws, the previous handler still gets the original
                    // exception before that second throwable is rethrown.
                    try {
                        zzo.zzf("AdMob exception reporter failed reporting the exception.");
                    } catch (Throwable th2) {
                        if (defaultHandler != null) {
                            defaultHandler.uncaughtException(t, e);
                        }
                        throw th2;
                    }
                }
                // Reached after a successful report or after a failed one was handled by zzo.zzf;
                // the original thread and throwable are passed on.
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                }
                return;
            default:
                Thread.UncaughtExceptionHandler defaultHandler2 = this.defaultHandler;
                try {
                    this.reporter.reportException(e);
                } catch (Throwable th3) {
                    try {
                        zzo.zzf("AdMob exception reporter failed reporting the exception.");
                    } catch (Throwable th4) {
                        if (defaultHandler2 != null) {
                            defaultHandler2.uncaughtException(t, e);
                        }
                        throw th4;
                    }
                }
                if (defaultHandler2 != null) {
                    defaultHandler2.uncaughtException(t, e);
                }
                return;

        }
    }
}
