package unnamed

import io.bidmachine.AdProcessCallback
import kotlin.jvm.internal.Lambda

/**
 * Function that tells the given [AdProcessCallback] that its process has finished.
 */
class ProcessFinishedLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Throws ClassCastException unless the argument is an AdProcessCallback. Always returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val callback = p1 as AdProcessCallback
        callback.processFinished()
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ProcessFinishedLambda(1)
    }
}
