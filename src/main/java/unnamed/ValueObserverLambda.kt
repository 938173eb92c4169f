/*
 * Turns each frame-time callback value into a new ValueWrapper, runs a threshold check on it, then
 * publishes it through the shared reference.
 */
package unnamed

import kotlin.jvm.internal.Ref

/** Builds a new [ValueWrapper] for the given frame time and stores it in [resultHolder]. */
class ValueObserverLambda(
    val resultHolder: Ref.ObjectRef<ValueWrapper>,
    val initialValue: Any?,
    val source: SourceHolder,
    val dispatcher: Dispatcher2,
    val callback: CallbackHolder,
    val threshold: Float,
    val onChanged: (Any) -> Unit
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The incoming value must be a Number. Anything else throws ClassCastException.
        val frameTime = (value as Number).toLong()
        val property = source.property
        val target = source.targetValue
        val r = ValueWrapper(
            initialValue,
            property,
            dispatcher,
            frameTime,
            target,
            frameTime,
            RunningCheck(callback, 0)
        )

        ClassResolver
            .checkValue(r, frameTime, threshold, source, callback, onChanged)
        // The wrapper is stored only after the check runs, so readers of resultHolder see it after
        // checking.
        resultHolder.element = r
    }
}
