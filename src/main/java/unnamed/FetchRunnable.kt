/*
 * Packs a deferred callback into a Runnable: the constructor stores an opcode and two untyped
 * values, and run() switches on the opcode, casts target and argument to the types that branch
 * expects, and acts on them. The actions include forwarding a playback error, delivering ad load
 * or show results, classifying the active network and swapping a video surface. No state is kept
 * between branches or between calls; every effect lands on the objects passed in. The opcode and
 * the runtime types of target and argument must therefore match, or the casts throw
 * ClassCastException. Opcodes outside 0 through 28 fall to the interstitial load-failure branch,
 * which expects an AdError target.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.metrics.PlaybackErrorEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.mediation.MaxAd
import com.caldavio.socialsdk.AuthenticationClientCallback
import com.caldavio.socialsdk.NativeCalls
import com.facebook.internal.kzqBA1GwakBuNhhJ1TTQN
import com.iab.omid.library.appodeal.adsession.AdSession
import com.mbridge.msdk.config.component.style.StyleCpt
import com.mbridge.msdk.config.component.style.model.b
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy
import com.elmeren.sdk.android.SdkConfigStore
import com.elmeren.sdk.android.SdkSettingsResponse
import com.elmeren.sdk.android.ElmerenSdk
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.RewardedAd
import com.unity3d.ads.RewardedOffersAd
import com.unity3d.ads.RewardedOffersShowListener
import com.unity3d.ads.RewardedShowListener
import com.unity3d.ads.ShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.getShowErrorMsg
import io.bidmachine.SessionManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

// A runnable whose work is chosen by [opcode]; [target] and [argument] are the values that work acts on.
class FetchRunnable(
    val opcode: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * The suppressions cover the unchecked casts of the listener lists and the deprecated
     * NetworkInfo calls used below.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun run() {
        // The when has no fall-through: exactly one branch runs per call, and the else branch
        // takes every opcode below 0 or above 28.
        when (opcode) {
            0 -> {
                // The target must be the listener and the argument the platform event; the event
                // goes to the session the listener holds.
                val metricsListener = target as PlaybackMetricsListener
                val event = argument as PlaybackErrorEvent
                metricsListener.playbackSession.reportPlaybackErrorEvent(event)
            }
            // The argument is handed to the consumer unchanged, even when it is null.
            1 -> {
                (target as ObjectConsumer).accept(argument)
            }
            2 -> {
                MediationServiceImpl.b.MoY9tRQvFJDrxMwb1533Q(target as MediationServiceImpl.b, argument as MaxAd)
            }
            3 -> {
                // Both casts are nullable, so nulls get past them; a null view is not an EditText
                // and skips the call, while a null watcher with an EditText view makes the !!
                // throw into the catch below.
                val view = target as View?
                val watcher = argument as EditTextWatcher?
                if (!CrashShield.crashingClasses.contains(EditTextWatcher::class.java)) {
                    try {
                        if (view is EditText) {
                            watcher!!.watch(view)
                        }
                    } catch (e: Throwable) {
                        // Any throwable, including the NullPointerException from the assertion, is
                        // handed to CrashShield against EditTextWatcher instead of leaving run().
                        CrashShield.handleThrowable(EditTextWatcher::class.java, e)
                    }
                }
            }
            4 -> {
                NativeCalls.ZoKY0NdEup(target as String, argument as AuthenticationClientCallback)
            }
            5 -> {
                NativeComponentStrategy.yBZ73TvhqdUaeycwCKVNT(target as NativeComponentStrategy, argument as Exception)
            }
            6 -> {
                // The value is computed synchronously on whatever thread runs this runnable, then
                // passed to the callback.
                val source = target as AsyncValueSource
                (argument as ValueCallback).onValue(source.computeValue())
            }
            7 -> {
                val observer = target as NetworkTypeObserver
                val context = argument as Context
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                // Each run of this branch registers a separate receiver instance, built with 6 and
                // the observer, for connectivity-change broadcasts.
                context.registerReceiver(kzqBA1GwakBuNhhJ1TTQN(6, observer), filter)
            }
            8 -> {
                // The result is produced on the running thread and handed straight to the
                // consumer.
                val producer = target as ResultProducer
                (argument as ResultConsumer).consumeResult(producer.produceResult())
            }
            9 -> {
                val receiver = target as kzqBA1GwakBuNhhJ1TTQN
                val context = argument as Context
                // The observer is read back from the receiver's field, the same kind of receiver
                // case 7 builds around a NetworkTypeObserver.
                val observer = receiver.yBZ73TvhqdUaeycwCKVNT as NetworkTypeObserver
                // The lookup may give null, which the block below turns into code 0.
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                // Map the active network to a network type code
                val networkType = run {
                    if (connectivityManager == null) {
                        return@run 0
                    }
                    // A SecurityException while reading the active network also gives code 0.
                    val activeNetworkInfo: NetworkInfo? = try {
                        connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@run 0
                    }
                    // No active network, or one that is not connected, gives 1 before the type is
                    // looked at.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        return@run 1
                    }
                    // Types 1, 6 and 9 give 2, 5 and 7; any other type except 0, 4 and 5 gives 8;
                    // the empty branch lets 0, 4 and 5 continue.
                    when (activeNetworkInfo.type) {
                        0, 4, 5 -> {}
                        1 -> return@run 2
                        6 -> return@run 5
                        9 -> return@run 7
                        else -> return@run 8
                    }
                    // For types that fall through, the subtype picks the code: subtype 2 gives 3,
                    // subtype 10 gives 4, subtype 13 gives 5, and an unlisted subtype such as 0
                    // gives 6.
                    when (activeNetworkInfo.subtype) {
                        1, 2 -> 3
                        3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                        13 -> 5
                        18 -> 2
                        // Subtype 20 gives 9 only on API level 29 or higher and 0 below it.
                        20 -> if (PlatformUtil.SDK_INT >= 29) 9 else 0
                        else -> 6
                    }
                }
                // Code 5 on API 31 or higher is not reported directly but goes through the
                // telephony path below; every other code, and 5 on older levels, is reported at
                // once.
                if (PlatformUtil.SDK_INT >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val callback = TelephonyDisplayCallback(1, observer)
                        // The callback is registered on the observer's executor and unregistered
                        // right away; on success this branch never calls updateNetworkType itself.
                        telephonyManager.registerTelephonyCallback(observer.executor as Executor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        // If either telephony call throws a RuntimeException, code 5 is reported
                        // so the observer still gets a value.
                        observer.updateNetworkType(5)
                    }
                } else {
                    // Example: a connected Wi-Fi network has type 1, the block returns 2, and 2 is
                    // passed here.
                    observer.updateNetworkType(networkType)
                }
            }
            10 -> {
                // The !! on the tracker sits inside the try, so a null tracker is logged through
                // OmidLog.logError instead of escaping run().
                val tracker = target as OmidViewTracker?
                val adView = argument as ViewGroup?
                try {
                    val session: AdSession? = tracker!!.adSession
                    // A tracker without a session skips registration and logs nothing.
                    if (session != null) {
                        session.registerAdView(adView)
                        OmidLog.logEvent(tracker.trackerName, "registerView")
                    }
                } catch (e: Throwable) {
                    OmidLog.logError(e)
                }
            }
            11 -> {
                val controller = target as InterstitialAdController
                val error = argument as AdError
                // A null handle means this branch does nothing at all: no log line and no listener
                // call.
                val interstitialAd = controller.interstitialAd as InterstitialAdHandle?
                if (interstitialAd != null) {
                    val adInfo = interstitialAd.controller.adInfo as AdInfo?
                    LogCategory.CALLBACK.log("InterstitialAdListener onInterstitialAdFailedToShow error : "
                            + error + " adInfo: " + adInfo)
                    // The failure is logged before this check, so the log appears even when no
                    // listener is attached; the listener gets the handle and the same error
                    // object.
                    val listener = interstitialAd.listener
                    if (listener != null) {
                        listener.onInterstitialAdFailedToShow(interstitialAd, error)
                    }
                }
            }
            12 -> {
                BitmapLoadTask.onBitmapLoaded(target as BitmapLoadTask, argument as Bitmap)
            }
            13 -> {
                (target as StateDispatcher).dispatchState(argument as StateSnapshot)
            }
            14 -> {
                // Cases 14 and 15 apply a new seek map to a progressive media period in the same
                // way and differ only in when the listener is told.
                val mediaPeriod = target as ProgressivePeriod
                val seekMap = argument as SeekPositionMap
                // With icy headers present, the given map is replaced by an unseekable one whose
                // duration is -9223372036854775807, one above Long.MIN_VALUE; the duration below
                // is still read from the given map.
                mediaPeriod.seekMap = if (mediaPeriod.icyHeaders == null) seekMap
                        else UnseekablePositionMap(-9223372036854775807L)
                mediaPeriod.durationUs = seekMap.getDurationUs()
                var isLive = false
                // The period counts as live only when its length is unknown and the map reports
                // that same sentinel duration; a map with a 10-second duration is never live,
                // whatever the length flag says.
                if (!mediaPeriod.isLengthKnown && seekMap.getDurationUs() == -9223372036854775807L) {
                    isLive = true
                }
                mediaPeriod.isLive = isLive
                // Data type 1 is stored for periods that are not live and 7 for live ones.
                mediaPeriod.dataType = if (!isLive) 1 else 7
                // Here the listener is told on every run, before the prepare step, and
                // maybeFinishPrepare runs only while the period is not yet prepared.
                mediaPeriod.listener.onSourceInfoRefreshed(mediaPeriod.durationUs,
                        seekMap.isSeekable(), mediaPeriod.isLive)
                if (!mediaPeriod.prepared) {
                    mediaPeriod.maybeFinishPrepare()
                }
            }
            15 -> {
                val mediaPeriod = target as BundledProgressivePeriod
                val seekMap = argument as BundledSeekPositionMap
                mediaPeriod.seekMap = if (mediaPeriod.icyHeaders == null) seekMap
                        else BundledUnseekablePositionMap(-9223372036854775807L)
                mediaPeriod.durationUs = seekMap.getDurationUs()
                var isLive = false
                if (!mediaPeriod.isLengthKnown && seekMap.getDurationUs() == -9223372036854775807L) {
                    isLive = true
                }
                mediaPeriod.isLive = isLive
                mediaPeriod.dataType = if (!isLive) 1 else 7
                // Unlike case 14, the listener is told only when the period is already prepared;
                // an unprepared period goes to maybeFinishPrepare and gets no refresh call here.
                if (mediaPeriod.prepared) {
                    mediaPeriod.listener.onSourceInfoRefreshed(mediaPeriod.durationUs, seekMap.isSeekable(),
                            mediaPeriod.isLive)
                } else {
                    mediaPeriod.maybeFinishPrepare()
                }
            }
            16 -> {
                // Cases 16 and 17 share the task's isFinished flag, so only the first of a failure
                // or a success on a task takes effect and later calls are dropped.
                val loadTask = target as AdInstanceLoadTask
                val error = argument as AdError
                // The flag is set and the timer cancelled before any reporting, so a later run of
                // case 16 or 17 on this task does nothing.
                if (!loadTask.isFinished) {
                    loadTask.isFinished = true
                    val timer = loadTask.timeoutTimer
                    if (timer != null) {
                        timer.cancel()
                    }
                    // The event carries the error code, the error message and the time since the
                    // task started, in that order.
                    val errorCode = error.errorCode
                    val codeProperty = ErrorCodeProperty(errorCode)
                    val errorMessage = error.errorMessage
                    val reasonProperty = ErrorReasonProperty(errorMessage)
                    val elapsed = TimeMark.elapsedSince(loadTask.taskStartedTime)
                    val properties = mutableListOf<EventProperty>(codeProperty, reasonProperty,
                            DurationProperty(elapsed))
                    // Failures send event 203 and successes in case 17 send 202, both with 1 as
                    // the second value.
                    AdEvent(203, 1, properties).send(loadTask.eventSender)
                    // The instance logger is optional here; the load callbacks hear of the failure
                    // whether or not it exists.
                    val instanceLogger = loadTask.instanceLogger
                    if (instanceLogger != null) {
                        instanceLogger.logFailure("onAdInstanceDidFailToLoad")
                    }
                    (loadTask.loadCallbacks as InterstitialLoadCallbacks).onLoadFailed(error)
                }
            }
            17 -> {
                val loadTask = target as AdInstanceLoadTask
                val loadedAd = argument as LoadedAdData?
                if (!loadTask.isFinished) {
                    loadTask.isFinished = true
                    val timer = loadTask.timeoutTimer
                    if (timer != null) {
                        timer.cancel()
                    }
                    // Only the elapsed time goes into the success event.
                    val elapsed = TimeMark.elapsedSince(loadTask.taskStartedTime)
                    val properties = mutableListOf<EventProperty>(DurationProperty(elapsed))
                    AdEvent(202, 1, properties).send(loadTask.eventSender)
                    val instanceLogger = loadTask.instanceLogger
                    if (instanceLogger != null) {
                        instanceLogger.logSuccess("onAdInstanceDidLoad")
                    }
                    val adUnitData = loadTask.adUnitData as AdUnitData
                    // Unlike the null check above, this asserts the logger exists, since the
                    // controller constructor takes it directly.
                    val adInstanceLogger = loadTask.instanceLogger!!
                    val lambda = SimpleLambda(21)
                    val wrappedLambda = CapturingLambda(22, lambda)
                    val adUnitSettings = adUnitData.settings as AdUnitSettings
                    val registry = AdObjectRegistry.objects
                    // The controller bundles the loaded data, a wrapped lambda, the logger, the ad
                    // unit settings and the shared object registry; the handle built from it is
                    // what the callbacks receive.
                    val controller = InterstitialAdController(loadedAd!!, wrappedLambda, adInstanceLogger,
                            adUnitSettings, registry, 0)
                    val interstitialAd = InterstitialAdHandle(controller)
                    val loadCallbacks = loadTask.loadCallbacks as InterstitialLoadCallbacks
                    val callbackRunnable = LoadedCallbackRunnable(0, interstitialAd, loadCallbacks)
                    // Success goes to MainThreadExecutor's handler with zero delay, so the
                    // callback runs on a later turn of that handler's loop, not inside this call.
                    MainThreadExecutor.handler.postDelayed(callbackRunnable, 0L)
                }
            }
            18 -> {
                val sendTask = target as BlockingSendTask?
                val latch = argument as CountDownLatch
                // Forces an upload for the send task's transport context at the highest priority,
                // then releases a waiting thread through the latch.
                try {
                    val transport = sendTask!!.transport
                    val priority = SendPriority.HIGHEST
                    // Only a DefaultEventTransport has a context to upload; any other transport is
                    // logged as a warning and nothing is uploaded.
                    if (transport is DefaultEventTransport) {
                        val destination = transport.transportContext.withPriority(priority)
                        EventRuntime.getInstance().uploader.upload(destination, 1)
                    } else {
                        TransportLog.warn("ForcedSender",
                                "Expected instance of `TransportImpl`, got `%s`.", transport)
                    }
                } catch (e: Exception) {
                    // Failures are ignored; the latch is released either way
                }
                // Counting down outside the try releases the waiter whether the upload ran, was
                // skipped or threw; a null send task also ends here through the caught exception.
                latch.countDown()
            }
            19 -> {
                (target as FontRequestCallback).onTypefaceReady(argument as Typeface)
            }
            20 -> {
                // A null listener is allowed and skipped; a present one gets the internal show
                // error code with its message. Case 21 does the same for rewarded-offers ads.
                val listener: ShowListener? = target as RewardedShowListener?
                val ad = argument as RewardedAd
                if (listener != null) {
                    val errorCode = PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                    val number = errorCode.number
                    val showErrorMsg = getShowErrorMsg(errorCode)
                    listener.onFailed(ad, UnityAdsError(number, showErrorMsg))
                }
            }
            21 -> {
                val listener: ShowListener? = target as RewardedOffersShowListener?
                val ad = argument as RewardedOffersAd
                if (listener != null) {
                    val errorCode = PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                    val number = errorCode.number
                    val showErrorMsg = getShowErrorMsg(errorCode)
                    listener.onFailed(ad, UnityAdsError(number, showErrorMsg))
                }
            }
            22 -> {
                val listener = target as IUnityAdsInitializationListener
                val message = argument as String
                // The message string is passed through with the fixed INTERNAL_ERROR reason.
                listener.onInitializationFailed(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, message)
            }
            23 -> {
                // Builds an ElmerenTask with opcode 23, the same two values and null, and runs it
                // at once on this thread.
                ElmerenTask(23, target, argument, null).run()
            }
            24 -> {
                SessionManager.MoY9tRQvFJDrxMwb1533Q(target as SessionManager, argument as Context)
            }
            25 -> {
                // Cases 25 and 26 move the output to a new SurfaceTexture in the same way, for the
                // video view and the GL view.
                val videoView = target as SphericalVideoView
                val newTexture = argument as SurfaceTexture
                // The old texture and surface are read before the fields are overwritten, so they
                // can be released once the listeners use the new surface.
                val oldTexture = videoView.surfaceTexture
                val oldSurface = videoView.surface
                val surface = Surface(newTexture)
                videoView.surfaceTexture = newTexture
                videoView.surface = surface
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not disturb it.
                for (listener in videoView.listeners as CopyOnWriteArrayList<VideoSurfaceListener>) {
                    listener.playerImpl.setVideoOutputInternal(surface)
                }
                // Release comes only after every listener has the new surface; on the first call
                // both old values are null and nothing is released.
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }
            26 -> {
                val glView = target as SphericalGLView
                val newTexture = argument as SurfaceTexture
                val oldTexture = glView.surfaceTexture
                val oldSurface = glView.surface
                val surface = Surface(newTexture)
                glView.surfaceTexture = newTexture
                glView.surface = surface
                // Same order as case 25: store the new texture and surface, point each player at
                // it, then release the old pair.
                for (listener in glView.listeners as CopyOnWriteArrayList<SurfaceChangeListener>) {
                    listener.player.setSurfaceInternal(surface)
                }
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }
            27 -> {
                StyleCpt.yBZ73TvhqdUaeycwCKVNT(target as StyleCpt, argument as b)
            }
            28 -> {
                StyleCpt.MoY9tRQvFJDrxMwb1533Q(target as StyleCpt, argument as View)
            }
            else -> {
                // Every opcode not listed above lands here; the target is the error and the
                // argument the load callbacks, the reverse of the order case 16 uses.
                val error = target as AdError
                val loadCallbacks = argument as InterstitialLoadCallbacks
                LogCategory.CALLBACK.log("InterstitialAdLoaderListener.onInterstitialAdLoadFailed error: "
                        + error)
                (loadCallbacks.listener as InterstitialLoaderListener).onInterstitialAdLoadFailed(error)
            }
        }
    }


}
