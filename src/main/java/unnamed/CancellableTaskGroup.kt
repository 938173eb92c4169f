/*
 * Keeps a thread-safe list of cancellables that subclasses fill and dispose of, while cancelAll
 * cancels every entry listed at the time it runs.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.FunctionReferenceImpl

/** Allows cancelling a group of cancellable tasks. */
abstract class CancellableTaskGroup {
    @JvmField var reference: FunctionReferenceImpl? = null
    /**
     * Iteration in cancelAll walks a snapshot, so entries can be added or removed from other
     * threads while it runs.
     */
    @JvmField val cancellables = CopyOnWriteArrayList<Cancellable2>()
    @JvmField var enabled: Boolean

    constructor(enabled: Boolean) {
        this.enabled = enabled
    }

    abstract fun dispose()

    fun cancelAll() {
        for (cancellable in cancellables) {
            cancellable.cancel()
        }
    }
}
