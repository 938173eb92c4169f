/*
 * Implements the future-state atomic primitives with a monitor lock on each FutureState object
 * instead of hardware compare-and-swap. Each compare-and-set method takes the lock, compares the
 * current field with the expected value, and writes the update only on a match. The get-and-clear
 * methods put the TOMBSTONE sentinel in place and return the previous head. All locked operations
 * on one state exclude each other, while setNext and setThread write waiter fields without
 * locking.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    public SynchronizedAtomicHelper() {
    }

    @Override
    public final Waiter getAndClearWaiters(FutureState state) {
        Waiter previous;
        Waiter tombstone = Waiter.TOMBSTONE;
        synchronized (state) {
            previous = state.waiters;
            // If the field already holds the tombstone, nothing is written and the caller gets the
            // tombstone back, which shows the list was cleared earlier.
            if (previous != tombstone) {
                state.waiters = tombstone;
            }
        }
        return previous;
    }

    @Override
    public final boolean compareAndSetWaiters(FutureState state, Waiter expected, Waiter update) {
        synchronized (state) {
            // Comparison is by reference, not equals, so an equal but distinct object counts as a
            // mismatch.
            if (state.waiters != expected) {
                return false;
            }
            state.waiters = update;
            return true;
        }
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        // Unsynchronized write; it relies on whatever ordering the caller's locked operations
        // provide.
        waiter.next = next;
    }

    @Override
    public final boolean compareAndSetValue(FutureState state, Object expected, Object update) {
        synchronized (state) {
            if (state.value != expected) {
                return false;
            }
            state.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetListeners(FutureState state, ListenerNode expected, ListenerNode update) {
        synchronized (state) {
            if (state.listeners != expected) {
                return false;
            }
            state.listeners = update;
            return true;
        }
    }

    @Override
    public final ListenerNode getAndClearListeners(FutureState state) {
        ListenerNode previous;
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        synchronized (state) {
            previous = state.listeners;
            if (previous != tombstone) {
                state.listeners = tombstone;
            }
        }
        return previous;
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
