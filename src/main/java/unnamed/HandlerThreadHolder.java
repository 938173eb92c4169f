/*
 * Keeps a reference count for a HandlerThread and its Looper, all guarded by one lock object.
 * Releasing lowers the count, and the last release quits the thread and clears both fields. The
 * count starts at zero, so each release must follow a step that raised it.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.common.base.Preconditions;

public final class HandlerThreadHolder {
    public final Object lock;
    public int refCount;
    public HandlerThread handlerThread;
    public Looper looper;

    /**
     * Either variant value gives the same start: a new lock, no thread or looper, and a count of
     * zero.
     */
    public HandlerThreadHolder(int variant) {
        switch (variant) {
            case 1:
                this.lock = new Object();
                this.looper = null;
                this.handlerThread = null;
                this.refCount = 0;
                return;
            default:
                this.lock = new Object();
                this.looper = null;
                this.handlerThread = null;
                this.refCount = 0;
                return;
        }
    }

    public void release() {
        synchronized (this.lock) {
            // Throws IllegalStateException when the count is zero, so the count cannot go negative
            // through this method.
            Preconditions.checkState(this.refCount > 0);
            int newCount = this.refCount - 1;
            this.refCount = newCount;
            // Only the release that takes the count from 1 to 0 stops the thread. If no thread was
            // ever set, the count still reaches zero.
            if (newCount == 0 && this.handlerThread != null) {
                this.handlerThread.quit();
                this.handlerThread = null;
                this.looper = null;
            }
        }
    }

    /**
     * Same as release.
     */
    public void releaseChecked() {
        synchronized (this.lock) {
            Preconditions.checkState(this.refCount > 0);
            int newCount = this.refCount - 1;
            this.refCount = newCount;
            if (newCount == 0 && this.handlerThread != null) {
                this.handlerThread.quit();
                this.handlerThread = null;
                this.looper = null;
            }
        }
    }
}
