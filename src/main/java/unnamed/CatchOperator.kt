/*
 * Invokes a flow catch handler, rethrowing any exception it raises.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun catchAndInvokeHandler(
    collector: FlowCollector<*>,
    handler: suspend FlowCollector<*>.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        handler(collector, cause)
    } catch (e: Throwable) {
        // Attaches the original cause unless identical, since self-suppression throws.
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
