/*
 * Runs one deferred action per instance, chosen by the integer kind fixed at construction, on
 * three untyped arguments that each branch casts to the types it needs, so a mismatched argument
 * fails with a ClassCastException when run is called. Most kinds pass the arguments straight to a
 * static method of another class. Others update a media queue tracker, report an error to or
 * finish an ad-measurement session, sync a surface draw, build a video player, or deliver a
 * failure to a Unity Ads listener. Kind 23 runs initLevelPlay, which filters the requested ad
 * formats, records the user ID and does first-time mediation setup under the manager's lock. It
 * then sends the outcome either to an async init task or to an error callback. The runnable holds
 * only its four read-only fields; all state it changes lives in the passed objects and in
 * singletons such as MediationManagerHolder.instance.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import android.view.SurfaceView

import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper

import com.applovin.impl.a1
import com.applovin.impl.w0
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.unity.MaxUnityAdManager
import com.applovin.sdk.AppLovinSdkConfiguration
import com.caldavio.org.webrtc.VideoFileRenderer
import com.caldavio.org.webrtc.VideoFrame
import com.google.common.util.concurrent.ListenableFuture
import com.iab.omid.library.appodeal.adsession.ErrorType
import com.inmobi.media.ag0
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.mbridge.msdk.config.dynamic.binddata.wrapper.a
import com.mbridge.msdk.config.dynamic.binddata.wrapper.d
import com.elmeren.sdk.android.IJloMSs6iekkTKRZK5ussQgblf9H
import com.elmeren.sdk.android.SupportViewActivity
import com.elmeren.sdk.android.SupportViewConfiguration
import com.elmeren.sdk.android.ElmerenConfig
import com.elmeren.sdk.android.ElmerenSdk
import com.tiktok.appevents.TTAppEventLogger
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.mediation.LevelPlay

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred actions, chosen by [kind], on up to three arguments.
 */
