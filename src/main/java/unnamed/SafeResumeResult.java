/*
 * Completed value with a cancelled flag and exception, plus a volatile int changed atomically only
 * through RESUMED_UPDATER, which locates the field by its string name.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SafeResumeResult extends CompletedValue {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(SafeResumeResult.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public SafeResumeResult(boolean cancelled, Throwable exception) {
        super(cancelled, exception);
    }
}
