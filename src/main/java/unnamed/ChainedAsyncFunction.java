/*
 * A FutureFunction that picks its behaviour in apply from switchId and casts the three captured
 * objects to whatever that case needs. Case 0 compares the string keys of two Key values and
 * either passes the input straight through or chains a new Step pipeline for the second key on the
 * config's executor. Any other id forwards a Step request and an Executor to the owner's
 * dispatcher.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ChainedAsyncFunction implements FutureFunction {
    /**
     * The types of the three captured objects depend on this value, so the constructor arguments
     * must match the casts in the chosen case or apply throws ClassCastException.
     */
    public final int switchId;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    public ChainedAsyncFunction(int switchId, Object capturedFirst, Object capturedSecond, Object capturedThird) {
        this.switchId = switchId;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }

    @Override
    public final ListenableFuture apply(Object arg) {
        // Only 0 selects the key-comparison path; every other value, negatives included, takes the
        // dispatch path.
        switch (this.switchId) {
            case 0:
                RenderCacheConfig cacheConfig = (RenderCacheConfig) this.capturedFirst;
                Key key = (Key) this.capturedSecond;
                Key key2 = (Key) this.capturedThird;
                String keyOf = FutureUtils.keyOf(key);
                String keyOf2 = FutureUtils.keyOf(key2);
                ListenableFuture<?> future;
                // When both keys reduce to the same string, no work is scheduled and the argument
                // comes back as an already-completed future.
                if (keyOf.equals(keyOf2)) {
                    future = FutureUtils.completed(arg);
                } else {
                    Step innerStep = new Step(3, cacheConfig, key2);
                    int defaultId = Ids.DEFAULT_ID;
                    // The Step built for the config and second key is wrapped in a Step over the
                    // shared Defaults instance before it is chained for key2.
                    future = FutureUtils.chain(key2, new Step(5, Defaults.instance(), innerStep), cacheConfig.executorRef);
                    synchronized (cacheConfig.lock) {
                    }
                }
                return future;
            default:
                Owner owner = (Owner) this.capturedFirst;
                Step request = (Step) this.capturedSecond;
                Executor executor = (Executor) this.capturedThird;
                return owner.dispatcher.dispatch(request, executor);
        }
    }
}
