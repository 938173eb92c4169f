/*
 * Runs one of two static methods on the shared AtomicBoolean, chosen by kind. Kind 0 calls the
 * ListenableFutureKt method, and any other value calls the WorkerKt method.
 */
package unnamed;

import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FutureCompletionRunnable implements Runnable {
    public final int kind;
    public final AtomicBoolean future;

    public FutureCompletionRunnable(AtomicBoolean status, int i) {
        this.kind = i;
        this.future = status;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenableFutureKt.yBZ73TvhqdUaeycwCKVNT(this.future);
                return;
            default:
                WorkerKt.yBZ73TvhqdUaeycwCKVNT(this.future);
                return;
        }
    }
}
