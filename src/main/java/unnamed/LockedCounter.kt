/*
 * Pairs a lock with an atomic counter and a shared flow. withLock runs a block while holding
 * stateLock and releases it in a finally block. withLockIf releases the lock only if it was held.
 * increment and getCount bump or read limiter.counter as an AtomicInteger.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class LockedCounter(s: String) : SynchronizedCounter {
    val stateLock = LockImpl()
    val limiter = SyncFailAction(3)
    private val sharedFlow: SharedFlowImpl<Any>

    init {
        val config = BufferConfig(2, null, 4)
        sharedFlow = SharedFlowImpl(config)
    }

    override fun increment(lambda: SuspendCounterLambda): Any {
        return (limiter.counter as AtomicInteger).incrementAndGet()
    }

    override suspend fun withLock(block: suspend () -> Any?): Any? {
        // The lock is taken before the try block, so the finally block unlocks only a lock that
        // was actually acquired.
        stateLock.lock()
        return try {
            block.invoke()
        } finally {
            stateLock.unlock(null)
        }
    }

    override fun getCount(continuation: Continuation3): Any {
        return (limiter.counter as AtomicInteger).get()
    }

    override fun getSharedFlow(): ViewState {
        return sharedFlow
    }

    override suspend fun withLockIf(block: suspend (Boolean) -> Any?): Any? {
        // The block runs either way and is told whether the lock was held. Only then is it
        // unlocked.
        val held = stateLock.holdsLock()
        return try {
            block.invoke(held)
        } finally {
            if (held) {
                stateLock.unlock(null)
            }
        }
    }
}
