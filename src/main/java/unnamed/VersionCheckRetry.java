/*
 * Fetches a stored buffer for this app's package and version code, retrying with growing delays
 * while the attempt number is below 3. Mode 0 only reposts the task in mode 1 on the owner's
 * executor. Mode 1 does the fetch and then either delivers the buffer or queues the next attempt
 * in mode 0 through the owner's scheduler. The callback gets the buffer, or null once the attempts
 * run out.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class VersionCheckRetry implements Runnable {
    public final int mode;
    public final VersionCheckOwner owner;
    public final VersionCallback callback;
    public final int attempt;
    public final long delayMillis;

    public VersionCheckRetry(VersionCheckOwner owner, VersionCallback callback, int attempt, long delayMillis, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Hand the actual check over to the owner's executor
                owner.executor.execute(new VersionCheckRetry(owner, callback, attempt, delayMillis, 1));
                break;
            }
            default: {
                try {
                    Context context = owner.context;
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    BufferMessage buffer = ArrayStorage.fetch(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                    // A valid result with status 32768 is retried; anything else is delivered
                    if (!buffer.isValid() || buffer.getStatus() != 32768L) {
                        callback.onResult(buffer);
                        return;
                    }
                } catch (Throwable e) {
                }
                // Reached on any exception, or when a valid buffer carries status 32768.
                if (attempt < 3) {
                    long delay;
                    // Attempt 1 waits 100 ms and later attempts double the previous delay.
                    // Starting from attempt 1 this gives 100 ms, then 200 ms, and a failing
                    // attempt 3 delivers null.
                    if (attempt == 1) {
                        delay = 100L;
                    } else {
                        delay = 2 * delayMillis;
                    }
                    VersionCheckRetry next = new VersionCheckRetry(owner, callback, attempt + 1, delay, 0);
                    // A delay of zero or less runs the next step inline instead of scheduling it.
                    if (delay > 0L) {
                        owner.scheduler.schedule(next, delay);
                    } else {
                        next.run();
                    }
                } else {
                    callback.onResult(null);
                }
            }
        }
    }
}
