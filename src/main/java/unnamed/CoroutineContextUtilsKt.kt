package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope

fun mergeContexts(
    context: CoroutineContext,
    childContext: CoroutineContext,
    removeInteractivity: Boolean,
): CoroutineContext {
    val hostHasScope = context.fold(false, ContextFoldFunction(5)) as Boolean
    val guestHasScope = childContext.fold(false, ContextFoldFunction(5)) as Boolean
    // With no matching elements on either side, a plain merge is enough.
    if (!hostHasScope && !guestHasScope) {
        return context + childContext
    }
    var leftoverContext = childContext
    val folded = context.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
        if (element !is CopyableThreadContextElement<*>) return@fold result + element
        val newElement = leftoverContext[element.key]
        // A host element the child lacks is copied only for a new coroutine.
        if (newElement == null) {
            return@fold result + if (removeInteractivity) element.copyForChild() else element
        }
        // A host element the child also holds is merged, and its key leaves the leftover context.
        leftoverContext = leftoverContext.minusKey(element.key)
        @Suppress("UNCHECKED_CAST")
        result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
    }
    // The child context is only rebuilt when it contains matching elements itself.
    if (guestHasScope) {
        leftoverContext = leftoverContext.fold(EmptyCoroutineContext, ContextFoldFunction(7)) as CoroutineContext
    }
    // Child elements sit on the right of plus, so they replace host elements with the same key.
    return folded + leftoverContext
}

/**
 * Walks the caller frames of [continuation] up to the first [StackFrameMarker] and probes the first
 * [ProbeResult] found on the way with [context] and [state].
 */
fun findProbeResult(
    continuation: Continuation<*>,
    context: CoroutineContext,
    state: Any?,
): ProbeResult? {
    var result: ProbeResult? = null
    // Frames are walked only for stack-frame continuations whose context carries a CoroutineId;
    // otherwise the result is null.
    if (continuation is CoroutineStackFrame && context[CoroutineId.KEY] != null) {
        var frame: CoroutineStackFrame = continuation
        // The starting continuation is never probed; the walk stops at a marker, the top of the
        // chain, or the first ProbeResult.
        while (frame !is StackFrameMarker) {
            frame = frame.callerFrame ?: break
            if (frame is ProbeResult) {
                result = frame
                break
            }
        }
        result?.probe(context, state)
        return result
    }
    return result
}

fun createChildContext(
    scope: CoroutineScope,
    context: CoroutineContext,
): CoroutineContext {
    val combined = mergeContexts(scope.coroutineContext, context, true)
    val defaultDispatcher = DispatcherProvider.DEFAULT
    // The default dispatcher is added only when the merged context has no interceptor.
    return if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null) {
        combined + defaultDispatcher
    } else {
        combined
    }
}
