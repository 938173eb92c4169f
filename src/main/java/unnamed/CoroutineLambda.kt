/*
 * Runs one of three suspend blocks for an AdWrapper, chosen by caseIndex. Any index other than 0
 * or 1 passes a case-1 instance to DelayHelper.delay; that instance collects the state flow with a
 * retry delay. If the delay returns null while the state is LOADED, a case-0 instance is launched
 * on the main dispatcher to mark the state EXPIRED.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks run for an [AdWrapper]; [caseIndex] selects which block runs.
 */
class CoroutineLambda(
    private val caseIndex: Int,
    private val holder: AdWrapper,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> {
                holder.stateFlow.value = LoadState.EXPIRED
                val retry = holder.retry
                // Without a retry, the holder's scope is reported empty; an existing retry is
                // awaited only while its scope is active.
                if (retry == null) {
                    Concurrency.reportEmpty(holder.scope, null)
                } else if (Concurrency.isActive(retry.scope)) {
                    retry.await()
                }
                Unit
            }
            1 -> {
                holder.stateFlow.collectRetry(RetryDelay(2, null, 2))
            }
            else -> {
                val value = (holder.source.value
                    ?: DerivedFlow(holder.source, 13).firstValue<DispatcherHolder>()).value
                val result = DelayHelper.delay(value, CoroutineLambda(1, holder))
                if (result != null) {
                    return Unit
                }
                if (holder.stateFlow.value == LoadState.LOADED) {
                    Launcher.launch(MainDispatcher, CoroutineLambda(0, holder))
                }
                Unit
            }
        }
    }
}
