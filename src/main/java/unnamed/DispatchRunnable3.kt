/*
 * A single Runnable carries an integer opcode and two untyped slots, and run() carries out one of
 * many unrelated actions chosen by that opcode, casting target and argument to the types that
 * branch expects. The branches cover ad-load callbacks, calls into third-party SDKs, swapping an
 * impression listener with troubleshooting events, running work under a lock, video and
 * notification callbacks, view indexing with MD5 change detection, and one step of an ad
 * waterfall. Callers must pair each opcode with objects of the exact types its branch casts to; a
 * mismatch throws ClassCastException inside run(). Many branches hand further work to another
 * runnable on an executor, handler or timer, so much of their effect happens after run() returns,
 * and any opcode outside 0 to 28 goes to EventHost.dispatch.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log

import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter

import com.caldavio.org.webrtc.VideoFileRenderer
import com.caldavio.org.webrtc.VideoFrame
import com.caldavio.org.webrtc.VideoSource
import com.facebook.appevents.codeless.ViewIndexer
import com.tapjoy.TJCorePlacement
import com.tapjoy.TJCurrency
import com.tapjoy.TJGetCurrencyBalanceListener
import com.tapjoy.TJOfferwallDiscoverView
import com.tapjoy.TJPlacement
import com.tapjoy.TapjoyPluginAPI
import com.tiktok.appevents.TTAppEventLogger
import com.unity.androidnotifications.UnityNotificationManager
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener

import io.bidmachine.TrackEventType
import io.bidmachine.protobuf.Waterfall

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.concurrent.CountDownLatch

/**
 * All three fields are vals fixed at construction, so one instance can be posted more than once
 * and each run re-reads the same pair. Target and argument are nullable because opcodes 6, 7 and
 * 14 accept a null argument.
 */
