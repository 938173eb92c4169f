/*
 * Runs one of eight coroutine bodies chosen by index. The bodies build a configured WebView
 * container, read the install referrer into a message and resume a waiting continuation, and start
 * an Open Measurement ad session and store it in a shared map. Others send a permission request,
 * write an encoded init response to a preferences cache with metrics, drive a video player, and
 * route click or start calls to registered ad objects on the main thread. Control goes from invoke
 * to create, which makes a fresh copy holding the receiver and three arguments for that index, and
 * then to invokeSuspend, which casts the fields back. The casts in create and invokeSuspend must
 * agree for each index. Every branch returns a value directly without calling a suspend function.
 */
package unnamed

import android.os.RemoteException
import android.util.Base64
import android.webkit.WebView
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.iab.omid.library.unity3d.adsession.AdSession
import com.iab.omid.library.unity3d.adsession.AdSessionConfiguration
import com.iab.omid.library.unity3d.adsession.AdSessionContext
import com.iab.omid.library.unity3d.adsession.CreativeType
import com.iab.omid.library.unity3d.adsession.ImpressionType
import com.iab.omid.library.unity3d.adsession.Owner
import com.moloco.sdk.acm.kzqBA1GwakBuNhhJ1TTQN
import com.moloco.sdk.acm.recorder.GSU6LZfnwb
import com.moloco.sdk.acm.recorder.Gpe6wJgPkO31BjTabOP42zPmmM2Cj
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.init.IJloMSs6iekkTKRZK5ussQgblf9H
import com.moloco.sdk.internal.services.init.O9ztbgCvO4XydDw6zA4K
import com.moloco.sdk.tr2MxJl6fPvSpAIY0yOC2uWpfFoC
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ChrYdY03NM
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.gdF9q9vkun
import quasavel.v1.GLf8uw8YoNq2rZ2r6l4DT
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend bodies share this class; [index] selects which one runs.
 */
