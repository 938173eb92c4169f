/*
 * Suspending step that reads the owner's source, writes input through the writer and, when notify
 * is set, records a CounterEvent whose id is the input's hash, or 0 for null.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class SuspendCounterLambda(
    private val counter: Ref.IntRef,
    private val owner: CounterOwner,
    private val input: Any?,
    private val notify: Boolean,
) {

    suspend fun run(scope: SyncedFileWriter) {
        val source = owner.source()
        // The IntRef is shared, so the caller sees the value read here.
        counter.element = source.read()
        scope.writeAndSync(input)
        if (notify) {
            owner.events.record(
                CounterEvent(
                    id = input?.hashCode()
                        ?: 0,
                    counter = counter.element,
                    inputHash = input,
                ),
            )
        }
    }
}
