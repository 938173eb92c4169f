/*
 * Preloads a batch of assets for an ad by splitting them on a per-asset flag into required and
 * optional groups. Required assets are handled together inside ScopeRunner.runScoped, and the
 * outcome decides which timing metric is sent. Optional assets are launched in the ad's own scope
 * only when no error was found, so the call returns without waiting for them.
 */
package unnamed

import quasavel.v1.Fwu00jj8xbDWQbD420
import kotlin.collections.firstOrNull
import kotlin.collections.mapOf
import kotlin.coroutines.cancellation.CancellationException

class AssetPreloader(
    val assetCache: CacheEntryHolder,
    val metrics: AnalyticsLogger2
) {
    suspend fun preloadAssets(adWrapper: AdWrapper, assets: List<Fwu00jj8xbDWQbD420>): Boolean {
        val timeStart = Clock2.markNow()
        // partition puts assets whose flag call returns true into required and the rest into
        // optional.
        val (required, optional) = assets.partition { it.Gk2EdeLYnGxutyGry() }
        // Cancellation is passed on; any other failure becomes the error reason
        val result: Result<List<*>> = try {
            Result.success(
                ScopeRunner.runScoped(
                    ResolveCandidatesLambda(
                        required,
                        this,
                        adWrapper,
                        null,
                        5
                    )
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // On success, the first ErrorCodeHolder in the list supplies the reason. A thrown
        // exception's message is used otherwise, or its class name when the message is null.
        val error = result.fold(
            onSuccess = {
                it.filterIsInstance<ErrorCodeHolder>().firstOrNull()?.errorCode?.name
            },
            onFailure = { it.message ?: it::class.java.simpleName }
        )

        if (error == null) {
            val timeLapse = ElapsedTime.since(timeStart)
            StringDecoder.sendMetric(
                analyticsLogger = metrics,
                metricName = "native_asset_cache_success_time",
                value = DispatcherHolder.durationToDouble(timeLapse),
                adWrapper = adWrapper
            )

            optional.forEach { asset ->
                Launcher.launch(adWrapper.scope, block = PrefetchTask(this, asset, adWrapper, null, 0))
            }
        } else {
            val timeLapse = ElapsedTime.since(timeStart)
            StringDecoder.sendMetric(
                analyticsLogger = metrics,
                metricName = "native_asset_cache_failure_time",
                value = DispatcherHolder.durationToDouble(timeLapse),
                adWrapper = adWrapper,
                tags = mapOf("reason_debug" to error)
            )
        }

        return error == null
    }
}