class DispatchRunnable3(val opcode: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * There is no validation apart from the casts. Exceptions reach the caller except in opcodes
     * 12, 26, 27 and 28, which catch their own.
     */
    override fun run() {
        when (opcode) {
            // Opcode 0 logs the ad info held by link.parent and then passes the same Link to the
            // host's listener. Because the log comes first, it is written even if the listener
            // throws.
            0 -> (target as Link).let { link ->
                (argument as CanvasHost).let { host ->
                    AdLogger.CALLBACK.log(
                        "InterstitialAdLoaderListener.onInterstitialAdLoaded adInfo: ${link.parent.adInfo}"
                    )
                    (host.listener as InterstitialAdLoaderListener).onInterstitialAdLoaded(link)
                }
            }
            // Opcodes 1 through 4 only cast their pair and forward the argument to a single method
            // on the target.
            1 -> (target as TJCorePlacement).b(argument as TJPlacement)
            2 -> (target as TJCorePlacement).a(argument as Intent)
            3 -> (target as TJCurrency).a(argument as TJGetCurrencyBalanceListener)
            4 -> (target as TJOfferwallDiscoverView).a(argument as String)
            // Opcode 5 hands the logger and the flush reason to a static method on
            // TTAppEventLogger.
            5 -> TTAppEventLogger.oMaBpI1axRb3SyCDZ3uomJvQ(
                target as TTAppEventLogger,
                argument as TTAppEventLogger.FlushReason
            )
            // The argument may be null, which clears the banner view; once it is cleared, a later
            // opcode 8 on the same host skips its error forwarding.
            6 -> (target as PlayerHost).let { it.bannerView = argument as BannerView? }
            // A null listener counts as an unsubscribe, and a non-null one as a subscribe, which
            // may replace an earlier listener.
            7 -> (target as PlayerHost).let { host -> (argument as LevelPlayImpressionDataListener?).let { listener ->
                val listenerHolder = host.transitionCallback as ElementaryStreamListener
                // This is read before the overwrite so that the event records whether a listener
                // existed before. For example, replacing an existing listener with null sends
                // "src=pub,prev=true".
                val hadListener = listenerHolder.impressionListener != null
                listenerHolder.impressionListener = listener
                // The tracker is reached through the holder's source, cast to MediationServices,
                // so both events go through the same reporter.
                val altTracker = (listenerHolder.source as MediationServices).context.tracker
                // The choice between the UNSUBSCRIBE and SUBSCRIBE event types depends only on
                // whether the new listener is null.
                if (listener == null) {
                    (altTracker.reporter as EventReporter).track(
                        AdEventType2.TROUBLESHOOT_ILR_UNSUBSCRIBE,
                        hashMapOf("ext1" to "src=pub,prev=$hadListener")
                    )
                } else {
                    (altTracker.reporter as EventReporter).track(
                        AdEventType2.TROUBLESHOOT_ILR_SUBSCRIBE,
                        hashMapOf("ext1" to "prev=$hadListener")
                    )
                }
            } }
            // Here the TaskRunner target plays the role of the error: it supplies the code and
            // message that are logged and forwarded.
            8 -> (target as TaskRunner).let { error ->
                (argument as PlayerHost).let { host ->
                    AdLogger.CALLBACK.log(
                        "LevelPlayBannerAdViewListener.onBannerAdLoadFailed() error: $error"
                    )
                    // Nothing is forwarded once the banner view has been cleared, for example by
                    // opcode 6 with a null argument; the failure is then only logged.
                    if (host.bannerView != null) {
                        val listenerRegistry = ListenerRegistry.INSTANCE
                        // The code and message are copied into an AdError2 so the registry
                        // listener gets its own error object.
                        val levelPlayError = AdError2(
                            error.getErrorCode(),
                            error.getErrorMessage()
                        )
                        // The error goes out only when the registry has a listener. It is wrapped
                        // in an EventTask with opcode 9 and handed to MainExecutor with zero delay
                        // rather than delivered inline.
                        if (listenerRegistry.listener != null) {
                            MainExecutor.postDelayed(
                                EventTask(
                                    listenerRegistry,
                                    levelPlayError,
                                    false,
                                    9
                                ),
                                0L
                            )
                        }
                    }
                }
            }
            // Opcode 9 passes the activity and its display metrics to TapjoyPluginAPI.a.
            9 -> TapjoyPluginAPI.a(target as Activity, argument as DisplayMetrics)
            // Opcode 10 hands the limiter and its start-stop token to a static method on
            // TimeLimiter.
            10 -> TimeLimiter.MoY9tRQvFJDrxMwb1533Q(target as TimeLimiter, argument as StartStopToken)
            // Opcode 11 runs the wrapped runnable while holding a Releasable and gives it up
            // afterwards.
            11 -> (target as Runnable).let { runnable ->
                (argument as Releasable).let { lock ->
                    try {
                        runnable.run()
                    } finally {
                        // Because this is in finally, the release happens even when the runnable
                        // throws; the exception still reaches the caller after the release.
                        lock.release()
                    }
                }
            }
            // Opcode 12 catches every Throwable from handle, Errors included, so a failure there
            // leaves no log and no change beyond what handle did before it failed.
            12 -> (target as JsEngine).let { engine ->
                (argument as JsEngineState).let { state ->
                    try {
                        engine.handle(state)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            // Opcode 13 reports a load failure for the placement named by the string argument,
            // always with INVALID_ARGUMENT and a fixed message about the context.
            13 -> (target as IUnityAdsLoadListener).onUnityAdsFailedToLoad(
                argument as String,
                UnityAds.UnityAdsLoadError.INVALID_ARGUMENT,
                "Unity Ads SDK failed to load due to invalid context"
            )
            // The notification id may be null; it is passed unchanged to both the builder lookup
            // and the send.
            14 -> (target as UnityNotificationManager).let { manager ->
                (argument as Int?).let { notificationId ->
                    val sharedManager = UnityNotificationManager.S8geHEk3dTpZhxzsqAhMN
                    // The builder is looked up again from the id. A null result means nothing is
                    // sent, and only an error log remains.
                    val builder = manager.RibJOmfXZOv1zDUST1rH54YoLW(notificationId)
                    if (builder == null) {
                        Log.e("UnityNotifications", "Failed to recover builder, can't send notification")
                    } else {
                        // The recovered builder and the same id are sent together, so the
                        // notification is posted under the id it was looked up with.
                        manager.I8pqHqZ79QUwQRMTiwr087R6R4ZG(builder, notificationId)
                    }
                }
            }
            // Opcode 15 reads the sender and the name from the request and forwards the list
            // unchanged, whatever its element type.
            15 -> (target as SendRequest).let { request ->
                (argument as List<*>).let { messages ->
                    (request.target as Sender).send(request.name as String, messages)
                }
            }
            16 -> (target as Dispatch).let { dispatch ->
                (argument as BaseTask).let { task ->
                    val resultHandler = SwitchingFunctionReference(7, task)
                    // Kind 5 selects the Executor2 path. Every other kind assumes the target is a
                    // Handler and throws ClassCastException otherwise.
                    when (dispatch.kind) {
                        5 -> (dispatch.target as Executor2).execute(
                            ReferenceRunnable(resultHandler, 1)
                        )
                        else -> (dispatch.target as Handler).post(
                            ReferenceRunnable(resultHandler, 0)
                        )
                    }
                }
            }
            // Opcodes 17 and 18 hand the renderer and a frame or a latch to static methods on
            // VideoFileRenderer.
            17 -> VideoFileRenderer.ZoKY0NdEup(target as VideoFileRenderer, argument as VideoFrame)
            18 -> VideoFileRenderer.yBZ73TvhqdUaeycwCKVNT(target as VideoFileRenderer, argument as CountDownLatch)
            // Opcode 19 stores the new source info on the player and then posts event 25 that
            // carries the same info.
            19 -> (target as TaggedHolder).let { holder ->
                (argument as VideoSourceInfo).let { info ->
                    val callback = holder.second as SurfaceCallback
                    val defaultValue = ValueComparator.DEFAULT
                    callback.player.let { player ->
                        player.source = info
                        // The source is assigned before the post, so whatever event 25 triggers
                        // already finds the new info on the player.
                        player.events.post(25, TypeRunnable(info))
                    }
                }
            }
            // Opcode 20 does the same for bid data: it stores the data on the holder's source and
            // then posts event 25 with it.
            20 -> (target as ValueHolder).let { holder ->
                (argument as BidData).let { bidData ->
                    val bidHolder = holder.second as BidHolder
                    val defaultValue = AudioUtil.DEFAULT
                    bidHolder.kind.let { source ->
                        source.bidData = bidData
                        source.events.post(25, BidRunnable(bidData))
                    }
                }
            }
            // The empty synchronized block returns only after any thread holding the lock object's
            // monitor lets it go, so the scheduling below waits for that holder to finish.
            21 -> (target as TaggedHolder).let { holder ->
                (argument as LockObject).let { lockData ->
                    synchronized(lockData) {}
                    val callback = holder.second as SurfaceCallback
                    val defaultValue = ValueComparator.DEFAULT
                    // A key is obtained from the renderer using its context's default lock, and
                    // the same key goes to DispatchRunnable4 with opcode 18 together with the lock
                    // object.
                    callback.player.renderer.let { renderer ->
                        renderer.obtain(renderer.context.defaultLock).let { key ->
                            renderer.schedule(key, 1020, DispatchRunnable4(18, key, lockData))
                        }
                    }
                }
            }
            // Opcode 22 follows the same pattern as 19 for ad data: it assigns the data to the
            // owner and then posts event 25 that carries it.
            22 -> (target as AdConfig4).let { config ->
                (argument as AdData).let { ad ->
                    val callbacks = config.secondary as SurfaceCallbacks
                    val defaultValue = ConstantsHolder2.DEFAULT
                    callbacks.owner.let { host ->
                        host.ad = ad
                        host.events.post(25, AdRunnable(ad))
                    }
                }
            }
            // Opcode 23 waits on the lock object the same way as opcode 21 and then schedules
            // DispatchRunnable4 opcode 23 on the owner's executor.
            23 -> (target as AdConfig4).let { config ->
                (argument as LockObject).let { lockData ->
                    synchronized(lockData) {}
                    val callbacks = config.secondary as SurfaceCallbacks
                    val defaultValue = ConstantsHolder2.DEFAULT
                    callbacks.owner.executor.let { executor ->
                        executor.obtain(executor.context.defaultLock).let { key ->
                            executor.schedule(key, 1020, DispatchRunnable4(23, key, lockData))
                        }
                    }
                }
            }
            // Opcode 24 is the bid-holder version: the engine's default lock is cast to
            // EventPayload2 before a key is obtained, and DispatchRunnable4 opcode 20 is
            // scheduled.
            24 -> (target as ValueHolder).let { holder ->
                (argument as LockObject).let { lockData ->
                    synchronized(lockData) {}
                    val bidHolder = holder.second as BidHolder
                    val defaultValue = AudioUtil.DEFAULT
                    bidHolder.kind.engine.let { engine ->
                        engine.obtain(engine.context.defaultLock as EventPayload2).let { key ->
                            engine.schedule(key, 1020, DispatchRunnable4(20, key, lockData))
                        }
                    }
                }
            }
            // Opcode 25 hands the source and the frame to a static method on VideoSource.
            25 -> VideoSource.kwX69ytAGwH79FDth(target as VideoSource, argument as VideoFrame)
            // Opcode 26 does nothing once ViewIndexer is listed in CancelledTasks.classes. Any
            // Throwable below adds it to that list through report, which stops later runs.
            26 -> (target as String).let { rawString ->
                (argument as ViewIndexer).let { indexer ->
                    if (!CancelledTasks.classes.contains(ViewIndexer::class.java)) {
                        try {
                            // Hex MD5 of the tree; null when MD5 is unavailable
                            val rawStringHash = rawString.toByteArray(charset("UTF-8")).let { raw ->
                                var digest: MessageDigest? = null
                                try {
                                    // If MD5 is missing, the exception is swallowed and the hash
                                    // stays null, which makes the comparison below always send.
                                    digest = MessageDigest.getInstance("MD5")
                                } catch (ignored: NoSuchAlgorithmException) {
                                }
                                if (digest != null) {
                                    digest.update(raw)
                                    digest.digest()?.let { src ->
                                        StringBuilder().let { hexDigest ->
                                            for (i in src.indices) {
                                                // The high nibble is written first and masked with
                                                // 15 to undo sign extension. For example, byte 0xA3
                                                // is -93 as an Int, shifting right by 4 gives -6,
                                                // and -6 and 15 gives 10, which prints "a".
                                                hexDigest.append(Integer.toHexString((src[i].toInt() shr 4) and 15))
                                                // The low nibble follows, "3" for 0xA3, so each byte
                                                // gives exactly two characters and a 16-byte digest
                                                // gives 32.
                                                hexDigest.append(Integer.toHexString(src[i].toInt() and 15))
                                            }
                                            hexDigest.toString()
                                        }
                                    }
                                } else null
                            }
                            com.facebook.appevents.gdF9q9vkun.DJ6LNxUqelTAQC5p9().let { accessToken ->
                                if (rawStringHash == null || rawStringHash != indexer.ZoKY0NdEup) {
                                    ViewIndexer.RibJOmfXZOv1zDUST1rH54YoLW.let {
                                        // The request is built from the raw tree string, the
                                        // access token and the result of
                                        // ChrYdY03NM.yBZ73TvhqdUaeycwCKVNT, and it is passed along
                                        // with the new hash.
                                        indexer.kwX69ytAGwH79FDth(
                                            DrawableLoader.build(
                                                rawString,
                                                accessToken,
                                                com.facebook.ChrYdY03NM.yBZ73TvhqdUaeycwCKVNT()
                                            ),
                                            rawStringHash
                                        )
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            CancelledTasks.report(ViewIndexer::class.java, t)
                        }
                    }
                }
            }
            // Opcode 27 restarts the indexing timer and is skipped entirely once ViewIndexer is
            // listed in CancelledTasks.classes.
            27 -> (target as ViewIndexer).let { indexer ->
                (argument as IndexingTask).let { task ->
                    ViewIndexer.RibJOmfXZOv1zDUST1rH54YoLW.let { ignored ->
                        if (!CancelledTasks.classes.contains(ViewIndexer::class.java)) {
                            try {
                                try {
                                    // The previous timer is cancelled first, so at most one timer
                                    // from this path drives the task.
                                    indexer.kwX69ytAGwH79FDth?.cancel()
                                    // Clearing the stored hash makes the next opcode 26 see a
                                    // difference for any non-null hash, so the first tree after a
                                    // restart is always sent.
                                    indexer.ZoKY0NdEup = null
                                    // The new timer runs the task right away and then every 1000
                                    // ms at a fixed rate until it is cancelled.
                                    Timer().let { timer ->
                                        timer.scheduleAtFixedRate(task, 0L, 1000L)
                                        indexer.kwX69ytAGwH79FDth = timer
                                    }
                                } catch (e: Exception) {
                                    // An Exception while scheduling is only logged. Other
                                    // Throwables reach the outer catch and mark ViewIndexer as
                                    // cancelled.
                                    Log.e(
                                        ViewIndexer.RibJOmfXZOv1zDUST1rH54YoLW,
                                        "Error scheduling indexing job",
                                        e
                                    )
                                }
                            } catch (t: Throwable) {
                                CancelledTasks.report(ViewIndexer::class.java, t)
                            }
                        }
                    }
                }
            }
            // Opcode 28 processes one ad unit of a waterfall. It skips the rest of the waterfall
            // when a cached ad of this format is priced at least as high and enough ads are
            // cached. For example, a current price of 1.5 against a cached 2.0, with 3 cached and
            // minCount 2, skips; a current price of 2.5 loads.
            28 -> (target as WaterfallLoader).let { state ->
                (argument as Waterfall.Configuration.AdUnit).let { adUnit ->
                    state.waterfallId.let { waterfallId ->
                        state.callbackKey.let { callbackKey ->
                            state.manager.let { manager ->
                                state.format.let { format ->
                                    manager.findAd(format).let { mAd ->
                                        if (mAd != null && adUnit.getPrice().let { currentPrice ->
                                                mAd.adUnit.getPrice().let { cachedPrice ->
                                                    currentPrice <= cachedPrice
                                                }
                                            } && manager.countOf(format) >= state.minCount) {
                                            // Status 2 is posted to the callback key before the
                                            // units are marked, to report that the cache already
                                            // covers the request.
                                            UiExecutor.post(
                                                callbackKey,
                                                StatusRunnable(
                                                    state,
                                                    2
                                                )
                                            )
                                            // The current unit and every remaining unit are marked
                                            // as skipped with no ad and no error, and then
                                            // finishAll closes the waterfall.
                                            state.finishUnit(
                                                adUnit,
                                                Waterfall.Result.AdUnit.Status.STATUS_SKIPPED,
                                                null,
                                                null
                                            )
                                            for (remainingAdUnit in state.remainingUnits) {
                                                state.finishUnit(
                                                    remainingAdUnit,
                                                    Waterfall.Result.AdUnit.Status.STATUS_SKIPPED,
                                                    null,
                                                    null
                                                )
                                            }
                                            state.finishAll()
                                        } else {
                                            // Creating the ad and starting its load are wrapped
                                            // together, so an exception from either one ends the
                                            // waterfall through the catch below.
                                            try {
                                                state.adFactory.createAd(
                                                    state.placement,
                                                    state.extraInfo,
                                                    format,
                                                    adUnit,
                                                    MultiRoleHolder2(state)
                                                ).let { ad ->
                                                    if (ad == null) {
                                                        // A null ad posts status 3, marks this unit as
                                                        // skipped with a "Can't create InternalAd" error,
                                                        // and finishes the waterfall with null instead of
                                                        // trying the remaining units.
                                                        UiExecutor.post(
                                                            callbackKey,
                                                            StatusRunnable(
                                                                state,
                                                                3
                                                            )
                                                        )
                                                        state.finishUnit(
                                                            adUnit,
                                                            Waterfall.Result.AdUnit.Status.STATUS_SKIPPED,
                                                            null,
                                                            AdLoadError.create("Can't create InternalAd")
                                                        )
                                                        state.finishWaterfall(null)
                                                    } else {
                                                        // The GAM waterfall and ad unit ids are added to the
                                                        // extras only when the waterfall id is neither null
                                                        // nor empty; otherwise neither key is set.
                                                        ad.extras.let { adExtra ->
                                                            if (!TextUtils.isEmpty(
                                                                    waterfallId
                                                                )
                                                            ) {
                                                                adExtra.put(
                                                                    "gam_waterfall_id",
                                                                    waterfallId
                                                                )
                                                                adExtra.put(
                                                                    "gam_ad_unit_id",
                                                                    adUnit.getAdUnitId()
                                                                )
                                                            }
                                                        }
                                                        state.context.let { context ->
                                                            AdLoadListener(
                                                                state
                                                            ).let { adListener ->
                                                                UiExecutor.post(
                                                                    ad.logTag,
                                                                    AdStartRunnable(
                                                                        ad,
                                                                        1
                                                                    )
                                                                )
                                                                // The start runnable is posted to the UI under the
                                                                // ad's log tag. The load then runs on TaskScheduler
                                                                // through DispatchRunnable8 opcode 23 with the
                                                                // application context and the listener, and the load
                                                                // start is tracked right after the handoff.
                                                                context.getApplicationContext()
                                                                    .let { appContext ->
                                                                        TaskScheduler.execute(
                                                                            DispatchRunnable8(
                                                                                23,
                                                                                ad,
                                                                                appContext,
                                                                                adListener
                                                                            )
                                                                        )
                                                                        state.trackEvent(
                                                                            TrackEventType.AdUnitLoadStart,
                                                                            ad.adUnit,
                                                                            ad,
                                                                            null
                                                                        )
                                                                    }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (t: Throwable) {
                                                // The throwable is reported, the unit is marked as
                                                // skipped with an error built from it, and the
                                                // waterfall finishes with null, just as when no ad
                                                // could be created.
                                                UiExecutor.report(t)
                                                state.finishUnit(
                                                    adUnit,
                                                    Waterfall.Result.AdUnit.Status.STATUS_SKIPPED,
                                                    null,
                                                    AdLoadError.fromException(
                                                        "Exception loading InternalAd object",
                                                        t
                                                    )
                                                )
                                                state.finishWaterfall(null)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> (target as EventHost).dispatch(argument as Payload)
        }
    }
}
