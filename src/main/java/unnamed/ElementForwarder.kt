package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class ElementForwarder(
    val next: suspend (Any?) -> Any?,
    val elementRef: Ref.ObjectRef<*>
) {
    // The element is read when invoked, so later changes to the reference are seen
    suspend fun invoke(scope: CoroutineScope): Any? {
        // The result of next is returned unchanged.
        return next(elementRef.element)
    }
}
