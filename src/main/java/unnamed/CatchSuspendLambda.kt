/*
 * Implements a three-argument suspend lambda as a state machine, where invoke copies the collector
 * and throwable into a fresh instance and then runs invokeSuspend. At label 0 the throwable is
 * passed through LogSink.record and handed, with list and the collector, to EventKeys.handleError.
 * If that call suspends, resuming at label 1 returns the stored throwable.
 */
package unnamed

import kotlin.jvm.functions.Function3

/** Suspend lambda that hands a caught throwable, together with [list], to a flow collector. */
class CatchSuspendLambda(
    @JvmField val list: List<*>,
    completion: CoroutineContinuation?,
    @JvmField val caseIndex: Int,
) : SuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField var exception: Throwable? = null

    // Holds the flow collector before the first step and the resulting throwable after it.
    @JvmField var scope: Any? = null
    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The new instance gets caseIndex as 0 or 1, and its own label and fields, so separate
        // invocations do not share state.
        val ub = CatchSuspendLambda(list, p3 as CoroutineContinuation?, if (caseIndex == 0) 0 else 1)
        ub.scope = p1 as IrFlowCollector?
        ub.exception = p2 as Throwable?
        return ub.invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val pm = scope as IrFlowCollector?
                val e: Throwable = LogSink.record(exception)
                scope = e
                label = 1
                val r = EventKeys.handleError(list, e, pm, this)
                return if (r != suspended) e else suspended
            }
            1 -> {
                val e = scope as Throwable?
                ResultUtils.throwOnFailure(result)
                return e
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

}
