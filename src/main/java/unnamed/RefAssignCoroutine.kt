/*
 * Suspends on source.fetch and writes the result into the shared reference for its holder.
 */
package unnamed

import kotlin.jvm.internal.Ref

class RefAssignCoroutine(private val resultRef: Ref.ObjectRef<ScheduledTask<String?>?>, private val source: Producer) {
    suspend operator fun invoke() {
        resultRef.element = source.fetch()
    }
}
