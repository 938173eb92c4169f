/*
 * Holds the providers and executor for a task together with a TaskFuture that starts null and is
 * read under the holder's lock.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class TaskFutureHolder {

    public final DependencyProvider primary, secondary, fallback;
    public final ExecutorService executor;
    public TaskFuture future = null;

    public TaskFutureHolder(DependencyProvider primary, DependencyProvider secondary, ExecutorService executor, DependencyProvider fallback) {
        this.primary = primary;
        this.secondary = secondary;
        this.executor = executor;
        this.fallback = fallback;
    }

    public final synchronized ListenableFuture getFuture() {
        TaskFuture future = this.future;
        // throw null raises a NullPointerException, so future must be assigned before any caller
        // asks for it.
        if (future == null) {
            throw null;
        }
        return future;
    }
}
