/*
 * Turns a message into one of five event types chosen by caseIndex and emits it on the owner's
 * event flow; any index outside 0 to 3 falls to the dismiss event.
 */
package unnamed

internal class EmitEventSuspendLambda(
    private val owner: OwnerScope,
    private val message: String?,
    val caseIndex: Int,
) {
    suspend fun invokeSuspend() {
        // The case index picks which event type gets emitted for the message
        val event = when (caseIndex) {
            // Only this case passes the message through as-is, even when it is null; the others
            // replace null with an empty string.
            0 -> Event(EventType.SHOW_FAILED, message)
            1 -> Event(EventType.REQUEST_FAILED, message ?: "")
            2 -> Event(EventType.ON_CONTENT_READY, message ?: "")
            3 -> Event(EventType.ON_CONTENT_SHOW, message ?: "")
            else -> Event(EventType.ON_CONTENT_DISMISS, message ?: "")
        }
        owner.eventFlow.emit(event)
    }
}