class SuspendActionLambda(
    var receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    completion: Continuation<*>?,
    val index: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

    /**
     * Builds an instance for the registry bodies (index 6 and the default branch). The registry
     * goes to firstArg, the id to secondArg and the argument to thirdArg, and receiver starts
     * null. Note that completion comes before argument here, unlike the primary constructor.
     */
    constructor(
        registry: AdObjectRegistry?,
        id: String?,
        completion: Continuation<*>?,
        argument: Any?,
        index: Int
    ) : this(
        null,
        registry,
        id,
        argument,
        completion,
        index
    )

    /**
     * Builds the install-referrer body, always index 1. The client, reader and continuation go to
     * firstArg, secondArg and thirdArg, and there is no receiver.
     */
    constructor(
        installReferrerClient: InstallReferrerClient?,
        installReferrerReader: InstallReferrerReader?,
        referrerContinuation: ReferrerContinuation?,
        completion: Continuation<*>?
    ) : this(
        null,
        installReferrerClient,
        installReferrerReader,
        referrerContinuation,
        completion,
        1
    )

    /**
     * Returns a fresh copy bound to the new completion, recasting each stored field to the type
     * its body expects. For indexes 1, 6 and the default, value (the scope passed by invoke) is
     * stored in receiver. The other indexes keep the old receiver and ignore value. Any index
     * above 6 takes the else branch and is rebuilt as 7.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (this.index) {
            0 -> {
                return SuspendActionLambda(
                    this.receiver as WebViewContainerUseCase?,
                    this.firstArg as ContainerWebViewClient?,
                    this.secondArg as CoroutineScope?,
                    this.thirdArg as WebViewContainerOptions?,
                    completion,
                    0
                )
            }
            1 -> {
                val suspendActionLambda = SuspendActionLambda(
                    this.firstArg as InstallReferrerClient?,
                    this.secondArg as InstallReferrerReader?,
                    this.thirdArg as ReferrerContinuation?,
                    completion
                )
                // Receiver is set after construction because the secondary constructors always
                // start with a null receiver.
                suspendActionLambda.receiver = value
                return suspendActionLambda
            }
            2 -> {
                return SuspendActionLambda(
                    this.receiver as OpenMeasurementManager?,
                    this.firstArg as OpportunityId?,
                    this.secondArg as OmSessionOptions?,
                    this.thirdArg as WebView?,
                    completion,
                    2
                )
            }
            3 -> {
                // Index 3 keeps secondArg untyped, since its body only calls toString on it.
                val coordinator = this.receiver as PermissionRequestCoordinator?
                val permissionType = this.firstArg as PermissionType?
                val items = this.thirdArg as List<*>?
                return SuspendActionLambda(coordinator, permissionType, this.secondArg, items, completion, 3)
            }
            4 -> {
                return SuspendActionLambda(
                    this.receiver as Gpe6wJgPkO31BjTabOP42zPmmM2Cj?,
                    this.firstArg as IJloMSs6iekkTKRZK5ussQgblf9H?,
                    this.secondArg as tr2MxJl6fPvSpAIY0yOC2uWpfFoC?,
                    this.thirdArg as O9ztbgCvO4XydDw6zA4K?,
                    completion,
                    4
                )
            }
            5 -> {
                return SuspendActionLambda(
                    this.receiver as gdF9q9vkun?,
                    this.firstArg as String?,
                    this.secondArg as ChrYdY03NM?,
                    this.thirdArg as ChrYdY03NM?,
                    completion,
                    5
                )
            }
            6 -> {
                val suspendActionLambda = SuspendActionLambda(
                    this.firstArg as AdObjectRegistry?,
                    this.secondArg as String?,
                    completion,
                    this.thirdArg as ClickParameters?,
                    6
                )
                suspendActionLambda.receiver = value
                return suspendActionLambda
            }
            else -> {
                val suspendActionLambda = SuspendActionLambda(
                    this.firstArg as AdObjectRegistry?,
                    this.secondArg as String?,
                    completion,
                    this.thirdArg as String?,
                    7
                )
                suspendActionLambda.receiver = value
                return suspendActionLambda
            }
        }
    }

    /**
     * Each call runs on a new copy from create, so running it never changes this instance's
     * fields. No branch reads the Unit passed in.
     */
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<*>): Any? {
        return (create(
            coroutineScope, continuation
        ) as SuspendActionLambda).invokeSuspend(Unit)
    }

    override
    fun invokeSuspend(result: Any?): Any? {
        when (this.index) {
            0 -> {
                val webViewClient = this.firstArg as ContainerWebViewClient?
                val useCase = this.receiver as WebViewContainerUseCase
                val instance =
                    ContextHolder.instance
                // Without an application context no WebView can be built, so the body logs and
                // yields null instead of a container, and callers must handle that null.
                if (instance == null) {
                    SdkLog.error(
                        "AndroidGetWebViewContainerUseCase: ApplicationContext not initialized"
                    )
                    return null
                }
                val webView = WebView(instance)
                // JavaScript stays on while file access, DOM storage, databases, geolocation, zoom
                // and multiple windows stay off. Cache mode -1 is WebSettings.LOAD_DEFAULT, and
                // mixed content mode 1 is MIXED_CONTENT_NEVER_ALLOW, so an HTTPS page does not
                // load HTTP subresources.
                val settings = webView.getSettings()
                settings.setAllowFileAccess(false)
                settings.setBlockNetworkImage(false)
                settings.setBlockNetworkLoads(false)
                settings.setBuiltInZoomControls(false)
                settings.setCacheMode(-1)
                settings.setDatabaseEnabled(false)
                settings.setDisplayZoomControls(false)
                settings.setDomStorageEnabled(false)
                settings.setGeolocationEnabled(false)
                settings.setJavaScriptCanOpenWindowsAutomatically(false)
                settings.setJavaScriptEnabled(true)
                settings.setLoadWithOverviewMode(false)
                settings.setLoadsImagesAutomatically(true)
                settings.setMediaPlaybackRequiresUserGesture(false)
                settings.setMixedContentMode(1)
                settings.setNeedInitialFocus(true)
                settings.setSupportMultipleWindows(false)
                settings.setSupportZoom(false)
                settings.setUseWideViewPort(true)
                settings.setMediaPlaybackRequiresUserGesture(false)
                // The same client instance is attached here and passed to the container. Initial
                // scale 0 leaves scaling to the WebView default, and colour 0 is fully
                // transparent.
                webView.setWebViewClient(webViewClient)
                webView.setHorizontalScrollBarEnabled(false)
                webView.setVerticalScrollBarEnabled(false)
                webView.setInitialScale(0)
                webView.setBackgroundColor(0)
                webView.setBackgroundResource(0)
                // Most collaborators come from the use case, while the scope and options come from
                // secondArg and thirdArg as captured when the lambda was created.
                return WebViewContainer(
                    webView,
                    webViewClient,
                    useCase.assetLoader,
                    useCase.bridgeHandler,
                    useCase.eventSender,
                    this.secondArg as CoroutineScope?,
                    useCase.repository,
                    this.thirdArg as WebViewContainerOptions?,
                    useCase.metrics
                )
            }
            1 -> {
                val reader = this.secondArg as InstallReferrerReader
                val continuation = this.thirdArg as ReferrerContinuation
                val client = this.firstArg as InstallReferrerClient
                try {
                    // getInstallReferrer can throw RemoteException when the service connection is
                    // lost. That exception, and any other non-cancellation failure that reaches
                    // the catch clauses, resumes the continuation through resumeWithoutReferrer.
                    val details: ReferrerDetails = client.getInstallReferrer()
                    // Failures inside this block are captured in outcome rather than reaching the
                    // catch clauses below. The completed diagnostic is sent only when every field
                    // was set and the message was handed to the continuation.
                    val outcome = runCatching {
                        val builder = GLf8uw8YoNq2rZ2r6l4DT.oMaBpI1axRb3SyCDZ3uomJvQ()
                        val installReferrer = details.getInstallReferrer()
                        // A null referrer string leaves that field unset, while both timestamps
                        // and the instant flag are always written.
                        if (installReferrer != null) {
                            // copyOnWrite precedes every static setter on builder.instance, and a
                            // new field should keep the same pairing.
                            builder.copyOnWrite()
                            GLf8uw8YoNq2rZ2r6l4DT.RibJOmfXZOv1zDUST1rH54YoLW(
                                builder.instance as GLf8uw8YoNq2rZ2r6l4DT,
                                installReferrer
                            )
                        }
                        val referrerClickTimestampSeconds = details.getReferrerClickTimestampSeconds()
                        builder.copyOnWrite()
                        GLf8uw8YoNq2rZ2r6l4DT.Gk2EdeLYnGxutyGry(
                            builder.instance as GLf8uw8YoNq2rZ2r6l4DT,
                            referrerClickTimestampSeconds
                        )
                        val installBeginTimestampServerSeconds = details.getInstallBeginTimestampServerSeconds()
                        builder.copyOnWrite()
                        GLf8uw8YoNq2rZ2r6l4DT.wkvf4uNdR3XuX810IN7(
                            builder.instance as GLf8uw8YoNq2rZ2r6l4DT,
                            installBeginTimestampServerSeconds
                        )
                        val googlePlayInstantParam = details.getGooglePlayInstantParam()
                        builder.copyOnWrite()
                        GLf8uw8YoNq2rZ2r6l4DT.rXYOHmvG8jzNA(
                            builder.instance as GLf8uw8YoNq2rZ2r6l4DT,
                            googlePlayInstantParam
                        )
                        val message = builder.build()
                        continuation.resumeWith(message as GLf8uw8YoNq2rZ2r6l4DT)
                    }
                    if (outcome.isSuccess) {
                        sendDiagnosticEvent(reader.diagnosticSender, "install_referral_fetch_completed")
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it cancels the coroutine instead of being turned
                    // into a missing referrer.
                    throw e
                } catch (e: RemoteException) {
                    InstallReferrerReader.resumeWithoutReferrer(reader, continuation)
                } catch (e: Throwable) {
                    InstallReferrerReader.resumeWithoutReferrer(reader, continuation)
                } finally {
                    // The connection is ended on every path, including cancellation. Any error
                    // while ending it is ignored so it cannot replace the outcome above.
                    try {
                        client.endConnection()
                    } catch (e: Throwable) {
                    }
                }
                return Unit
            }
            2 -> {
                val opportunityId = this.firstArg as OpportunityId
                val webView = this.thirdArg as WebView?
                val options = this.secondArg as OmSessionOptions
                val customReferenceData = options.customReferenceData
                val manager = this.receiver as OpenMeasurementManager
                try {
                    val active = manager.isActive()
                    val partner = manager.partner
                    val activeSessions = manager.activeSessions
                    // Checks run in a fixed order, and each returns a failure code with no session
                    // created: first an inactive manager, then an existing session for the same
                    // opportunity, then a missing creative type.
                    if (!active) {
                        return OmFailure("om_not_active")
                    }
                    val sessions = activeSessions.value
                    // The key is the opportunity id encoded with KeyEncoding.DEFAULT, the same
                    // encoding used when storing below, so lookups and inserts agree.
                    if (sessions.containsKey(opportunityId.encode(KeyEncoding.DEFAULT))) {
                        return OmFailure("om_session_already_exists")
                    }
                    val creativeType = options.creativeType
                        ?: return OmFailure("om_creative_type_null")
                    // Unset impression type and owners default to JavaScript-defined values. For
                    // example, options with only creativeType VIDEO give DEFINED_BY_JAVASCRIPT
                    // impressions and JAVASCRIPT owners for both impression and media events.
                    val impressionType = options.impressionType ?: ImpressionType.DEFINED_BY_JAVASCRIPT
                    val impressionOwner = options.impressionOwner ?: Owner.JAVASCRIPT
                    val mediaEventsOwner = options.mediaEventsOwner ?: Owner.JAVASCRIPT
                    val isolateVerificationScripts = options.isolateVerificationScripts
                    val configuration = AdSessionConfiguration.createAdSessionConfiguration(
                        creativeType,
                        impressionType,
                        impressionOwner,
                        mediaEventsOwner,
                        isolateVerificationScripts
                    )
                    // Only HTML_DISPLAY and VIDEO are accepted, and any other type returns
                    // om_creative_type_invalid before a session exists. Both contexts get the same
                    // webView and custom reference data, with null as the third argument.
                    val context: AdSessionContext = when (creativeType) {
                        CreativeType.HTML_DISPLAY ->
                            AdSessionContext.createHtmlAdSessionContext(partner, webView, null, customReferenceData)
                        CreativeType.VIDEO ->
                            AdSessionContext.createJavascriptAdSessionContext(partner, webView, null, customReferenceData)
                        else -> return OmFailure("om_creative_type_invalid")
                    }
                    // The session is registered with the web view and started before being stored.
                    // A throw from any of these steps lands in the catch below with nothing added
                    // to the map.
                    val session = AdSession.createAdSession(configuration, context)
                    session.registerAdView(webView)
                    session.start()
                    // Retry until the new session is stored without losing a concurrent update.
                    while (true) {
                        val current = activeSessions.value
                        // Each attempt builds a new map from current plus the entry. For example,
                        // a map of two sessions becomes a new map of three, and if another thread
                        // swapped the map first the comparison fails and the loop reads again.
                        if (activeSessions.compareAndSet(
                                current,
                                current + (opportunityId.encode(KeyEncoding.DEFAULT) to session)
                            )
                        ) {
                            break
                        }
                    }
                    return OmSuccess
                } catch (e: Throwable) {
                    // Any throwable, including one from the Open Measurement library, becomes an
                    // uncaught_exception failure carrying the message from ErrorMessages.of.
                    return OmFailure("uncaught_exception", ErrorMessages.of(e))
                }
            }
            3 -> {
                val items = this.thirdArg as List<*>?
                val permissionType = this.firstArg as PermissionType?
                val coordinator = this.receiver as PermissionRequestCoordinator
                val configs = coordinator.permissionConfigs
                // With no configs, or no config for this permission type, nothing is requested and
                // no callback runs; the body just returns Unit.
                if (configs != null) {
                    val config = configs[permissionType] as PermissionConfig?
                    if (config != null) {
                        val scopes = config.scopes
                        val requestUrl = config.requestUrl
                        // A null or blank request URL skips the request and finishes directly
                        // through completeRequest with the config's scopes and the items.
                        if (requestUrl != null && !requestUrl.isBlank()) {
                            val requestLogger = coordinator.requestLogger
                            val extra = this.secondArg?.toString()
                            // The callback carries the type, coordinator, scopes and items so that
                            // the result path completes the same request this branch started.
                            val callback = PermissionResultCallback(permissionType, coordinator, scopes, items)
                            try {
                                if (requestUrl.isBlank()) {
                                    PermissionRequestLogger.log(21, permissionType, "request permission url")
                                    callback.invoke(null)
                                } else {
                                    // The log message is built lazily from the URL. The request
                                    // goes through the logger's request client with its source
                                    // name, the optional extra string and the scopes.
                                    requestLogger.logLazily(21, permissionType, LazyLogMessage(requestUrl, 29))
                                    (requestLogger.requestClient as PermissionRequestClient).requestPermission(
                                        requestLogger.sourceName as String,
                                        permissionType,
                                        extra,
                                        scopes,
                                        requestUrl,
                                        callback
                                    )
                                }
                            } catch (e: Throwable) {
                                // On any failure the error goes to FailureWrapper and the callback
                                // gets null so the request still completes. An exception from the
                                // callback itself is dropped.
                                FailureWrapper.wrap(e)
                                try {
                                    callback.invoke(null)
                                } catch (e1: Throwable) {
                                }
                            }
                        } else {
                            PermissionRequestCoordinator.completeRequest(permissionType, coordinator, scopes, items)
                        }
                        return Unit
                    }
                }
                return Unit
            }
            4 -> {
                val cacheKey = this.firstArg as IJloMSs6iekkTKRZK5ussQgblf9H
                val recorder = this.receiver as Gpe6wJgPkO31BjTabOP42zPmmM2Cj
                val recorderImpl = recorder as GSU6LZfnwb
                // One timer named SDKInitCacheWrite covers the whole write. It is recorded once on
                // each of the three outcomes below, together with a counter of the same name.
                val timer = recorderImpl.kwX69ytAGwH79FDth("SDKInitCacheWrite")
                try {
                    MolocoLogger.info(
                        "InitCacheImpl",
                        "Updating cache for cacheKey: " + cacheKey.MoY9tRQvFJDrxMwb1533Q()
                    )
                    // Flag 0 is Base64.DEFAULT. An empty payload encodes to an empty string, which
                    // counts as an encoding failure and is not cached.
                    val encoded = Base64.encodeToString(
                        (this.secondArg as tr2MxJl6fPvSpAIY0yOC2uWpfFoC).toByteArray(), 0
                    )
                    val encodingFailed: Boolean
                    if (encoded != null && encoded.length != 0) {
                        encodingFailed = false
                    } else {
                        MolocoLogger.warn(
                            "InitCacheImpl",
                            "Failed to encode SDKInitResponse for cacheKey: " + cacheKey.MoY9tRQvFJDrxMwb1533Q()
                        )
                        encodingFailed = true
                    }
                    // The && keeps commit from running when encoding failed. commit writes
                    // synchronously and returns false when the write does not succeed, which
                    // becomes commit_failure.
                    if (!encodingFailed && (this.thirdArg as O9ztbgCvO4XydDw6zA4K).MoY9tRQvFJDrxMwb1533Q
                            .edit().putString(cacheKey.MoY9tRQvFJDrxMwb1533Q(), encoded).commit()
                    ) {
                        MolocoLogger.info(
                            "InitCacheImpl",
                            "Successfully updated cache for cacheKey: " + cacheKey.MoY9tRQvFJDrxMwb1533Q()
                        )
                        timer.MoY9tRQvFJDrxMwb1533Q("Result", "success")
                        recorderImpl.yBZ73TvhqdUaeycwCKVNT(timer)
                        val counter = kzqBA1GwakBuNhhJ1TTQN("SDKInitCacheWrite")
                        counter.MoY9tRQvFJDrxMwb1533Q("Result", "success")
                        recorderImpl.MoY9tRQvFJDrxMwb1533Q(counter)
                    } else {
                        // The reason separates the two non-exception failures, so metrics show
                        // encoding_failure or commit_failure alongside Result failure.
                        val reason = if (encodingFailed) "encoding_failure" else "commit_failure"
                        MolocoLogger.warn(
                            "InitCacheImpl",
                            "Failed to update cache for cacheKey: " + cacheKey.MoY9tRQvFJDrxMwb1533Q() +
                                " with error: " + reason
                        )
                        timer.MoY9tRQvFJDrxMwb1533Q("Result", "failure")
                        timer.MoY9tRQvFJDrxMwb1533Q("Reason", reason)
                        recorderImpl.yBZ73TvhqdUaeycwCKVNT(timer)
                        val counter = kzqBA1GwakBuNhhJ1TTQN("SDKInitCacheWrite")
                        counter.MoY9tRQvFJDrxMwb1533Q("Result", "failure")
                        counter.MoY9tRQvFJDrxMwb1533Q("Reason", reason)
                        recorderImpl.MoY9tRQvFJDrxMwb1533Q(counter)
                    }
                } catch (e: Exception) {
                    // Only Exception is caught, so a thrown Error leaves this body without
                    // recording the timer or counter. For a caught exception the Reason tag is its
                    // simple class name, such as ClassCastException when secondArg has another
                    // type.
                    MolocoLogger.warn(
                        "InitCacheImpl",
                        "Failed to update cache for cacheKey: " + cacheKey.MoY9tRQvFJDrxMwb1533Q() + " with exception",
                        e
                    )
                    timer.MoY9tRQvFJDrxMwb1533Q("Result", "failure")
                    timer.MoY9tRQvFJDrxMwb1533Q("Reason", e.javaClass.getSimpleName())
                    recorderImpl.yBZ73TvhqdUaeycwCKVNT(timer)
                    val counter = kzqBA1GwakBuNhhJ1TTQN("SDKInitCacheWrite")
                    counter.MoY9tRQvFJDrxMwb1533Q("Result", "failure")
                    counter.MoY9tRQvFJDrxMwb1533Q("Reason", e.javaClass.getSimpleName())
                    recorderImpl.MoY9tRQvFJDrxMwb1533Q(counter)
                }
                return Unit
            }
            5 -> {
                val player = this.receiver as gdF9q9vkun
                val uri = this.firstArg as String
                val position = this.secondArg as ChrYdY03NM
                val shouldPlay = this.thirdArg as ChrYdY03NM
                // The uri is passed to a first, then the player seeks, then it plays or pauses, so
                // the seek and play state are applied after that call.
                player.a(uri)
                // The position may be any Number and is converted with toLong, so 1500 stays 1500
                // and 1500.7 becomes 1500. A non-numeric value throws ClassCastException.
                player.seekTo((position.MoY9tRQvFJDrxMwb1533Q as Number).toLong())
                // The value must be a Boolean: true plays, false pauses, and anything else throws
                // ClassCastException.
                if (shouldPlay.MoY9tRQvFJDrxMwb1533Q as Boolean) {
                    player.play()
                } else {
                    player.pause()
                }
                return Unit
            }
            6 -> {
                val registry = this.firstArg as AdObjectRegistry
                val id = this.secondArg as String
                val found = registry.find(id)
                // A missing id is reported with the action name simulateClick, and no click runs.
                if (found == null) {
                    AdObjectRegistry.reportNotFound(registry, "simulateClick", id)
                } else {
                    var target: Any? = null
                    // Class.cast throws when the object is not a ClickableAd. That exception is
                    // swallowed, and the null target is reported as a type mismatch naming the
                    // expected class.
                    try {
                        target = ClickableAd::class.java.cast(found)
                    } catch (e: Throwable) {
                    }
                    if (target == null) {
                        AdObjectRegistry.reportTypeMismatch(
                            registry, "simulateClick", id,
                            ClickableAd::class.java.getSimpleName()
                        )
                    } else {
                        // The click runs on the main thread through AdActionRunnable with action
                        // code 0 and the optional click parameters.
                        MainThreadRunner.run(AdActionRunnable(0, target, this.thirdArg as ClickParameters?))
                    }
                }
                return Unit
            }
            else -> {
                // Index 7 and any other index use the same lookup and cast as the click branch,
                // with action name start, StartableAd, action code 1 and thirdArg as an optional
                // string.
                val registry = this.firstArg as AdObjectRegistry
                val id = this.secondArg as String
                val found = registry.find(id)
                if (found == null) {
                    AdObjectRegistry.reportNotFound(registry, "start", id)
                } else {
                    var target: Any? = null
                    try {
                        target = StartableAd::class.java.cast(found)
                    } catch (e: Throwable) {
                    }
                    if (target == null) {
                        AdObjectRegistry.reportTypeMismatch(
                            registry, "start", id,
                            StartableAd::class.java.getSimpleName()
                        )
                    } else {
                        MainThreadRunner.run(AdActionRunnable(1, target, this.thirdArg as String?))
                    }
                }
                return Unit
            }
        }
    }

}
