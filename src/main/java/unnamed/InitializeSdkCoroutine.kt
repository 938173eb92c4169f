/*
 * Runs one SDK initialization pass as a suspending function. It logs the mode and session, records
 * start timestamps, sends a start diagnostic and marks the state INITIALIZING, then waits for the
 * init session before any network work. It throws InitializationException early if the gateway
 * refused initialization or the game id is null, then starts one-time background jobs that
 * compare-and-set flags guard. It builds and times a config payload, sends it, and turns any error
 * in the response into an exception. On success it clamps the server config, stores it in the
 * session repository and switches on the optional features the response enables.
 */
package unnamed

import android.os.SystemClock
import android.webkit.WebView
import com.android.billingclient.api.BillingClient
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.unity3d.ads.UnityAds
import com.unity3d.ads.getInitErrorMsg
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * Any exception thrown here ends the pass and reaches the caller. commitHash and metricsFlag are
 * used only to build the tags of the start diagnostic.
 */
suspend fun initializeSdkCoroutine(sdk: SdkCore, commitHash: String, metricsFlag: Boolean) {
    val localSessionRepository = sdk.sessionRepository as AdQualityRepository

    val logger = sdk.remoteConfigProvider
    val logPrefix = "Initializing SDK 4.22.0 42200 with game id ${sdk.gameId.value} in "
    // updateAndGet copies InitTimings.testMode into the repository and returns it, so the log line
    // and the stored flag always agree.
    val isTestMode = localSessionRepository.testMode.updateAndGet { InitTimings.testMode }
    logger.log(
        logPrefix + (if (isTestMode) "test" else "production") + " mode, session " +
            AdLogger.sessionIdString(localSessionRepository.sessionId.value)
    )

    // The warning fires only when initOptions was given and none of consent, opt-out or
    // non-behavioral has been set, meaning all three are still null.
    if (localSessionRepository.initOptions != null && UnityAds.getUserConsent() == null && UnityAds.getUserOptOut() == null && UnityAds.getNonBehavioral() == null) {
        logger.log("The new UnityAds SDK initialization was used without the new privacy APIs. Use the new privacy APIs to update privacy consent handling.")
    }

    // Both clocks are captured: elapsedRealtime keeps counting through device sleep and is not
    // affected by wall-clock changes, while currentTimeMillis gives the wall-clock start.
    InitTimings.startElapsed = SystemClock.elapsedRealtime()
    InitTimings.startWall = System.currentTimeMillis()
    sdk.analyticsContext.sendEvent(
        AnalyticsEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_INITIALIZATION_STARTED,
        tags = sdk.buildEventParams(null, commitHash, metricsFlag) + mapOf("kotlin_version" to "2.1.21")
    )
    // The state is set before the wait below, so it already reads INITIALIZING while the init
    // session is awaited.
    localSessionRepository.setSdkState(SdkState.INITIALIZING)

    sdk.initSessionHolder.awaitInitialization()

    // shouldInitialize and initError are read only after the wait returns. A stored initError is
    // rethrown as is; without one, a generic gateway exception is thrown instead.
    if (!localSessionRepository.shouldInitialize.value) {
        throw localSessionRepository.initError.value
            ?: InitializationException(
                message = "Gateway communication failure",
                reason = "gateway",
                reasonDebug = "!sessionRepository.shouldInitialize"
            )
    }

    // The game id is checked only after the wait, so the log line above may still print null
    // before this throws.
    if (sdk.gameId.value == null) {
        throw InitializationException(
            message = "gameId is null.",
            reason = "invalid_game_id",
            reasonDebug = "null"
        )
    }

    // Only the caller that flips the flag from false to true launches the crash reporter setup and
    // the config fetch. Both run in sdk.scope and are not awaited, so initialization continues at
    // once.
    if (sdk.startedFlag.compareAndSet(false, true)) {
        sdk.scope.launch {
            val crashConfig = sdk.crashReporterConfigBuilder.build()
            sdk.crashReporterHolder.initialize(crashConfig)
        }
        sdk.scope.launch {
            sdk.gatewayInitializer.fetchConfig()
        }
    }

    val managed = sdk.managedScope
    // The same one-time guard applies to the managed scope's state fetch, which is also
    // fire-and-forget.
    if (managed.started.compareAndSet(false, true)) {
        managed.scope.launch {
            managed.initState.fetch()
        }
    }

    // Only the payload load is timed, not the send. The duration is reported in milliseconds as a
    // double, for example 12.5.
    val payloadBuildStart = TimeSource.Monotonic.markNow()
    val configBytes = sdk.configLoader.load()
    val durationMs = payloadBuildStart.elapsedNow().toDouble(DurationUnit.MILLISECONDS)
    sdk.analyticsContext.sendDiagnostic("native_init_payload_build_time", durationMs)
    // Suspends until the gateway answers this initialization request.
    val responseBytes = sdk.protoSender.sendAndAwait(
        configBytes,
        sdk.dispatcherHolder.dispatcher,
        InitPhase.INITIALIZATION
    )

    val responseHandler = sdk.initState
    val response = responseBytes
    // Errors are checked in order: an error inside the init payload first, then a top-level error,
    // then a missing payload. In both error cases getInitErrorMsg maps the code to a message, and
    // the server's own message is used when that returns null.
    if (response.hasPayloadFlag() && response.payload().hasData() && response.payload().initPayload().hasError()) {
        val failed = response.payload().initPayload().error()
        val message = getInitErrorMsg(failed.code(), (responseHandler.sessionStore as AdQualityRepository).initErrorContext())
            ?: failed.message()
        throw InitializationPayloadException(
            message,
            IllegalStateException(failed.message()),
            "gateway_initialization",
            failed.message(),
            failed.code(),
            serializeError(failed)
        )
    }

    if (response.hasError()) {
        val failed = response.error()
        val message = getInitErrorMsg(failed.code(), (responseHandler.sessionStore as AdQualityRepository).initErrorContext())
            ?: failed.message()
        throw InitializationException(
            errorData = serializeError(failed),
            errorCode = failed.code(),
            message = message,
            reason = "gateway_initialization",
            reasonDebug = failed.message(),
            cause = IllegalStateException(failed.message())
        )
    }

    // This is reached only when neither level carried an error. A response with no payload data is
    // treated as a protocol error and carries the INIT_PROTO code.
    if (!response.hasPayloadFlag() || !response.payload().hasData()) {
        throw InitializationException(
            message = "Unity Ads SDK initialization failed: Internal protocol error occurred.Try again later.",
            reason = "gateway",
            reasonDebug = "No payload",
            errorCode = ErrorCode.PUBLIC_ERROR_CODE_INIT_PROTO
        )
    }

    val initData = response.payload().initPayload()
    val rawSessionStore = responseHandler.sessionStore
    val sessionRepository = rawSessionStore as AdQualityRepository
    // Server-provided values are raised to safe minimums (and the threshold kept within 0..100) before being stored
    val initState = initData.config().toBuilder()
    val sessionProto = initState.analytics().toBuilder()
    val nativeConfigProto = sessionProto.nativeConfig().toBuilder()
    // For example, a frame count of 1200 becomes 5000, while 8000 is kept.
    nativeConfigProto.setFrameCount(maxOf(nativeConfigProto.frameCount(), 5000))
    nativeConfigProto.setColorIndex(maxOf(nativeConfigProto.colorIndex(), 0))
    nativeConfigProto.setPriority(maxOf(nativeConfigProto.priority(), 0))
    nativeConfigProto.setScale(maxOf(nativeConfigProto.scale(), 0.1f))
    // A threshold of 150 becomes 100, and -3 becomes 0.
    nativeConfigProto.setThreshold(nativeConfigProto.threshold().coerceIn(0.0f, 100.0f))
    sessionProto.setNativeConfig(nativeConfigProto.build())
    val sessionMerged = sessionProto.timeouts().toBuilder()
    // Each timeout below 1000 is raised to 1000; for example, 250 becomes 1000 and 3000 stays.
    sessionMerged.setConnectTimeout(maxOf(sessionMerged.connectTimeout(), 1000))
    sessionMerged.setReadTimeout(maxOf(sessionMerged.readTimeout(), 1000))
    sessionMerged.setWriteTimeout(maxOf(sessionMerged.writeTimeout(), 1000))
    sessionMerged.setRequestTimeout(maxOf(sessionMerged.requestTimeout(), 1000))
    sessionProto.setTimeouts(sessionMerged.build())
    initState.setAnalytics(sessionProto.build())
    // A debug value of 0 counts as unset and falls back to the default timeout, while any other
    // value, such as 30, is kept.
    initState.setTimeoutSeconds(
        if (initState.debugValue() == 0) responseHandler.timeoutDefaults.defaultTimeout() else initState.debugValue()
    )
    val sessionProtoMsg = initState.build()
    // The loop retries compareAndSet until it installs the built message, so the whole stored
    // state is replaced by the clamped config.
    while (true) {
        val current = sessionRepository.sessionState.value
        if (sessionRepository.sessionState.compareAndSet(expect = current, update = sessionProtoMsg)) break
    }

    // The retention id is stored only when it is present and non-empty; otherwise the earlier
    // value stays.
    if (initData.hasRetention() && initData.retentionId().isNullOrEmpty().not()) {
        sessionRepository.retentionId.value = initData.retentionId()
    }

    val experiment = initData.experiment()
    // A null experiment leaves the stored experiments unchanged.
    if (experiment != null) {
        sessionRepository.experiments.update { experiment }
    }

    if (initData.hasBilling()) {
        // Billing starts in its own coroutine and is not awaited.
        responseHandler.scope.launch {
            responseHandler.launchBilling()
        }
    }

    if (initData.config().hasBillingClient()) {
        val billingHolder = responseHandler.billingHolder
        // The billing library is optional; referencing its class fails when it is not bundled
        val billingClientResult = runCatching { BillingClient::class.java }
        // A missing library class or a null client only logs a debug line, and the purchase
        // observer is not started.
        if (billingClientResult.isFailure || billingHolder.billingClient == null) {
            billingHolder.logger.debug("Billing client is not available", null)
        } else {
            billingHolder.scope.launch {
                billingHolder.startPurchaseObserver()
            }
        }
    }

    if (initData.config().adRevenue().enabled()) {
        val adRevenueCollector = responseHandler.adRevenueCollector
        // Only the first caller subscribes
        val wasStarted = adRevenueCollector.started.getAndUpdate { true }
        // getAndUpdate returns the old value, so once it is true, later passes never subscribe a
        // second time. The completion handler receives the failure cause, or null when the flow
        // ends normally.
        if (!wasStarted) {
            adRevenueCollector.eventSource.events
                .onEach { adRevenueCollector.onRevenueEvent(it) }
                .launchIn(adRevenueCollector.scope)
                .invokeOnCompletion { adRevenueCollector.onCollectionCompleted(it) }
        }
    }

    val ilrdObserver = responseHandler.ilrdObserver
    // The lock keeps concurrent passes from registering twice. There are four cases: started and
    // disabled stops the observer, started and enabled does nothing, not started and disabled only
    // logs, and not started and enabled tries to register.
    synchronized(ilrdObserver) {
        val ilrdEnabled = (ilrdObserver.sessionRepository as AdQualityRepository)
            .currentConfiguration().adRevenue().enabled()
        if (ilrdObserver.isStarted) {
            val ilrdLogger = ilrdObserver.logger
            if (!ilrdEnabled) {
                ilrdLogger.debug("ILRD collection feature flag changed to disabled, stopping", null)
                ilrdObserver.stop()
            } else {
                ilrdLogger.debug("ILRD observer already started", null)
            }
        } else if (!ilrdEnabled) {
            ilrdObserver.logger.debug("ILRD collection feature flag is disabled", null)
        } else {
            // If registration returns null or throws, isStarted stays false, so a later pass with
            // the flag enabled tries to register again.
            try {
                val listener = LoggingIlrdListener(IlrdListener(ilrdObserver.eventSink), ilrdObserver.logging.logger)
                val registration = ilrdObserver.mediationBridge.register(listener)
                if (registration != null) {
                    ilrdObserver.registration = registration
                    ilrdObserver.isStarted = true
                    ilrdObserver.logger.debug("Successfully started ad revenue automatic collection", null)
                } else {
                    ilrdObserver.logger.debug("Mediation SDK not available, automatic collection not started", null)
                }
            } catch (e: ClassNotFoundException) {
                ilrdObserver.logger.debug("Mediation SDK not found, skipping automatic collection", null)
            } catch (e: NoSuchMethodException) {
                ilrdObserver.logger.debug("Communicator method not found, SDK version may be incompatible", e)
            } catch (e: Exception) {
                ilrdObserver.logger.debug("Failed to start ad revenue collection", e)
            }
        }
    }

    if (initData.config().adRevenue().ironSourceEnabled()) {
        val adRevenueReporter = responseHandler.adRevenueReporter
        // Only the first caller subscribes
        val wasStarted = adRevenueReporter.started.getAndUpdate { true }
        if (!wasStarted) {
            // filterNotNull drops null impressions before reporting. As above, only the first pass
            // subscribes.
            adRevenueReporter.eventSource.impressions
                .filterNotNull()
                .onEach { adRevenueReporter.report(it) }
                .launchIn(adRevenueReporter.scope)
                .invokeOnCompletion { adRevenueReporter.onReportingCompleted(it) }
        }
    }

    if (initData.config().adRevenue().enabledFlag()) {
        // The offerwall is started in the background scope and is not awaited.
        responseHandler.backgroundScope.launch {
            responseHandler.startWebViewOfferwall(initData)
        }
    }

    if (initData.config().hasDebugWebView()) {
        val enabled = initData.config().debugConfig().enabled()
        // This setting applies to every WebView in the process. It is changed only when the config
        // carries a debug WebView entry.
        WebView.setWebContentsDebuggingEnabled(enabled)
    }

    val adQualityKey = initData.config().adQualityKey()
    // Initialization with a key comes first. The game-id path is used only when the key is absent
    // or blank. With a null context, nothing is done and nothing is logged.
    if (initData.config().hasAdQualityKey() && !adQualityKey.isBlank()) {
        val adQuality = responseHandler.adQualityInitializer as AdQualitySdkInitializer
        val sessionToken = (responseHandler.sessionStore as AdQualityRepository).sessionToken()
        val context = adQuality.context()
        if (context != null) {
            try {
                val config = adQuality.buildConfig(sessionToken)
                IronSourceAdQuality.getInstance().initialize(context, adQualityKey, config)
            } catch (e: NoClassDefFoundError) {
                adQuality.logMissingDependency("NoClassDefFoundError", e)
            } catch (e: ClassNotFoundException) {
                adQuality.logMissingDependency("ClassNotFoundException", e)
            } catch (e: NoSuchMethodError) {
                adQuality.logMissingDependency("NoSuchMethodError", e)
            } catch (e: Throwable) {
                adQuality.logger.error("Ad Quality SDK initialization failed", e)
                adQuality.diagnostics.sendEvent(
                    AnalyticsEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_AD_QUALITY_INIT_FAILURE_TIME,
                    0.0,
                    mapOf("reason_debug" to (e.message ?: "Unknown error"))
                )
            }
        }
    } else if (initData.config().adRevenue().useGameIdForAdQuality()) {
        val adQuality = responseHandler.adQualityInitializer as AdQualitySdkInitializer
        val sessionToken = (responseHandler.sessionStore as AdQualityRepository).sessionToken()
        val gameId = adQuality.gameId.value
        // A null or blank game id skips Ad Quality initialization silently.
        if (gameId != null && !gameId.isBlank()) {
            val context = adQuality.context()
            if (context != null) {
                try {
                    val config = adQuality.buildConfig(sessionToken)
                    IronSourceAdQuality.getInstance().initializeWithGameId(context, gameId, config)
                } catch (e: NoClassDefFoundError) {
                    adQuality.logMissingDependency("NoClassDefFoundError", e)
                } catch (e: ClassNotFoundException) {
                    adQuality.logMissingDependency("ClassNotFoundException", e)
                } catch (e: NoSuchMethodError) {
                    adQuality.logMissingDependency("NoSuchMethodError", e)
                } catch (e: Throwable) {
                    adQuality.logger.error("Ad Quality SDK initialization failed", e)
                    adQuality.diagnostics.sendEvent(
                        AnalyticsEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_AD_QUALITY_INIT_FAILURE_TIME,
                        0.0,
                        mapOf("reason_debug" to (e.message ?: "Unknown error"))
                    )
                }
            }
        }
    }

    val recorder = responseHandler.moduleListenerNotifier as InitModuleNotifier
    // Listeners are notified only when the notifier is enabled and at least one listener is
    // registered.
    if (recorder.enabled.value) {
        val listeners = (recorder.listenerStore as InitModuleListenerStore).listeners.value
        if (listeners.isNotEmpty()) {
            // The session info is built once and shared by all listeners. If reading it throws, an
            // empty map is sent, so listeners are still notified.
            val sessionInfo = try {
                val protoValue = recorder.sessionRepository as AdQualityRepository
                mapOf(
                    "sessionId" to AdLogger.sessionIdString(protoValue.sessionId.value).toString(),
                    "sessionToken" to protoValue.sessionToken().toStringUtf8()
                )
            } catch (e: Throwable) {
                emptyMap()
            }
            for (listener in listeners) {
                // Each listener gets its own coroutine on the notifier's dispatcher, so one slow
                // listener does not delay the others, and this function returns without waiting
                // for any of them.
                recorder.scope.launch(recorder.dispatcher) {
                    recorder.notifyListener(listener, initData, sessionInfo)
                }
            }
        }
    }
}
