/*
 * Each collection wraps the downstream collector in a WrappedFlowCollector whose previous-value
 * slot starts at NO_VALUE and is fresh per collect.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class WrappedFlow(public val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previous = Ref.ObjectRef<Any?>()
        previous.element = SharedFlowKt.NO_VALUE

        val wrapped = WrappedFlowCollector(this, previous, collector)

        upstream.collect(wrapped)
    }
}
