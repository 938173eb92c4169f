/*
 * Given a Canvas2, reads the owner's state through its dispatcher, using a ValueProvider built
 * from the owner and the timestamp, and animates the target to the resulting value.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class UpdateStateAction(
    @JvmField val owner: Host2,
    @JvmField val target: DrawTarget,
    @JvmField val timestamp: Long
) : Lambda<Unit>(1), Function1<Canvas2, Unit> {

    override fun invoke(canvas: Canvas2) {
        // The dispatched value must be an AnimationResult, or the cast throws.
        val stateValue = owner.dispatcher.dispatch(
            owner.stateKey,
            ValueProvider(owner, timestamp)
        ).value as AnimationResult

        Canvas2.animate(
            target,
            stateValue.value,
            0.0f,
            Interpolators.DEFAULT
        )
    }
}
