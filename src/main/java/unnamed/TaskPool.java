/*
 * Keeps a queue of futures that a pool source created ahead of time by running a shared callable.
 * fill adds futures until the queue reaches a target size, and take hands out the oldest one. Both
 * methods are synchronized on the pool.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Keeps futures created in advance from the pool source.
 */
public final class TaskPool {

    public final Callable callable;
    public final PoolSource poolSource;
    public final LinkedBlockingDeque pool = new LinkedBlockingDeque<ListenableFuture>();

    public TaskPool(TaskFactory factory, PoolSource poolSource) {
        this.callable = factory;
        this.poolSource = poolSource;
    }

    public synchronized void fill(int maxSize) {
        LinkedBlockingDeque<ListenableFuture> pool = this.pool;
        // If the pool already holds maxSize or more, need is zero or negative and nothing is
        // submitted; size 3 with maxSize 5 submits 2.
        int need = maxSize - pool.size();
        for (int i = 0; i < need; i++) {
            PoolSource poolSource = this.poolSource;
            Callable callable = this.callable;

            // The pool source must be a ListeningPoolSource, or this cast throws.
            ListenableFuture future = ((ListeningPoolSource) poolSource).submit(callable);

            pool.add(future);
        }
    }

    public synchronized ListenableFuture take() {
        // Makes sure at least one future is queued, so poll returns the oldest queued future and
        // not null.
        fill(1);
        return (ListenableFuture) pool.poll();
    }

}
