/*
 * Builds a map of cache params for one tracked event from the ad response and hands it to the
 * callback. The collector supplies the per-event enablement sets, both adapters, the logger and
 * the main dispatcher. The map is built first, then logged, then delivered on the main dispatcher.
 */
package unnamed

import io.bidmachine.AdResponse
import io.bidmachine.AdResponseCacheParamsCollector
import io.bidmachine.TrackEventType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Collects cache params for a tracked event and passes them to the callback on the main dispatcher. */
class AdResponseCacheSaver(
    @JvmField val collector: AdResponseCacheParamsCollector,
    @JvmField val eventType: TrackEventType,
    @JvmField val response: AdResponse?,
    @JvmField val callback: AdResponseCacheParamsCollector.Callback,
) : CoroutineJob() {

    override suspend fun collectCacheParams(context: CoroutineContext) {
        val cacheParams = buildMap {
            // Each source is wrapped in runCatching, so an adapter that throws only leaves its own
            // entries out, and the callback still runs, possibly with an empty map.
            if (collector.adResponseCacheEnabledEvents.contains(eventType)) {
                runCatching {
                    // A null response adds nothing from either source.
                    response?.let { adResponse ->
                        collector.adResponseCacheParamsAdapter.getCacheParams(adResponse)
                            ?.takeIf(Map<*, *>::isNotEmpty)
                            ?.let { params ->
                                putAll(params)
                            }
                    }
                }
            }

            // These entries are added after the response params, so a key present in both ends up
            // with the adaptive-resources value.
            if (collector.adaptiveResourcesCacheEnabledEvents.contains(eventType)) {
                runCatching {
                    response?.adObject?.params?.adaptiveResources?.let { adaptiveResources ->
                        val adaptiveParams = collector.adaptiveResourcesCacheParamsAdapter
                            .getCacheParams(adaptiveResources)
                        if (adaptiveParams != null && adaptiveParams.isNotEmpty()) {
                            putAll(adaptiveParams)
                        }
                    }
                }
            }
        }
        collector.logger.log(TAG
        ) {
            "(after track event: ${eventType.name}) call with params: $cacheParams"
        }
        withContext(collector.mainDispatcher) {
            callback.call(cacheParams)
        }
    }

    companion object {
        private const val TAG = "AdResponseCacheParamsCollector"
    }

}
