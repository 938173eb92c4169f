/*
 * Once the source future finishes, copies its value into the owning CasTarget and completes that
 * owner, but only while the owner's value still refers to this runnable.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompletionRunnable2 implements Runnable {
    public final CasTarget owner;
    public final ListenableFuture future;

    public FutureCompletionRunnable2(CasTarget owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void run() {
        if (this.owner.value == this) {
            ListenableFuture future = this.future;
            CasTarget casTarget = this.owner;
            Object obj = CasTarget.getFutureValue(future);
            // A failed swap means the owner's value was set another way, so completion is skipped.
            if (FutureAtomics.HELPER.casValue(casTarget, this, obj)) {
                CasTarget.complete(this.owner, false);
            }
        }
    }
}
