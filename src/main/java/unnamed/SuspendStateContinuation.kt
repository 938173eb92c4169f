/*
 * Holds the values CollectorHelper.loadAd keeps across suspensions. On resume, invokeSuspend
 * stores the result and calls loadAd again with this continuation.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class SuspendStateContinuation(completion: Completion?) : ContinuationBase(completion) {
    var placement: String? = null
    var businessRefs: Ref.ObjectRef<*>? = null
    var state: ConcurrentLruCache? = null
    var adParamRefs: Ref.ObjectRef<*>? = null
    var channels: ArrayChannels? = null
    var coroutineScope: ScopeHandle? = null
    var state15: Any? = null
    /**
     * Integer state that invokeSuspend ORs with the sign bit before each re-entry into loadAd.
     */
    var label: Int = 0
    var deferredRef: Ref.ObjectRef<*>? = null
    var invokeSuspend: CollectorFactory? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.state15 = result
        // sign bit marks a resumed call for the suspending function
        this.label = label or  Integer.MIN_VALUE
        return CollectorHelper.loadAd(null, null, null, null, this)

    }
}
