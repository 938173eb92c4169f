/*
 * Bundles many small, unrelated jobs into one Runnable. The type code picked at construction
 * selects a branch in run(), and the untyped slots first and second carry that branch's inputs,
 * which are cast back to the expected types only when the task runs. The branches complete futures
 * and continuations, drain a serial executor's queue, enrich and batch telemetry events, forward
 * ad, font and state callbacks, and post messages to a video renderer's handler. Each type must be
 * paired with matching first and second values, because a mismatch only surfaces as a failed cast
 * inside run().
 */
package unnamed

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioRecord
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.gjwWow0cOrhXF54UFTaaKAon
import androidx.fragment.app.ihkgFI44XsOtR9zVWVwg

import com.ralnetec.voicechat.AndroidMicPlugin
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.google.android.play.core.assetpacks.bn
import com.google.android.play.core.listener.StateUpdatedListener
import com.google.common.util.concurrent.ListenableFuture
import com.iab.omid.library.appodeal.adsession.AdSession
import com.iab.omid.library.appodeal.adsession.VerificationScriptResource

import io.bidmachine.iab.vast.activity.riquv8CfwjQtAhkg78uHwqc
import io.bidmachine.iab.vast.processor.VastAd

import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.net.URL
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level

import org.json.JSONObject

/**
 * type never changes after construction. first is the only mutable slot: the type 11 worker reuses
 * it to hold the runnable it is executing.
 */
class EventTask : Runnable {

    /**
     * Builds a type 13 task, with the future in first and the continuation in second, matching the
     * casts branch 13 makes.
     */
    constructor(future: ListenableFuture<*>,
                continuation: FutureContinuation) {
        type = 13
        first = future
        second = continuation
    }

    /**
     * General form: the type is stored as given, and each slot is stored unchanged.
     */
    constructor(type: Int,
                first: Any?,
                second: Any?) {
        this.type = type
        this.first = first
        this.second = second
    }

    /**
     * Stores the slots swapped: the argument named first lands in second, and second lands in
     * first. For example, EventTask(a, b, false, 20) runs branch 20 with first == b and second ==
     * a.
     */
    constructor(first: Any?, second: Any?, marker: Boolean, type: Int) {
        this.type = type
        this.second = first
        this.first = second
    }

    @JvmField
    val type: Int

    /**
     * Type 11 writes the polled runnable here and resets it to null after each one, so toString
     * can show what is running.
     */
    @JvmField
    var first: Any?

    @JvmField
    val second: Any?

    constructor(executor: SerialExecutor) {
        // Worker for a SerialExecutor. first starts empty because no runnable has been taken from
        // the queue yet.
        type = 11
        this.second = executor
        this.first = null
    }

    /**
     * Branch 27. The pipeline is reached through the AdController held in the callback's second
     * slot. An event of the pipeline's configured default type is created, then submitted with a
     * PipelineTask of type 23 that carries the event and the logger.
     */
    private fun postViewabilityEvent() {
        val callback = first as AdTransitionCallback
        val logger = second as TelemetryLogger
        synchronized(logger) {}
        val eventKey = EventKeys.defaultKey
        val activeBanner = (callback.second as AdController).session.pipeline
        val event = activeBanner.createEvent(activeBanner.config.defaultEventType as EventType)
        activeBanner.submit(event, 1020, PipelineTask(23, event, logger))
    }

