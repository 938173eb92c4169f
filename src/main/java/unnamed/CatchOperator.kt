package unnamed

suspend fun catchAndInvokeHandler(
    thiz: FlowOwner,
    handler1: suspend FlowOwner.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        handler1(thiz, cause)
    } catch (e: Throwable) {
        // Skips self-suppression, which throws IllegalArgumentException, when the handler rethrows
        // the cause itself.
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
