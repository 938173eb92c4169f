/*
 * Implements AtomicHelper with sun.misc.Unsafe, writing and compare-and-swapping fields of
 * FutureState and Waiter objects at raw offsets found once when the class loads. The static
 * initializer obtains Unsafe and the offsets, and every instance method uses those shared statics.
 * The two getAndSet methods loop on the CAS methods until they install a TOMBSTONE marker or find
 * one already there.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelper {
    public static final long waitersOffset;
    public static final long nextOffset;
    public static final long valueOffset;
    public static final long threadOffset;
    public static final long nodeValueOffset;
    public static final Unsafe unsafe;

    static {
        // Values stay at their defaults when a lookup below fails without throwing
        long waiters = 0L;
        long next = 0L;
        long value = 0L;
        long thread = 0L;
        long nodeValue = 0L;
        Unsafe found = null;
        // The labelled block lets the privileged-lookup failure jump straight to the final
        // assignments, so each static final is still set exactly once.
        init:
        {
            Unsafe unsafe_tmp;
            try {
                unsafe_tmp = Unsafe.getUnsafe();
            } catch (SecurityException tryReflectionInstead) {
                try {
                    // Unsafe.getUnsafe threw SecurityException, so the instance is fetched through
                    // UnsafeLookupAction inside a privileged action instead.
                    unsafe_tmp = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
                } catch (PrivilegedActionException e) {
                    Logger4.logError("", e.getCause());
                    // After the cause is logged, initialization continues with zero offsets and a
                    // null unsafe.
                    break init;
                }
            }
            try {
                waiters =
                        unsafe_tmp.objectFieldOffset(FutureState.class.getDeclaredField(""));
                next =
                        unsafe_tmp.objectFieldOffset(FutureState.class.getDeclaredField(""));
                value =
                        unsafe_tmp.objectFieldOffset(FutureState.class.getDeclaredField(""));
                thread = unsafe_tmp.objectFieldOffset(Waiter.class.getDeclaredField(""));
                nodeValue =
                        unsafe_tmp.objectFieldOffset(Waiter.class.getDeclaredField(""));
                // found is set only after all five offsets are read; a missing field goes to
                // Exceptions.throwUnchecked instead.
                found = unsafe_tmp;
            } catch (NoSuchFieldException e) {
                Exceptions.throwUnchecked(e);
            }
        }
        waitersOffset = waiters;
        nextOffset = next;
        valueOffset = value;
        threadOffset = thread;
        nodeValueOffset = nodeValue;
        unsafe = found;
    }

    @Override
    public final void setWaiterThread(Waiter node, Thread newValue) {
        unsafe.putObject(node, threadOffset, newValue);
    }

    @Override
    public final void setNodeNext(Waiter node, Waiter newValue) {
        unsafe.putObject(node, nodeValueOffset, newValue);
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object newValue) {
        return ValueCas.compareAndSwap(unsafe, future, valueOffset, expect, newValue);
    }

    @Override
    public final boolean casListeners(FutureState future, Listener expect, Listener newValue) {
        return ListenerCas.compareAndSwap(unsafe, future, nextOffset, expect, newValue);
    }

    /**
     * Takes the whole listener chain atomically. Each pass rereads the field and stops early if it
     * already holds TOMBSTONE; otherwise it retries the CAS until it swaps the value it read for
     * TOMBSTONE, and it returns that value.
     */
    @Override
    public final Listener getAndSetListeners(FutureState future) {
        Listener oldValue;
        do {
            oldValue = future.listeners;
            if (Listener.TOMBSTONE == oldValue) { // did listeners get finalized?
                break;
            }
        } while (!casListeners(future, oldValue, Listener.TOMBSTONE));
        return oldValue;
    }

    /**
     * Same loop as getAndSetListeners, applied to the waiters field, so a second call returns
     * Waiter.TOMBSTONE unless the field was changed in between.
     */
    @Override
    public final Waiter getAndSetWaiters(FutureState future) {
        Waiter oldValue;
        do {
            oldValue = future.waiters;
            if (Waiter.TOMBSTONE == oldValue) { // did waiters get finalized?
                break;
            }
        } while (!casWaiters(future, oldValue, Waiter.TOMBSTONE));
        return oldValue;
    }

    @Override
    public final boolean casWaiters(FutureState future, Waiter expect, Waiter newValue) {
        return WaiterCas.compareAndSwap(unsafe, future, waitersOffset, expect, newValue);
    }
}
