/*
 * Wraps an ActionReceiver as a suspend function of a scope, and invoking it performs the action
 * for every variant.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendAction(
    val action: ActionReceiver,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> ActionReceiver.perform(action)
            else -> ActionReceiver.perform(action)
        }
    }
}