class DispatchingRunnable(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?
) : Runnable {

    // Starts LevelPlay mediation for the requested ad formats and reports the outcome to the listener.
    private fun initLevelPlay() {
        // Kind 23 needs the arguments in this order: a Context, a LevelPlayInitRequest and a
        // LevelPlayInitListener; request is a var because it may be replaced by a rebuilt copy
        // further down.
        val context = firstArg as Context
        var request = secondArg as LevelPlayInitRequest
        val listener = thirdArg as LevelPlayInitListener
        val manager = MediationManagerHolder.instance
        // The formats are copied to an array first, because request.adFormats itself is cleared
        // and refilled after the locked block.
        val requestedFormats = request.adFormats.toTypedArray()
        // Checking each isXInitCalled flag and setting the matching shouldInitX flag happen under
        // the manager's monitor, so they are atomic against any other code that locks the same
        // instance. The block yields the formats that still need initialising. Example: the
        // request holds INTERSTITIAL and BANNER, and isInterstitialInitCalled is already true.
        // INTERSTITIAL is reported through onAdFormatAlreadyInitialized, and the block yields only
        // BANNER.
        val formatsToInit = synchronized(manager) {
            val list = ArrayList<AdFormat>()
            for (format in requestedFormats) {
                if (format == AdFormat.INTERSTITIAL) {
                    if (manager.isInterstitialInitCalled) {
                        manager.onAdFormatAlreadyInitialized(format)
                    } else {
                        manager.shouldInitInterstitial = true
                        // The isXInitCalled flags are only set later, in the second locked block,
                        // so a duplicate format in the request passes the flag check again; this
                        // contains check keeps it from being listed twice.
                        if (!list.contains(format)) {
                            list.add(format)
                        }
                    }
                }
                if (format == AdFormat.REWARDED_VIDEO) {
                    if (manager.isRewardedVideoInitCalled) {
                        manager.onAdFormatAlreadyInitialized(format)
                    } else {
                        manager.shouldInitRewardedVideo = true
                        if (!list.contains(format)) {
                            list.add(format)
                        }
                    }
                }
                if (format == AdFormat.BANNER) {
                    if (manager.isBannerInitCalled) {
                        manager.onAdFormatAlreadyInitialized(format)
                    } else {
                        manager.shouldInitBanner = true
                        if (!list.contains(format)) {
                            list.add(format)
                        }
                    }
                }
            }
            // The Activity and the application context are stored here so they are available
            // before the background task and the main init run.
            if (context is Activity) {
                MediationManager.setCurrentActivity(context)
            }
            val contextProvider = ContextProvider.getInstance()
            val applicationContext = context.applicationContext
            if (applicationContext != null) {
                (contextProvider.store as SharedStore).data = applicationContext
            }
            list
        }
        // request.adFormats is changed in place, so from here on it holds only the filtered
        // formats, and so does any copy built from it below.
        val adFormats = request.adFormats
        adFormats.clear()
        adFormats.addAll(formatsToInit)
        PropertiesWrapper(27)
        // A background thread is started before the main init path; it does not wait for the
        // result of the second locked block.
        Thread(BackgroundInitTask()).start()
        // The dispatcher is taken now so it can be stored as the pending init handler if an
        // older-API init turns out to be in progress.
        val initDispatcher = LevelPlayInitDispatcher.INSTANCE
        val userId = request.userId
        // A non-empty userId is stored on the manager, logged as an internal event with provider
        // set to Mediation, and passed to IronSourceAdQuality only when adQualitySettings is
        // non-null.
        if (userId != null && userId.length > 0) {
            val mediationManager = MediationManagerHolder.instance
            LogTag.API.verbose("userId = $userId")
            mediationManager.userId = userId
            val eventData = JSONObject()
            try {
                eventData.put("provider", "Mediation")
            } catch (e: JSONException) {
                ErrorReporter.INSTANCE.report(e)
            }
            EventsHub.getInstance().getEventsManager().log(InternalEvent(52, eventData))
            if (mediationManager.adQualitySettings != null) {
                IronSourceAdQuality.getInstance().changeUserId(userId)
            }
        } else {
            // With a null or empty userId, the request is rebuilt with the user ID the manager
            // already holds, which may itself be null. The rebuilt request keeps the app key and a
            // fresh copy of the already filtered formats.
            request = LevelPlayInitRequest(
                request.appKey,
                MediationManagerHolder.instance.userId,
                request.adFormats.toMutableList()
            )
        }
        val initManager = MediationManagerHolder.instance
        val appKey = request.appKey
        val formats = request.adFormats.toTypedArray()
        // The second locked block returns null when init may go ahead, or an InitError whose code
        // chooses the callback path after the lock is released.
        val initError: InitError? = synchronized(initManager) {
            LogTag.INTERNAL.verbose("GitHash: e91a995")
            initManager.contextHolder.updateContext(context)
            val isActivity = context is Activity
            if (isActivity) {
                MediationManager.setCurrentActivity(context as Activity)
            }
            val firstInitPending = initManager.firstInitPending
            // The compareAndSet lets exactly one caller run the first-time branch; every later
            // call, and any call while firstInitPending is null, takes the else branch, which
            // handles repeat and legacy inits.
            if (firstInitPending != null && firstInitPending.compareAndSet(true, false)) {
                LegacyInitState.isLegacyInit = false
                for (format in formats) {
                    // Each requested format is recorded as both requested and to-init, and its
                    // isXInitCalled flag is set, so later requests for the same format are
                    // filtered out by the first locked block.
                    initManager.requestedAdFormats.add(format)
                    initManager.adFormatsToInit.add(format)
                    if (format == AdFormat.INTERSTITIAL) {
                        initManager.isInterstitialInitCalled = true
                    }
                    if (format == AdFormat.BANNER) {
                        initManager.isBannerInitCalled = true
                    }
                    if (format == AdFormat.REWARDED_VIDEO) {
                        initManager.isRewardedVideoInitCalled = true
                    }
                }
                LogTag.API.info("init(appKey:$appKey)")
                // The app key is stored only when validation passes; otherwise initManager.appKey
                // keeps whatever value it had, and the cache lookup below uses that value.
                val validation = MediationManager.validateAppKey(appKey)
                if (validation.isValid) {
                    initManager.appKey = appKey
                }
                // When a cached server response exists, its init settings fill SdkSettings and the
                // init config holder before the periodic refresh is scheduled, so the schedule
                // uses the cached refresh interval.
                val cachedResponse = MediationManager.loadCachedResponse(context, initManager.appKey)
                if (cachedResponse != null) {
                    LogTag.INTERNAL.verbose("init cache exists")
                    val settings = (cachedResponse.configurations.applicationConfigurations as ApplicationConfigurations)
                        .initSettings as InitSettings
                    SdkSettings.primarySetting = settings.primarySetting
                    SdkSettings.secondarySetting = settings.secondarySetting
                    SdkSettings.refreshIntervalHours = settings.refreshIntervalHours
                    initManager.initConfigHolder.update(settings)
                } else {
                    LogTag.INTERNAL.verbose("init cache does not exist")
                }
                val contextProvider = ContextProvider.getInstance()
                val applicationContext = context.applicationContext
                if (applicationContext != null) {
                    (contextProvider.store as SharedStore).data = applicationContext
                }
                // The refresh interval is converted from hours to milliseconds, so a
                // refreshIntervalHours of 24 schedules the task every 86,400,000 ms.
                initManager.periodicTask.schedule(
                    context.applicationContext,
                    TimeUnit.HOURS.toMillis(SdkSettings.refreshIntervalHours)
                )
                LevelPlay.yBZ73TvhqdUaeycwCKVNT()
                GeneralProperties.put("medv", "9.8.0")
                initManager.generalProperties.register(PropertyCallback(0))
                GeneralProperties.put("asel", AdapterSelection.getValue())
                val metaData = SharedStore.getInstance().data as ConcurrentHashMap<String, Any>
                if (metaData.containsKey("is_deviceid_optout")) {
                    // The metadata value is a list whose first element is read as a string.
                    // "false" sets deviceIdAllowed to true, any other non-empty value sets it to
                    // false, and null or empty leaves the setting unchanged.
                    val optOut = (metaData["is_deviceid_optout"] as List<*>)[0] as String?
                    if (!TextUtils.isEmpty(optOut)) {
                        SdkSettings.deviceIdAllowed = optOut == "false"
                    }
                }
                initManager.initWithContext(context)
                // A null app key ends init with error 2010. The init state is set to 3, and the
                // rewarded video listener is notified on the UI thread, but only if rewarded video
                // was requested and a listener is registered.
                if (initManager.appKey == null) {
                    InitStateNotifier.getInstance().setState(3)
                    if (initManager.requestedAdFormats.contains(AdFormat.REWARDED_VIDEO)) {
                        val rewardedCallbacks = RewardedVideoCallbacks.INSTANCE
                        if (rewardedCallbacks.listener != null) {
                            UiThreadRunner.postDelayed(ListenerTask(17, rewardedCallbacks), 0L)
                        }
                    }
                    ErrorLogger.getInstance().log(1, 1, (validation.error as InitError).toString())
                    InitError(2010, "App key is null")
                } else {
                    val deviceData = DeviceDataHolder.INSTANCE
                    // A failure while collecting device data is reported and logged but does not
                    // stop init.
                    try {
                        deviceData.initialize(context)
                        deviceData.refresh(context)
                    } catch (e: Exception) {
                        ErrorReporter.INSTANCE.report(e)
                        LogTag.INTERNAL.error(e.toString())
                    }
                    GeneralProperties.put("apky", initManager.appKey)
                    GeneralProperties.put("sid", initManager.sessionId)
                    // The init event is sent at most once, because the pending flag is cleared
                    // right after sending. The pre-increment means a counter at 0 sends 1 and
                    // stays at 1.
                    if (initManager.isInitEventPending) {
                        val eventData = EventDataBuilder.createEventData(1, true, false)
                        for (format in formats) {
                            try {
                                // Each requested format adds its key with the value true to the
                                // event data; a failure on one format is reported and the loop
                                // goes on with the rest.
                                eventData.put(format.key, true)
                            } catch (e: Exception) {
                                ErrorReporter.INSTANCE.report(e)
                            }
                        }
                        initManager.sendInitEvent(isActivity, ++initManager.initEventCounter, eventData, true)
                        initManager.isInitEventPending = false
                    }
                    null
                }
            } else {
                // This branch runs on every call after the first; it hands the formats to the
                // legacy init path before deciding which error to return.
                initManager.initLegacyAdFormats(isActivity, true, *formats)
                val legacyInit: Boolean? = LegacyInitState.isLegacyInit
                // A null or false legacy flag counts as NOT_INIT, so the legacy state is read only
                // while a legacy init is marked as active.
                val legacyState = when (legacyInit) {
                    null, false -> InitState.NOT_INIT
                    true -> LegacyInitState.legacyInitState
                }
                // The checks run in a fixed order. A finished init wins (2040, after notifying
                // completion with the stored response), then a failed legacy init (2060), then a
                // legacy init still running (2030, which also saves the dispatcher). Anything else
                // gives 2020.
                if (initManager.isInitFinished()) {
                    initManager.notifyInitCompleted(initManager.serverResponse)
                    InitError(2040, "Already finished init")
                } else if (legacyState == InitState.INIT_FAILED) {
                    InitError(2060, "Legacy init failed")
                } else if (legacyState != InitState.NOT_INIT) {
                    // The monitor is already held by the enclosing block; JVM monitors are
                    // reentrant, so this nested lock does not block.
                    synchronized(initManager) {
                        initManager.pendingInitHandler = initDispatcher
                    }
                    InitError(2030, "Old Api init in progress")
                } else {
                    InitError(2020, "Already called new init")
                }
            }
        }
        if (initError != null) {
            val code = initError.code
            // Code 2020 falls through to the normal init task below, just as a null error does;
            // only the other codes end the method early.
            if (code != 2020) {
                if (code == 2040) {
                    // For 2040 with a stored server response, the listener gets it through the
                    // task executor; with no stored response, the code drops to the UI-thread
                    // error callback below.
                    val serverResponse = MediationManagerHolder.instance.serverResponse
                    if (serverResponse != null) {
                        TaskExecutor.execute(InitCallbackTask(5, serverResponse, listener))
                        return
                    }
                } else if (code == 2030) {
                    // For 2030, the shared initializer is run on the executor and the listener is
                    // not called here.
                    val initializer = LevelPlayInitializer.lazyInstance.value
                    TaskExecutor.execute(InitializerTask(23, initializer))
                    return
                }
                // Codes 2010, 2060, and 2040 without a stored response are sent to the listener as
                // an error on the UI thread.
                UiThreadRunner.postDelayed(InitCallbackTask(6, listener, initError), 0L)
                return
            }
        }
        // The normal path runs an async init task with the shared initializer, the listener
        // wrapped in an adapter, the application context and the possibly rebuilt request.
        val initializer = LevelPlayInitializer.lazyInstance.value
        val listenerAdapter = InitListenerAdapter(listener)
        val applicationContext = context.applicationContext
        TaskExecutor.execute(InitTask(1, initializer, listenerAdapter, applicationContext, request, false))
    }

    override fun run() {
        // Kinds 17 and 18, and any value below 0 or above 28, have no branch of their own and
        // reach the else branch.
        when (kind) {
            // Kinds 0 through 5 pass the MaxUnityAdManager and two more arguments to its static
            // methods; they differ only in the types of the second and third arguments.
            0 -> MaxUnityAdManager.wkvf4uNdR3XuX810IN7(firstArg as MaxUnityAdManager, secondArg as MaxUnityAdManager.Listener, thirdArg as AppLovinSdkConfiguration)
            1 -> MaxUnityAdManager.h3U2AEGNlBHrop46gC3PAQs3ImUb(firstArg as MaxUnityAdManager, secondArg as MaxAd, thirdArg as MaxReward)
            2 -> MaxUnityAdManager.RibJOmfXZOv1zDUST1rH54YoLW(firstArg as MaxUnityAdManager, secondArg as String, thirdArg as MaxError)
            3 -> MaxUnityAdManager.oTEPBLsZGp0Q7sJR(firstArg as MaxUnityAdManager, secondArg as MaxAd, thirdArg as String)
            4 -> MaxUnityAdManager.Gk2EdeLYnGxutyGry(firstArg as MaxUnityAdManager, secondArg as MaxAd, thirdArg as MaxAd)
            5 -> MaxUnityAdManager.sOCpGwsPxrjw8nj(firstArg as MaxUnityAdManager, secondArg as MaxAd, thirdArg as MaxError)
            6 -> {
                val analyticsHost = firstArg as PlaybackAnalyticsHost
                val calendar = secondArg as ItemListBuilder
                val listener = thirdArg as NearbyShareLog
                val interstitial = analyticsHost.analytics
                // The builder's list is copied into the tracker's queue. A non-empty list makes
                // its first element the playing item and the third argument the reading item,
                // while an empty list leaves both unchanged.
                val temp = calendar.build()
                val currentAd = interstitial.queueTracker
                val player = interstitial.player
                currentAd.queue = ReadOnlyList.copyOf(temp)
                if (!temp.isEmpty()) {
                    currentAd.playingItem = temp.get(0) as NearbyShareLog
                    currentAd.readingItem = listener
                }
                // The current item is computed only when none is set yet, using the player, the
                // new queue, the playing item and the stored period info; timelines are refreshed
                // in both cases.
                if (currentAd.currentItem == null) {
                    currentAd.currentItem = QueueTracker.findCurrentPeriod(
                        player,
                        currentAd.queue as ReadOnlyList?,
                        currentAd.playingItem as NearbyShareLog?,
                        currentAd.periodInfo as PeriodInfo?
                    )
                }
                currentAd.updateTimelines((player as PlaybackPlayerImpl).getTimeline())
            }
            7 -> {
                val analyticsHost = firstArg as MediaAnalyticsHost
                val calendar = secondArg as ItemListBuilder
                val listener = thirdArg as MediaQueueItem
                val banner = analyticsHost.analytics as MediaAnalytics
                val temp = calendar.build()
                val currentAd = banner.queueTracker
                val player = banner.player
                currentAd.queue = ReadOnlyList.copyOf(temp)
                if (!temp.isEmpty()) {
                    currentAd.playingItem = temp.get(0) as MediaQueueItem
                    currentAd.readingItem = listener
                }
                // Same queue update as kind 6 but on the MediaAnalytics types. A non-empty list
                // of, say, three items makes item 0 the playing item, whatever the reading
                // argument is.
                if (currentAd.currentItem == null) {
                    currentAd.currentItem = MediaQueueTracker.findCurrentItem(
                        player,
                        currentAd.queue as ReadOnlyList?,
                        currentAd.playingItem as MediaQueueItem?,
                        currentAd.periodInfo as MediaPeriodInfo?
                    )
                }
                currentAd.updateTimelines((player as MediaPlayerHandleImpl).getTimeline())
            }
            8 -> {
                val analyticsHost = firstArg as PlayerAnalyticsHost
                val calendar = secondArg as ItemListBuilder
                val listener = thirdArg as QueueEntry
                val rewardedVideo = analyticsHost.analytics
                val temp = calendar.build()
                val currentAd = rewardedVideo.queueTracker
                val player = rewardedVideo.player
                currentAd.queue = ReadOnlyList.copyOf(temp)
                if (!temp.isEmpty()) {
                    currentAd.playingItem = temp.get(0) as QueueEntry
                    currentAd.readingItem = listener
                }
                // Same steps as kinds 6 and 7 for QueueEntry items; the current entry is left
                // alone once set.
                if (currentAd.currentItem == null) {
                    currentAd.currentItem = QueueTracker.findCurrentEntry(
                        player,
                        currentAd.queue as ReadOnlyList?,
                        currentAd.playingItem as QueueEntry?,
                        currentAd.periodInfo as EntryPeriodInfo?
                    )
                }
                currentAd.updateEntryTimelines((player as PlayerAccessImpl).getTimeline())
            }
            9 -> {
                val tuple = firstArg as PeriodEvent
                val callbackToken = thirdArg as LoadData
                // The window index and entry are read from the event and passed with the load data
                // to the listener given as the second argument.
                val bannerInstance = tuple.windowIndex
                val token = tuple.entry
                (secondArg as DataListener).onDataChanged(bannerInstance, token, callbackToken)
            }
            10 -> {
                val calendar = firstArg as ListenerKey
                val rewardedInterstitial = secondArg as DataEventListener
                val callbackToken = thirdArg as LoadData
                // Same as kind 9 but with the ListenerKey and DataEventListener types.
                val interstitial = calendar.windowIndex
                val token = calendar.entry
                rewardedInterstitial.onDataEvent(interstitial, token, callbackToken)
            }
            11 -> {
                val interstitial = firstArg as EventDispatcherPair
                val calendarEntry = secondArg as Pair<*, *>
                val callbackToken = thirdArg as LoadData
                // The listener is reached through the owner of the first argument, and the window
                // index and entry come from the Android Pair's first and second fields.
                val eventSource = interstitial.owner as EventSourceHost
                val controller = eventSource.analyticsListener as PlayerAnalytics
                val value = calendarEntry.first as Int
                val pair = calendarEntry.second as QueueEntry
                controller.onDataChanged(value, pair, callbackToken)
            }
            12 -> {
                val tracker = firstArg as OmidSessionTracker
                val owner = secondArg as ErrorType
                val message = thirdArg as String
                try {
                    // The error is reported and logged only while an ad session exists; any
                    // Throwable is caught and logged, so a session failure never reaches the
                    // caller's thread.
                    val session = tracker.adSession
                    if (session != null) {
                        session.error(owner, message)
                        OmidLog.event(tracker.tag, "error")
                    }
                } catch (e: Throwable) {
                    OmidLog.error(e)
                }
            }
            13 -> {
                val normalized = firstArg as OmidSessionTracker
                val segment = secondArg as Runnable?
                val timeline = thirdArg as Handler
                try {
                    // The views are cleared before the session is finished. The optional follow-up
                    // runnable is posted on the given Handler after getFinishDelayMs, and only
                    // when it is non-null.
                    normalized.adView = null
                    normalized.obstructionView = null
                    val session = normalized.adSession
                    if (session != null) {
                        session.finish()
                    }
                    OmidLog.event(normalized.tag, "destroy")
                    val tempSegment = segment
                    if (null != tempSegment) {
                        timeline.postDelayed(tempSegment, normalized.getFinishDelayMs())
                    }
                } catch (e: Throwable) {
                    OmidLog.error(e)
                }
            }
            14 -> {
                val syncHelper = firstArg as SurfaceSyncHelper
                val surfaceView = secondArg as SurfaceView
                val runnable = thirdArg as SurfaceUpdateTask
                val info = surfaceView.rootSurfaceControl
                // Without a root surface control nothing happens, and the update task is not run.
                // Otherwise the sync group is stored on the helper, and checkState fails if the
                // surface cannot be added. The task then runs before a new transaction is applied
                // on the next draw.
                if (null != info) {
                    val syncGroup = SurfaceSyncGroups.create()
                    syncHelper.syncGroup = syncGroup
                    Checks.checkState(syncGroup.add(info, SyncCallbackTask(19)))
                    runnable.run()
                    SurfaceControls.applyTransactionOnDraw(info, Transactions.create())
                }
            }
            15 -> {
                Processor.kwX69ytAGwH79FDth(firstArg as Processor, secondArg as ListenableFuture<Boolean>, thirdArg as WorkerWrapper)
            }
            16 -> {
                TTAppEventLogger.Gk2EdeLYnGxutyGry(firstArg as String, secondArg as JSONObject, thirdArg as JSONObject)
            }
            19 -> {
                val listener = firstArg as IUnityAdsShowListener
                val tag = secondArg as String?
                val throwable = thirdArg as Throwable
                // A null tag is reported as "unknown"; a throwable with no message appends the
                // text null to the message.
                listener.onUnityAdsShowFailure(tag ?: "unknown", UnityAds.UnityAdsShowError.INTERNAL_ERROR, "Unity Ads SDK show failed due to unexpected error: " + throwable.message)
            }
            20 -> {
                val listener = firstArg as IUnityAdsLoadListener
                val tag = secondArg as String?
                val problem = thirdArg as Throwable
                // Same handling as kind 19, but for a failed load reported to the load listener.
                listener.onUnityAdsFailedToLoad(tag ?: "unknown", UnityAds.UnityAdsLoadError.INTERNAL_ERROR, "Unity Ads SDK load failed due to unexpected error: " + problem.message)
            }
            21 -> {
                VideoFileRenderer.MoY9tRQvFJDrxMwb1533Q(firstArg as VideoFileRenderer, secondArg as VideoFrame.I420Buffer, thirdArg as VideoFrame)
            }
            22 -> {
                WorkLauncherImpl.MoY9tRQvFJDrxMwb1533Q(firstArg as WorkLauncherImpl, secondArg as StartStopToken, thirdArg as WorkerParameters.RuntimeExtras)
            }
            23 -> initLevelPlay()
            24 -> {
                val controller = firstArg as VideoPlayerController
                val rendererType = secondArg as String?
                val mediaPlayerCallback = thirdArg as PlaybackCallback
                try {
                    val context = controller.context
                    val playerView: VideoPlayer
                    // Only the exact string "exo" selects ExoVideoPlayer; null or any other value
                    // falls back to MediaVideoPlayer.
                    if (rendererType == "exo") {
                        PlayerLog.debug("PlayerFactory", "Create player (ExoPlayerImpl)", false)
                        playerView = ExoVideoPlayer(context)
                    } else {
                        PlayerLog.debug("PlayerFactory", "Create player (MediaPlayerImpl)", false)
                        playerView = MediaVideoPlayer(context)
                    }

                    // The event forwarder is attached before the player is stored on the
                    // controller, and the view is placed in the container only when a container is
                    // present.
                    playerView.eventListener = PlayerEventForwarder(controller)
                    val container = controller.playerContainer
                    if (null != container) {
                        container.setPlayerView(playerView.getView())
                    }

                    controller.player = playerView
                    // With loadInBackground, media loading is launched as a coroutine on the
                    // loader's scope. Otherwise the callback is saved on the controller and the
                    // preparer is started.
                    if (controller.settings.loadInBackground) {
                        val loader = controller.mediaLoader
                        val source = controller.source
                        val callback = ControllerCallback(19, controller)
                        val service = loader as MediaLoaderImpl
                        CoroutineLauncher.launch(service.scope, null, null, LoadMediaTask(service, mediaPlayerCallback, source, callback, null, 17), 3)
                    } else {
                        controller.pendingCallback = mediaPlayerCallback
                        controller.preparer.prepare(controller)
                    }
                } catch (error: Throwable) {
                    // Any Throwable while creating or starting the player is logged and passed to
                    // the controller as a PlayerError instead of being thrown.
                    PlayerLog.error(error)
                    controller.onError(PlayerError(error))
                }
            }
            25 -> a.yBZ73TvhqdUaeycwCKVNT(firstArg as d, secondArg as String, thirdArg)
            26 -> com.mbridge.msdk.config.manager.a.yBZ73TvhqdUaeycwCKVNT(firstArg as com.mbridge.msdk.config.manager.a, secondArg as Context, thirdArg as String)
            27 -> com.applovin.impl.adview.a.wkvf4uNdR3XuX810IN7(firstArg as com.applovin.impl.adview.a, secondArg as String, thirdArg as String)
            28 -> a1.MoY9tRQvFJDrxMwb1533Q(firstArg as a1, secondArg as w0, thirdArg as Activity)
            else -> ag0.b(firstArg as InMobiUnifiedIdInterface, secondArg as JSONObject, thirdArg as Error)
        }
    }
}
