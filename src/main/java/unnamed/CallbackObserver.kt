/*
 * Handles draw events by running the stored action on the scope, then drawing the scope's content.
 */
package unnamed

/**
 * Runs [action] on the scope, then draws its content.
 */
class CallbackObserver(
    val action: (DelegatingDrawScope) -> Unit,
    fallback: (DelegatingDrawScope) -> Unit,
) : BaseLambda(fallback), EventObserver {
    override fun onEvent(scope: DelegatingDrawScope) {
        action(scope)
        scope.drawContent()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackObserver) return false
        // Only the action is compared, so two observers with different fallbacks count as equal.
        return action == other.action
    }

    override fun hashCode(): Int = action.hashCode()
}
