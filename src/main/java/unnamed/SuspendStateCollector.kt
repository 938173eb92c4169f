/*
 * Coroutine body run under a Supplier lock. It rebuilds the store value from input through the
 * scope's valueFactory, marks the lock running and snapshots the store. It then hands the
 * snapshot, target and interval to ClassResolver.collectChanges, together with a ChangeListener
 * that shares a boolean flag. After collection it releases the lock and returns a CollectResult
 * whose code comes from that flag.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class SuspendStateCollector(
    @JvmField val lock: Supplier,
    @JvmField val input: Any?,
    @JvmField val target: ValueHolder,
    @JvmField val interval: Long,
    continuation: Continuation,
) : SuspendLambdaBase(1, continuation), Function1<Continuation, Any?> {

    /**
     * Snapshot saved before suspending, so step 1 can build its result from it.
     */
    @JvmField
    var valueState: StateSnapshot? = null
    @JvmField
    var label = 0
    /**
     * Flag shared with the ChangeListener, kept here across the suspension.
     */
    @JvmField
    var changed: Ref.BooleanRef? = null

    /**
     * Returns a fresh instance with label 0, the same captured values and the given continuation.
     */
    override fun create(c: Continuation): Continuation {
        return SuspendStateCollector(
            lock,
            input,
            target,
            interval,
            c
        )
    }

    override fun invoke(c: Continuation): Any? {
        return (create(c) as SuspendStateCollector).invokeSuspend(Unit)
    }

    /**
     * label selects the step: 0 runs setup, 1 resumes after collectChanges suspended, and any
     * other value means a resume without invoke.
     */
    override fun invokeSuspend(bean: Any?): Any? {
        val snapshot: StateSnapshot
        val changed: Ref.BooleanRef
        when (label) {
            0 -> {
                ResultChecker.throwOnFailure(bean)
                try {
                    val store = lock.store

                    @Suppress("UNCHECKED_CAST")
                    val state = (lock.scope.valueFactory as Function1<Any?, Any?>).invoke(input) as ValueVector
                    store.value = state

                    lock.changed.value = target.value
                    lock.running.value = true

                    snapshot = StateSnapshot(
                        store.connection,
                        store.currentState.value,
                        Vectors.copy(store.value),
                        store.time,
                        Long.MIN_VALUE,
                        store.flag
                    )

                    changed = Ref.BooleanRef()
                    valueState = snapshot
                    this.changed = changed

                    // Set before the call so that a later resume enters step 1 rather than
                    // repeating setup.
                    label = 1
                    if (ClassResolver.collectChanges(
                            snapshot,
                            target,
                            interval,
                            ChangeListener(2, lock, snapshot, changed),
                            this
                        ) == CoroutineMarker.COROUTINE_SUSPENDED
                    ) {
                        return CoroutineMarker.COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // Setup or collection failed, so the lock is released before the error
                    // propagates.
                    Supplier.release(lock)
                    throw e
                }
            }
            1 -> {
                snapshot = valueState!!
                changed = this.changed!!
                try {
                    ResultChecker.throwOnFailure(bean)
                } catch (e: Throwable) {
                    Supplier.release(lock)
                    throw e
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        try {
            // 2 when the listener never flagged a change, otherwise 1
            val release = !changed.element
            // The lock is released on this normal exit too, as on the failing paths above.
            Supplier.release(lock)
            return CollectResult(snapshot, if (release) 2 else 1)
        } catch (e: CancellationException) {
            Supplier.release(lock)
            throw e
        }
    }
}