    /**
     * Drains the executor's queue on the calling thread until it is empty. On the first pass,
     * under the queue lock, it claims the executor by setting state 4 and counting the run; if the
     * state is already 4, it returns without doing anything. Each runnable is polled under the
     * lock but run outside it, so the lock is not held while user code executes.
     */
    fun workOnQueue() {
        var hasSetRunning = false
        var interruptedDuringTask = false
        try {
            while (true) {
                val executor = second as SerialExecutor
                synchronized(executor.queue) {
                    // The claim happens only once per call; later loop passes just poll.
                    if (!hasSetRunning) {
                        // 4 = running: another worker is already draining the queue.
                        if (executor.workerRunningState == 4) {
                            return
                        }
                        // workerRunCount goes up once per successful claim, not once per runnable.
                        executor.workerRunCount += 1L
                        executor.workerRunningState = 4
                        hasSetRunning = true
                    }
                    // Polling and marking the executor idle happen in the same lock hold as the
                    // emptiness check.
                    first = executor.queue.poll() as Runnable?
                    if (first == null) {
                        // 1 = idle
                        executor.workerRunningState = 1
                        return
                    }
                }
                // Accumulate the interruptions and restore them
                // when we're done executing the runnables
                interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                // A RuntimeException from one runnable is logged and the loop continues with the
                // next. An Error escapes to branch 11 of run().
                try {
                    (first as Runnable).run()
                } catch (e: RuntimeException) {
                    SerialExecutor.logger.log(Level.SEVERE,
                        "Exception while executing runnable $first",
                        e
                    )
                } finally {
                    // Cleared so that toString reports the executor state instead of a finished
                    // runnable.
                    first = null
                }
            }
        } finally {
            // Thread.interrupted() cleared the flag before each runnable ran; the interrupt is
            // re-raised once here so the thread's owner still sees it.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt()
            }
        }
    }

    /**
     * Dispatches on type. Each branch casts first and second to what its creator must have
     * supplied. Types 0 to 28 have their own branches, and every other value falls through to the
     * loading-panel branch.
     */
    override fun run() {
        when (type) {
            // Reports a finished future to a FutureResultCallback. An internal failure cause takes
            // precedence. An ExecutionException is unwrapped to its cause, and any other Throwable
            // is passed on as it is.
            0 -> {
                val callback = second as FutureResultCallback
                val future = first as ListenableFuture<*>
                if (future is FailureAccessFuture) {
                    // Prefer using the cause if this failure is an internally defined failure.
                    val cause = future.tryGetFailure()
                    if (cause != null) {
                        callback.onFailure(cause)
                        return
                    }
                }
                val result: Any?
                try {
                    result = FutureUtils.getDone(future)
                } catch (e: ExecutionException) {
                    // Passing the cause hands the callback the original failure instead of the
                    // wrapper.
                    callback.onFailure(e.cause)
                    return
                } catch (t: Throwable) {
                    callback.onFailure(t)
                    return
                }
                // Called outside the try, so an exception thrown by onSuccess itself is not routed
                // back into onFailure.
                callback.onSuccess(result)
            }
            1 -> {
                (first as RecreationCallbacks).recreatingToken = second
            }
            // Stops an activity through reflection. The three-parameter method, which takes a
            // reason string, is preferred when present; otherwise the two-parameter method is
            // used.
            2 -> {
                val token = second
                val activityThread = first
                try {
                    val method: Method? = ActivityRecreationHelper.performStopActivity3Params
                    if (method != null) {
                        method.invoke(activityThread, token, false, "AppCompat recreation")
                    } else {
                        ActivityRecreationHelper.performStopActivity2Params.invoke(activityThread, token, false)
                    }
                } catch (e: RuntimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are swallowed here without logging,
                    // while any other Throwable is logged.
                    val message = e.message
                    if (e.javaClass == RuntimeException::class.java && message != null
                        && message.startsWith("Unable to stop")) {
                        throw e
                    }
                } catch (t: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t)
                }
            }
            3 -> {
                // Releases the AudioRecord held in first through the plugin held in second.
                AndroidMicPlugin.accessReleaseQuietly(second as AndroidMicPlugin, first as AudioRecord)
            }
            // Enriches a telemetry event with session, connection and manager-wide properties,
            // queues it if the opt lists allow, and then chooses between sending the batch and
            // backing it up.
            4 -> {
                val event = first as TelemetryEvent
                val manager = second as EventsManager

                val sessionId = DeviceStatus.getSessionId()
                event.put("eventSessionId", sessionId)
                event.put("essn", manager.eventLoggingData.previousEventSessionId)

                val connectionString = DeviceStatus.getConnectionType(manager.context)

                if (manager.shouldAddConnectionType(event)) {
                    event.put("connectionType", connectionString)
                }

                // An event can count as non-connectivity only when the connection type reads
                // "none" in any case. A non-empty configured list then takes precedence over the
                // default set.
                val isNonConnectivityEvent = synchronized(manager) {
                    if (!connectionString.equals("none", ignoreCase = true)) {
                        false
                    } else {
                        val nonConnectivityEvents = manager.nonConnectivityEvents
                        if (nonConnectivityEvents != null && nonConnectivityEvents.isNotEmpty()) {
                            EventsManager.isInArray(event.eventType, nonConnectivityEvents)
                        } else {
                            manager.defaultNonConnectivityEvents.contains(event.eventType)
                        }
                    }
                }
                if (isNonConnectivityEvent) {
                    // Events logged without a connection get their id shifted by 90000.
                    val shiftedType = synchronized(manager) {
                        event.eventType + 90000
                    }
                    // For example, an event of type 5 becomes 90005. Every later step, including
                    // the ad unit lookup, the opt lists and the trigger check, sees the shifted
                    // type.
                    event.eventType = shiftedType
                }

                val rawConnectionString =
                    NetworkUtils.getRawConnectionType(manager.context)
                event.put("rawConnectionType", rawConnectionString)

                // -1 means no ad unit, so the key is left off.
                val adUnit = EventsManager.getAdUnit(event.eventType)
                if (adUnit != -1)
                    event.put(
                        "adUnit",
                        adUnit
                    )

                EventsManager.addEventProperty(manager, event, "reason")
                EventsManager.addEventProperty(manager, event, "ext1")

                // General properties only fill keys the event lacks and never overwrite eventId or
                // timestamp, so values set on the event itself take precedence.
                if (!manager.generalProperties.isEmpty()) {
                    for (entry in manager.generalProperties.entries) {
                        val key = entry.key as String
                        if (!event.data.has(key) && key != "eventId" && key != "timestamp")
                            event.put(key, entry.value)
                    }
                }

                // A non-empty opt-out list wins: the event is sent unless listed. Otherwise a
                // non-empty opt-in list sends only the listed types, and with neither list every
                // event is sent.
                val optOutEvents = manager.optOutEvents
                val shouldSend: Boolean
                if (optOutEvents != null && optOutEvents.isNotEmpty()) {
                    shouldSend = !EventsManager.isInArray(event.eventType, optOutEvents)
                } else {
                    val optInEvents = manager.optInEvents
                    shouldSend = if (optInEvents != null && optInEvents.isNotEmpty())
                        EventsManager.isInArray(event.eventType, optInEvents) else true
                }

                if (shouldSend) {
                    if (manager.shouldAddSessionDepth(event)) {
                        val data: JSONObject? = event.data
                        // sessionDepth is computed only when absent, so a value already set on the
                        // event is kept.
                        if (data == null || !data.has("sessionDepth")) {
                            val sessionDepth = manager.getSessionDepth(event)
                            event.put("sessionDepth", sessionDepth)
                        }
                    }

                    val firstSessionTimestamp = manager.eventLoggingData.firstSessionTimestamp
                    // Zero or negative timestamps are treated as unset and omitted.
                    if (firstSessionTimestamp > 0L) {
                        event.put("firstSessionTimestamp", firstSessionTimestamp)
                    }

                    val logJson = event.toString()
                    LoggerCategory.EVENT.verbose(logJson)
                    manager.pendingEvents.add(event)

                    // eventCount counts only queued events, so filtered-out events never push the
                    // count toward sendThreshold.
                    manager.eventCount++
                }

                val triggerEvents = manager.triggerEvents
                val isTriggerEvent = when {
                    triggerEvents != null && triggerEvents.isNotEmpty() -> {
                        EventsManager.isInArray(event.eventType, triggerEvents)
                    }
                    else -> {
                        manager.isTriggerEvent(event)
                    }
                }

                // This branch only ever sets hasTriggerEvent and never clears it.
                if (!manager.hasTriggerEvent && isTriggerEvent)
                    manager.hasTriggerEvent = true

                // Without an eventsHandler nothing is sent or backed up, and the event simply
                // stays pending. For example, with sendThreshold 10, eventCount 10 and sending
                // enabled, the batch is sent. With sending disabled, 10 pending events and
                // backupThreshold 5, the batch is backed up instead.
                if (manager.eventsHandler != null) {
                    if ((manager.eventCount >= manager.sendThreshold || manager.hasTriggerEvent) && manager.isSendingEnabled) {
                        EventsManager.sendEvents(manager)
                    } else {
                        val pendingEvents = manager.pendingEvents
                        if ((pendingEvents != null && pendingEvents.size >= manager.backupThreshold) || isTriggerEvent) {
                            EventsManager.backupEvents(manager)
                        }
                    }
                }
            }
            // Hands the typeface to the request's callback. Nothing happens if no callback is set.
            5 -> {
                val request = first as FontRequestHolder
                val typeface = second as Typeface
                val callback = request.callback as TypefaceCallback?
                callback?.onTypefaceReady(typeface)
            }
            // Reports a fixed error with code -1 to the listener in first. The ad in second may be
            // null.
            6 -> {
                val adListener = first as AdListener
                val adError = AdError(
                    -1, "Can't load Audience Network Dex." +
                            " Please, check that audience_network folder is inside of assets folder."
                )
                val ad = second as Ad?
                adListener.onError(ad, adError)
            }
            // Posts two UI-thread TrackerTask jobs in order: type 12 with the ad view, then type
            // 13 with the tracker's verification resources. Any failure while posting is logged.
            7 -> {
                val tracker = second as OmidTracker
                try {
                    val adView = first as VastAdView?
                    ThreadUtils.runOnUiThread(TrackerTask(tracker, adView, false, 12))
                    val resources = tracker.verificationResources
                    ThreadUtils.runOnUiThread(TrackerTask(tracker, resources, false, 13))
                } catch (e: Throwable) {
                    SafeLogger.logException(e)
                }
            }
            // Builds verification script resources from every non-null block and adds them to the
            // tracker's verificationResources. Tags with an empty script URL are skipped.
            8 -> {
                try {
                    for (block in first as List<AdVerificationsBlock?>) {
                        if (block == null) {
                            continue
                        }
                        val verifications = block.verifications
                        val size = verifications.size
                        var index = 0
                        while (index < size) {
                            val verification = verifications[index] as VerificationTag
                            index++
                            val verificationScriptUrl: String? = verification.javaScriptResource?.url
                            val vendor: String? = verification.getAttribute("vendor")
                            val param: String? = verification.parameters
                            if (!TextUtils.isEmpty(verificationScriptUrl)) {
                                val tracker = second as OmidTracker
                                // A bad URL or a failed resource creation drops only that one tag;
                                // the outer catch covers failures while walking the list itself.
                                try {
                                    val scriptUrl = URL(verificationScriptUrl)
                                    // The parameterised form is used only when both vendor and
                                    // parameters are non-empty.
                                    val vsRes: VerificationScriptResource =
                                        if (!TextUtils.isEmpty(vendor) && !TextUtils.isEmpty(param)) VerificationScriptResource.createVerificationScriptResourceWithParameters(
                                            vendor, scriptUrl, param
                                        )
                                        else VerificationScriptResource.createVerificationScriptResourceWithoutParameters(
                                            scriptUrl
                                        )
                                    tracker.verificationResources.add(vsRes)
                                } catch (e: Throwable) {
                                    SafeLogger.logException(e)
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    SafeLogger.logException(e)
                }
            }
            // Forwards the load error message as an onAdLoadFailed dispatch for the BANNER type,
            // with the message as the only argument. Nothing is dispatched when the listener
            // holder is null.
            9 -> {
                val text = (first as AdLoadError).message
                val holder = (second as BannerAdLoader).listenerHolder
                if (holder != null) {
                    val bridge = holder.listener as CallbackBridge
                    val adType = AdType.BANNER
                    val args = listOf(text)
                    (bridge.target as CallbackDispatcher).dispatch("onAdLoadFailed", adType, args)
                    LoggerCategory.CALLBACK.info("onAdLoadFailed() error = $text")
                }
            }
            10 -> {
                (first as ValueConsumer).accept(second)
            }
            // Runs the serial executor's worker loop.
            11 -> {
                try {
                    workOnQueue()
                } catch (e: Error) {
                    // After an Error the state is reset to idle. Otherwise it would stay at 4, and
                    // every later worker would return at once, leaving the queue undrained.
                    val executor = second as SerialExecutor
                    synchronized(executor.queue) {
                        executor.workerRunningState = 1
                    }
                    throw e
                }
            }
            12 -> {
                // Removes the operation in first from both of the controller's collections.
                val controller = second as ihkgFI44XsOtR9zVWVwg
                val pendingOperations = controller.yBZ73TvhqdUaeycwCKVNT
                val operation = first as gjwWow0cOrhXF54UFTaaKAon?
                pendingOperations.remove(operation)
                controller.kwX69ytAGwH79FDth.remove(operation)
            }
            // A cancelled future cancels the continuation. Otherwise the continuation is resumed
            // with the future's value, or with the cause unwrapped from an ExecutionException.
            13 -> {
                val future: Future<*> = first as ListenableFuture<*>
                val cancelled = future.isCancelled
                val continuation = second as FutureContinuation
                if (cancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        continuation.resumeWith(Result.success(BlockingFutures.getUninterruptibly(future)))
                    } catch (e: ExecutionException) {
                        val cause = e.cause!!
                        continuation.resumeWith(Result.failure(cause))
                    }
                }
            }
            // Acts only when the view holds a pending callback. The view, the ad and the
            // callback's secondary value are then passed to its primary object.
            14 -> {
                val adView = second as VastAdView
                val pending = adView.pendingCallback
                if (pending != null) {
                    val ad = first as VastAd?
                    (pending.primary as riquv8CfwjQtAhkg78uHwqc)
                        .ZoKY0NdEup(adView, ad, pending.secondary)
                }
            }
            15 -> {
                try {
                    // The primary list is copied into a new ArrayList before reporting, so the
                    // reporter gets its own list. Any Exception is sent to ErrorReporter.
                    val data = (second as MetricsSession).data as ObjectTriple
                    MetricsReporter.report(
                        ArrayList<Any?>(data.primary as ArrayList<*>),
                        ((second as MetricsSession).data as ObjectTriple).tertiary as String?,
                        first as String?
                    )
                } catch (e: Exception) {
                    ErrorReporter.instance.report(e)
                }
            }
            16 -> {
                // Notifies each listener with the new state while holding the registry lock.
                val registry = first as StateListenerRegistry
                val state = second as bn?

                synchronized(registry) {
                    // Iterating over a HashSet copy lets a listener change registry.listeners from
                    // inside onStateUpdate without disturbing the loop.
                    for (listener in HashSet<Any?>(registry.listeners)) {
                        (listener as StateUpdatedListener<bn>).onStateUpdate(state)
                    }
                }
            }
            17 -> {
                val scheduler = first as TaskScheduler
                val id = (second as RequestInfo).id
                // Schedules a type 13 ScheduledTask that carries the request's id and the
                // scheduler itself.
                scheduler.schedule(ScheduledTask(id, 13, scheduler))
            }
            18 -> {
                try {
                    // A thrown Exception is reported and logged, and the flag below is still
                    // cleared, because the reset sits outside the try.
                    SdkInitializer.initialize(second as SdkInitializer, first as Context?)
                } catch (e: Exception) {
                    ErrorReporter.instance.report(e)
                    LoggerCategory.INTERNAL.error(e.toString())
                }

                ((second as SdkInitializer).isInitializing as AtomicBoolean).set(
                    false
                )
            }
            19 -> {
                // Dispatches the click record's source, payload and label through the reporter's
                // dispatcher.
                val reporter = first as ClickReporter
                val record = second as ClickRecord
                val dispatcher = reporter.dispatcher
                val label = record.label as String?
                dispatcher.dispatch(record.source, record.payload, label)
            }
            20 -> {
                // Passes the result in first to the owner's listener, if one is set.
                val listener = (second as ListenerOwner).listener as ResultListener?
                listener?.onResult(first as OperationResult?)
            }
            21 -> {
                // Same shape as branch 19, for impression records.
                val reporter = first as ImpressionReporter
                val record = second as ImpressionRecord
                val dispatcher = reporter.dispatcher
                val label = record.label as String?
                dispatcher.dispatch(record.source, record.payload, label)
            }
            22 -> {
                val adView = first as ViewGroup?
                try {
                    val manager = second as OmidSessionManager
                    val session: AdSession? = manager.adSession
                    // With a live session the view is registered now. Otherwise the view is kept
                    // in a WeakReference, which does not keep it alive. Failures are logged.
                    if (session != null) {
                        session.registerAdView(adView)
                        OmidSessionManager.logAction("registerAdView")
                    } else {
                        manager.pendingAdView = WeakReference(adView)
                    }
                } catch (e: Throwable) {
                    SafeLogger.logException(e)
                }
            }
            23 -> {
                val renderer = second as VideoRenderer
                // The handler is created on demand. The message carrying the SurfaceTexture is
                // posted only if a handler exists afterwards.
                VideoRenderer.ensureHandler(renderer)
                if (VideoRenderer.getHandler(renderer) != null) {
                    VideoRenderer.getHandler(renderer).obtainMessage(111, first as SurfaceTexture?)
                        .sendToTarget()
                }
            }
            24 -> {
                val renderer = second as VideoRenderer
                // Same as branch 23, but the message carries a RenderCommand.
                VideoRenderer.ensureHandler(renderer)
                if (VideoRenderer.getHandler(renderer) != null) {
                    VideoRenderer.getHandler(renderer).obtainMessage(107, first as RenderCommand?)
                        .sendToTarget()
                }
            }
            25 -> {
                val bootstrap = second as SdkBootstrap
                val context = first as Context?
                try {
                    // Initializes the plugin with the context only when a holder exists. Any
                    // Throwable is reported and logged.
                    val holder = bootstrap.pluginHolder
                    if (holder != null) {
                        (holder.plugin as ContextPlugin).initialize(context)
                    }
                } catch (e: Throwable) {
                    ErrorReporter.instance.report(e)
                    LoggerCategory.INTERNAL.error(e.toString())
                }
            }
            // Removes the key in second from the cache's active keys.
            26 -> {
                ((first as CacheEntryOwner).cache as KeyedCache).activeKeys.remove(
                    second as String?
                )
            }
            27 -> postViewabilityEvent()
            // On the main thread the task posts itself to the service's scheduler instead of
            // running here. Off the main thread it clears scheduledTime and executes the task only
            // if it was scheduled; the scheduled state is read before scheduledTime is zeroed.
            28 -> {
                val service = first as ServiceContext

                service.verifyState()

                if (ThreadChecks.isMainThread()) {
                    service.getScheduler().post(this)
                } else {
                    val task = second as DelayedTask
                    val wasScheduled: Boolean = task.isScheduled()
                    task.scheduledTime = 0L
                    if (wasScheduled) {
                        task.execute()
                    }
                }
            }
            else -> {
                // Hides the loading view. The view is removed from the WindowManager only while it
                // still has a parent, and a RuntimeException from the removal is logged.
                val panel = first as LoadingPanel
                val view = second as View
                Log.i("HsdpLoadingPanel", "hideLoading")
                try {
                    if (view.parent != null) {
                        (panel.windowManager as WindowManager).removeView(view)
                    }
                } catch (e: RuntimeException) {
                    Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e)
                }
                // Cleared even when the removal failed, so the panel no longer references the
                // view.
                panel.loadingView = null
            }
        }
    }

    /**
     * Only types 0 and 11 have custom text; every other type uses the default toString.
     */
    override fun toString(): String {
        when (type) {
            0 -> {
                val helper = ToStringBuilder(EventTask::class.java.simpleName)
                // Links a new entry holding the callback onto the builder's tail, so the callback
                // appears in the output.
                val callback = second as FutureResultCallback?
                val entry = ToStringEntry(8)
                (helper.tail as ToStringEntry).next = entry
                helper.tail = entry
                entry.value = callback
                return helper.toString()
            }
            11 -> {
                // Shows the running runnable if one is set. Otherwise it maps the executor's
                // state: 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, and any other value prints
                // "null".
                val currentlyRunning = first as Runnable?
                return if (currentlyRunning != null)
                    "SequentialExecutorWorker{running=$currentlyRunning}"
                else {
                    val state = (second as SerialExecutor).workerRunningState
                    "SequentialExecutorWorker{state=" + when (state) {
                        1 -> "IDLE"
                        2 -> "QUEUING"
                        3 -> "QUEUED"
                        4 -> "RUNNING"
                        else -> "null"
                    } + "}"
                }
            }
        }
        return super.toString()
    }
}
