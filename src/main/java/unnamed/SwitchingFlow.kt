/*
 * Wraps an upstream flow and chooses how to collect it by the integer kind. Most branches cast the
 * upstream and the argument to a specific type, then collect through a FlowCollectorWrapper tagged
 * with its own mode number. Kind 3 re-collects after failures for as long as a handler allows.
 * Kind 4 treats an abort thrown by its own collector as normal completion.
 */
package unnamed

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KProperty1

/**
 * source and arg are untyped, and each branch casts them. A class mismatch for the given kind
 * surfaces as a ClassCastException only when collect is called.
 */
class SwitchingFlow(
    @JvmField val source: Flow<*>,
    @JvmField val arg: Any?,
    @JvmField val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 to 2 pass their own number as the wrapper mode. Kinds 5, 6 and 7 pass modes 4, 5
        // and 6, and every other kind passes 7.
        when (kind) {
            0 -> {
                val upstream = source as UpstreamFlow<Any?>
                upstream.collect(
                    FlowCollectorWrapper(
                        0,
                        collector,
                        arg as FlowTransform<WidgetRegistration, Any?>
                    )
                )
            }
            1 -> {
                val upstream = source as UpstreamFlow<Any?>
                upstream.collect(
                    FlowCollectorWrapper(
                        1,
                        collector,
                        arg as AdWrapper
                    )
                )
            }
            2 -> {
                val upstream = source as FlowHelper<Any?>
                upstream.collect(
                    FlowCollectorWrapper(
                        2,
                        collector,
                        arg as RenderCacheConfig
                    )
                )
            }
            3 -> {
                val handler = arg as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                var retries = 0L
                // Collects the upstream again for as long as the handler accepts the failure.
                while (true) {
                    // A null from catchUpstreamError ends collection. Otherwise its Throwable goes
                    // to the handler.
                    val t = catchUpstreamError(source, collector) ?: break
                    // retries starts at 0, so after two accepted failures the third handler call
                    // sees 2. A false return rethrows the failure.
                    if (!handler(collector, t, retries)) throw t
                    retries++
                }
            }
            4 -> {
                val upstream = source as SourceFlow<Any?>
                val scope = arg as SwitchingSuspendLambda
                val coll = FlowCollectorWrapper(scope, collector)
                try {
                    upstream.collect(coll)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends the flow normally.
                    if (e.owner !== coll) throw e
                    // Even after a matching abort, ensureActive still throws if the coroutine was
                    // cancelled, so cancellation is not swallowed.
                    coroutineContext.ensureActive()
                }
            }
            5 -> {
                source.collect(
                    FlowCollectorWrapper(4, collector, arg)
                )
            }
            6 -> {
                val upstream = source as UpstreamFlow<Any?>
                upstream.collect(
                    FlowCollectorWrapper(
                        5,
                        collector,
                        arg as FullScreenWebViewDisplay
                    )
                )
            }
            7 -> {
                source.collect(
                    FlowCollectorWrapper(6, collector, arg as Array<String>)
                )
            }
            else -> {
                val upstream = source as FlowHelper<Any?>
                upstream.collect(
                    FlowCollectorWrapper(
                        7,
                        collector,
                        arg as KProperty1<*, *>
                    )
                )
            }
        }
    }
}
