/*
 * Holds a list of futures and, when asked, attaches a new ServerConfig callback to each one on a
 * shared executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;

public final class FutureBatch implements CallbackRegistrar {
    public final List futures;

    @Override
    public final void addCallbacks() {
        // Each call adds a fresh callback per future, so calling twice registers two on each.
        for (ListenableFuture future : (List<ListenableFuture>) futures) {
            FutureUtils.addCallback(future, new ServerConfig(0), CallbackExecutor.INSTANCE);
        }
    }

    public FutureBatch(List futures) {
        this.futures = futures;
    }

    /**
     * A single load error becomes a one-element list holding whatever FutureUtils.wrapFuture
     * returns for it.
     */
    public FutureBatch(LoadError loadError) {
        this(Collections.singletonList(FutureUtils.wrapFuture(loadError)));
    }
}
