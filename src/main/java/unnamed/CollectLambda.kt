/*
 * A suspend function object whose id picks the body: 0 collects flowData's flow into a
 * ReferenceCollector and returns Unit; any other id returns FlowUtils.awaitLast's result.
 */
package unnamed

internal class CollectLambda(private val flowData: FlowReference, private val id: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (id == 0) {
            flowData.flow.data.collect(ReferenceCollector(2, flowData.ref))
            return Unit
        } else {
            return FlowUtils.awaitLast(flowData.flow.data)
        }
    }
}
