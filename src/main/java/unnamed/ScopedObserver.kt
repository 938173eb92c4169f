/*
 * Binds a coroutine scope's lifetime to a RemoteSettings owner. Construction either cancels the
 * scope at once when the owner's closed flag is set, or adds it to the owner's listener set. A
 * later state change of 16 from that same owner cancels the scope and drops it from the set.
 */
package unnamed

import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

class ScopedObserver(@JvmField val owner: RemoteSettings, coroutineEnvironment: CoroutineEnvironment) :
    RemoteSettingsListener, CoroutineContextOwner {

    @JvmField
    val scopeContext: CoroutineContext = ScopeJobs.newJob() + coroutineEnvironment.dispatcher.value

    init {
        if ((owner.closed as AtomicBoolean).get()) {
            // the owner is already closed, so this scope is cancelled right away
            ScopeUtils.cancel(this, null)
        } else if (!(owner.closed as AtomicBoolean).get()) {
            // The listener set is shared with the owner, so every add and remove here locks on the
            // set itself.
            synchronized(owner.listeners as LinkedHashSet<Any>) {
                (owner.listeners as LinkedHashSet<Any>).add(this)
            }
        }
    }

    override fun onStateChanged(owner: RemoteSettings, i: Int) {
        if (i == 0) {
            throw NullPointerException()
        }
        if (i == 16 && this.owner == owner) {
            ScopeUtils.cancel(this, null)
            synchronized(owner.listeners as LinkedHashSet<Any>) {
                (owner.listeners as LinkedHashSet<Any>).remove(this)
            }
        }
    }

    override fun getCoroutineContext(): CoroutineContext {
        return scopeContext
    }
}
