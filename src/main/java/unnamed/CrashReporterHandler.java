/*
 * Forwards uncaught exceptions to the owner's log error channel, tagged with the thread name given
 * at construction.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class CrashReporterHandler implements Thread.UncaughtExceptionHandler {
    public final AppHost owner;
    public final String threadName;

    public CrashReporterHandler(AppHost owner, String str) {
        this.owner = owner;
        // A null name fails at construction, so every report carries a name.
        Preconditions.checkNotNull(str);
        this.threadName = str;
    }

    /**
     * Synchronized, so threads sharing this handler report one at a time.
     */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.owner.getLog().errorChannel.report(th, this.threadName);
    }
}
