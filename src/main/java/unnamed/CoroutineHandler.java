/*
 * A three-argument callback whose action depends on kind. Kind 0 passes the first argument, a
 * Throwable, to an AppSetIdListener; kind 1 clears a lock's owner and unlocks it; any other value
 * releases a LockReleaser. The second and third arguments are never read, and every branch returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CoroutineHandler implements Function3 {
    public final int kind;
    public final Object target;

    public CoroutineHandler(LockImpl lock, ContinuationToken token) {
        this.kind = 1;
        this.target = lock;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                AppSetIdListener listener = (AppSetIdListener) this.target;
                Throwable it = (Throwable) p1;
                listener.invoke(it);
                return Unit.INSTANCE;
            }
            case 1: {
                LockImpl lock = (LockImpl) this.target;
                Throwable it = (Throwable) p1;
                // The owner slot is cleared through the atomic updater before unlock is called
                // with a null owner.
                LockImpl.ownerUpdater.set(lock, null);
                lock.unlock(null);
                return Unit.INSTANCE;
            }
            default: {
                LockReleaser owner = (LockReleaser) this.target;
                Throwable it = (Throwable) p1;
                owner.release();
                return Unit.INSTANCE;
            }
        }
    }

    public CoroutineHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
