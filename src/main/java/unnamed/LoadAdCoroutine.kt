/*
 * Loads one ad for a placement and turns every outcome into a LoadResult, reporting timing
 * diagnostics and updating per-session load counters along the way. The session repository must be
 * initialized first. The load then builds an AdObject and registers the caller's listener. If the
 * supplied markup has no ad data, it asks the gateway for a fresh ad. Otherwise it sends a header
 * bidding request and merges the answer with that markup. The resulting AdResponse goes to the
 * host's handleAdResponse, any AdsException becomes a LoadFailure, and afterwards fullscreen loads
 * that are not rewarded offers update the shared session counters.
 */
package unnamed

import android.content.Context
import com.unity3d.ads.AdFormat
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.getLoadErrorMsg
import quasavel.v1.AdResponse
import quasavel.v1.Dimensions
import quasavel.v1.GatewayInitResponse
import quasavel.v1.SessionCounters
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.measureTimedValue
import kotlinx.coroutines.flow.update

/**
 * Holds everything one load needs; a non-null bannerSize marks the load as a banner, and adMarkup
 * decides between a plain and a header bidding load.
 */
class LoadAdCoroutine(
    val bannerSize: Dimensions?,
    val loadOptions: UnityAdsLoadOptions,
    val host: LoadAdHost,
    val adMarkup: GatewayInitResponse,
    val opportunityId: GYkyglyvqMZGU0g9yrobPRX,
    val placementId: String,
    val context: Context,
    val callback: AdLoadCallback
) {

    /**
     * Runs the whole load and returns a result rather than throwing for AdsException; other
     * exception types are not caught here and leave without touching the session counters.
     */
    suspend operator fun invoke(scope: JG7KD3Grgb): LoadResult {
        val sessionRepository = host.sessionRepository
        val isBanner = bannerSize != null
        // Rewarded-offer loads skip the load-started notification on the plain path and all
        // session counter updates below.
        val isRewarded = loadOptions.loadConfiguration?.offerType == OfferType.REWARDED_OFFERS
        // Taken before the initialization check so the recorded last load time covers the whole
        // attempt, early failures included.
        val startMark = TimeSource.Monotonic.markNow()
        val result: LoadResult = try {
            run load@{
                // Bails out before any AdObject, listener or request exists; this failure still
                // counts toward the session counters below for fullscreen non-rewarded loads.
                if ((sessionRepository as AndroidSessionRepository).initializationState.value != InitializationState.INITIALIZED) {
                    return@load LoadFailure(
                        ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED,
                        "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads.",
                        reason = "not_initialized"
                    )
                }
                val adType = if (!isBanner) {
                    DiagnosticAdType.DIAGNOSTIC_AD_TYPE_FULLSCREEN
                } else {
                    DiagnosticAdType.DIAGNOSTIC_AD_TYPE_BANNER
                }
                // Ad data already present in the markup means a header bidding load.
                val isHeaderBidding = !adMarkup.adData.isEmpty()
                // Used for listener registration and diagnostic events; handleAdResponse receives
                // only the opportunity id, not this object.
                val adObject = AdObject(
                    AdObjectState.INITIAL,
                    opportunityId,
                    placementId,
                    GYkyglyvqMZGU0g9yrobPRX.YF6q0O6SEYTJ7,
                    loadOptions = loadOptions,
                    isHeaderBidding = isHeaderBidding,
                    adType = adType
                )
                // Without a load configuration there is no listener to register, and the load
                // proceeds without one.
                loadOptions.loadConfiguration?.let {
                    host.listenerRegistry.register(it.listener, "load", adObject)
                }

                val adResponse = if (!isHeaderBidding) {
                    if (!isRewarded) {
                        // The start notification fires only for plain loads that are not rewarded;
                        // header bidding loads use their own notification below.
                        LoadAdHost.onLoadStarted(host, isBanner)
                    }
                    val adRequest = host.getAdRequest(
                        placementId,
                        opportunityId,
                        bannerSize,
                        loadOptions.loadConfiguration
                    )
                    val requestPolicy = host.getRequestPolicy()
                    // runCatching keeps the exception inside the timed block, so the duration is
                    // measured and reported for failures too, before getOrThrow rethrows it.
                    val timedResponse = measureTimedValue {
                        runCatching {
                            host.gatewayClient.request(
                                request = adRequest,
                                requestPolicy = requestPolicy,
                                operationType = OperationType.LOAD,
                                mediationInfo = loadOptions.loadConfiguration?.mediationInfo
                            )
                        }
                    }
                    val responseResult = timedResponse.value
                    // Example: a gateway call that fails after 250 ms is reported as
                    // native_load_config_failure_time with 250000000.0, since the duration is
                    // converted to nanoseconds.
                    val metricName = if (responseResult.isSuccess) {
                        "native_load_config_success_time"
                    } else {
                        "native_load_config_failure_time"
                    }
                    // Only GatewayException carries error details; any other failure reports null
                    // here.
                    val errorDetails = (responseResult.exceptionOrNull() as? GatewayException)?.errorDetails
                    host.sendDiagnosticEvent(
                        metricName,
                        timedResponse.duration.toDouble(DurationUnit.NANOSECONDS),
                        adObject = adObject,
                        errorDetails = errorDetails
                    )
                    // Rethrows a captured failure so the catch block below can map it; on success
                    // the ad response is taken straight from the payload.
                    responseResult.getOrThrow().payload.adResponse
                } else {
                    // Called for every header bidding load, rewarded or not.
                    LoadAdHost.onHeaderBiddingLoadStarted(host, isBanner)
                    val configurationToken = adMarkup.configurationToken
                    val loadConfiguration = loadOptions.loadConfiguration
                    // A banner size forces the banner format regardless of the configured ad
                    // format; without a configuration the format maps from AdFormat.UNSPECIFIED.
                    val gatewayAdFormat = if (bannerSize != null) {
                        GatewayAdFormat.AD_FORMAT_BANNER
                    } else {
                        AdFormatMapper.toGatewayAdFormat(loadConfiguration?.adFormat ?: AdFormat.UNSPECIFIED)
                    }
                    val adRequest = host.getHeaderBiddingAdRequest(
                        placementId,
                        opportunityId,
                        configurationToken,
                        gatewayAdFormat,
                        loadOptions.loadConfiguration
                    )
                    val requestPolicy = host.getRequestPolicy()
                    val timedResponse = measureTimedValue {
                        runCatching {
                            host.gatewayClient.request(
                                request = adRequest,
                                requestPolicy = requestPolicy,
                                operationType = OperationType.LOAD_HEADER_BIDDING,
                                mediationInfo = loadOptions.loadConfiguration?.mediationInfo
                            )
                        }
                    }
                    val responseResult = timedResponse.value
                    val metricName = if (responseResult.isSuccess) {
                        "native_load_config_success_time"
                    } else {
                        "native_load_config_failure_time"
                    }
                    val errorDetails = (responseResult.exceptionOrNull() as? GatewayException)?.errorDetails
                    host.sendDiagnosticEvent(
                        metricName,
                        timedResponse.duration.toDouble(DurationUnit.NANOSECONDS),
                        adObject = adObject,
                        errorDetails = errorDetails
                    )
                    val response = responseResult.getOrThrow()
                    // A response-level error ends the load here with the gateway's code, falling
                    // back to the text "Internal error" when no public message exists for that
                    // code.
                    if (response.hasError()) {
                        return@load LoadFailure(
                            response.error.errorCode,
                            getLoadErrorMsg(response.error.errorCode) ?: "Internal error",
                            reason = "gateway",
                            reasonDebug = response.error.errorMessage,
                            errorDetails = GatewayErrors.toErrorDetails(response.error)
                        )
                    }
                    // Rebuild the ad response from the markup and the header bidding response.
                    val hbResponse = response.payload.headerBiddingAdResponse
                    val builder = AdResponse.newBuilder()
                    builder.setAdData(adMarkup.adData)
                    builder.setAdDataVersion(adMarkup.adDataVersion)
                    // Each copyOnWrite gives the builder its own copy of the message before the
                    // static setter mutates builder.instance, so every setter must stay paired
                    // with one.
                    builder.copyOnWrite()
                    AdResponse.setTrackingToken(builder.instance, hbResponse.trackingToken)
                    builder.copyOnWrite()
                    AdResponse.setImpressionConfiguration(builder.instance, hbResponse.impressionConfiguration)
                    builder.copyOnWrite()
                    AdResponse.setImpressionConfigurationVersion(
                        builder.instance,
                        hbResponse.impressionConfigurationVersion
                    )
                    builder.copyOnWrite()
                    AdResponse.setWebviewConfiguration(builder.instance, hbResponse.webviewConfiguration)
                    builder.copyOnWrite()
                    AdResponse.setAdDataRefreshToken(builder.instance, hbResponse.adDataRefreshToken)
                    builder.copyOnWrite()
                    AdResponse.setAdConfiguration(builder.instance, hbResponse.adConfiguration)
                    // The header bidding error is carried over only when present; otherwise the
                    // merged response has no error set.
                    if (hbResponse.hasError()) {
                        builder.copyOnWrite()
                        AdResponse.setError(builder.instance, hbResponse.error)
                    }
                    // Non-empty ad data in the header bidding response replaces the markup's data
                    // and version together, so the two always come from the same source.
                    if (!hbResponse.adData.isEmpty()) {
                        builder.setAdData(hbResponse.adData)
                        builder.setAdDataVersion(hbResponse.adDataVersion)
                    }
                    builder.build()
                }

                // Both paths converge here; the plain path passes the gateway's payload unmodified
                // while the header bidding path passes the merged response.
                when (val loadResult = host.handleAdResponse(
                    loadOptions,
                    opportunityId,
                    adResponse,
                    placementId,
                    adType,
                    isHeaderBidding,
                    callback
                )) {
                    is LoadSuccess -> {
                        // The success value from handleAdResponse is discarded and the ad is
                        // looked up again by opportunity id, so success is only reported if the
                        // repository holds the ad.
                        val loadedAd = host.adRepository.getAd(opportunityId)
                        if (loadedAd == null) {
                            LoadFailure(
                                ErrorCode.PUBLIC_ERROR_CODE_UNSPECIFIED,
                                "[UnityAds] Ad not found",
                                reason = "ad_object_not_found"
                            )
                        } else {
                            LoadSuccess(loadedAd)
                        }
                    }
                    is LoadFailure -> loadResult
                }
            }
        } catch (e: AdsException) {
            // Only AdsException subtypes reach this mapping; a timeout takes precedence over every
            // other classification.
            val isTimeout = e is AdsTimeoutException
            val defaultErrorCode = ErrorCode.PUBLIC_ERROR_CODE_LOAD_NETWORK
            // A GatewayException without its own code falls back to the generic load network code,
            // as does any other AdsException.
            val errorCode = if (isTimeout) {
                ErrorCode.PUBLIC_ERROR_CODE_TIMEOUT
            } else if (e is GatewayException) {
                e.errorCode ?: defaultErrorCode
            } else {
                defaultErrorCode
            }
            val errorMessage = if (isTimeout) {
                "Unity Ads SDK ad load failed: Request timed out. Check your network connection and try again later.\n"
            } else if (e is GatewayException) {
                val gatewayErrorCode = e.errorCode
                if (gatewayErrorCode != null) {
                    // If the gateway code has no public message, the network error message is used
                    // instead while the reported error code stays the gateway's.
                    getLoadErrorMsg(gatewayErrorCode) ?: getLoadErrorMsg(defaultErrorCode)
                } else {
                    getLoadErrorMsg(defaultErrorCode)
                }
            } else {
                getLoadErrorMsg(defaultErrorCode)
            }
            // reasonDebug keeps the exception's own message, while the public message comes from
            // the mapping above.
            LoadFailure(
                errorCode = errorCode,
                message = errorMessage,
                throwable = e,
                reason = if (isTimeout) "timeout" else "gateway",
                reasonDebug = e.message,
                errorDetails = (e as? GatewayException)?.errorDetails
            )
        }

        // Session counters are only kept for fullscreen loads that are not rewarded offers.
        if (!isBanner && !isRewarded) {
            // Example: a load taking 1234.7 ms stores 1234, since toInt truncates the fraction.
            val loadTime = startMark.elapsedNow().toDouble(DurationUnit.MILLISECONDS).toInt()
            (sessionRepository as AndroidSessionRepository).sessionCounters.update { current ->
                val builder = current.toBuilder() as SessionCountersBuilder
                // The update lambda may run again if another writer changes the counters
                // concurrently, so it derives every value from the snapshot it is given.
                builder.copyOnWrite()
                SessionCounters.setLastLoadTime(builder.instance, loadTime)
                builder.build()
            }
            // Exactly one of the success or failure counters grows per counted load, after the
            // last load time is written.
            when (result) {
                is LoadSuccess -> {
                    (sessionRepository as AndroidSessionRepository).sessionCounters.update { current ->
                        val builder = current.toBuilder() as SessionCountersBuilder
                        // The increment reads the snapshot passed to this attempt, so a retried
                        // lambda adds one to the latest value rather than a stale one.
                        val loadSuccessCount = builder.instance.loadSuccessCount + 1
                        builder.copyOnWrite()
                        SessionCounters.setLoadSuccessCount(builder.instance, loadSuccessCount)
                        builder.build()
                    }
                }
                is LoadFailure -> {
                    (sessionRepository as AndroidSessionRepository).sessionCounters.update { current ->
                        val builder = current.toBuilder() as SessionCountersBuilder
                        val loadFailureCount = builder.instance.loadFailureCount + 1
                        builder.copyOnWrite()
                        SessionCounters.setLoadFailureCount(builder.instance, loadFailureCount)
                        builder.build()
                    }
                    // Failures caused by the web view or its assets are counted separately.
                    when (result.reason) {
                        "no_webview_entry_point", "invalid_url", "adviewer", "asset_cache" -> {
                            (sessionRepository as AndroidSessionRepository).sessionCounters.update { current ->
                                val builder = current.toBuilder() as SessionCountersBuilder
                                // A failure with one of these reasons increments both the general
                                // failure counter above and this web view counter.
                                val webviewFailureCount = builder.instance.webviewLoadFailureCount + 1
                                builder.copyOnWrite()
                                SessionCounters.setWebviewLoadFailureCount(builder.instance, webviewFailureCount)
                                builder.build()
                            }
                        }
                    }
                }
            }
        }
        // Returns the same result whether or not the counters were updated.
        return result
    }
}
