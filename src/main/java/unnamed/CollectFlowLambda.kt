/*
 * Collects dataFlow into this emitter through a ValueCollector that is given a new flag starting
 * at false.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun FlowEmitter.collectFlow(dataFlow: DataFlow) {
    val accumulator = Ref.BooleanRef()
    val collector = ValueCollector(accumulator, this)
    dataFlow.collect(collector)
}
