/*
 * Runs one of many deferred actions, chosen by an integer selector fixed at construction, on three
 * captured arguments that each branch casts to the types it expects. Most branches pass their
 * arguments straight to an SDK method or listener. Branch 3 runs a multi-step tracker
 * initialization. Branches 9, 14 and 17 work with a latch, a task completion source or a shared
 * per-format map. Branches 19 to 26 either return early when a feature is disabled or catch
 * failures and report them, so those errors do not leave run. The caller must pass arguments in
 * the order and types the chosen branch expects, or run throws ClassCastException; any selector
 * outside 0 to 28 falls to the last branch.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import com.applovin.impl.g3
import com.applovin.impl.i
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.mediation.ads.a
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.l
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.caldavio.org.webrtc.EglRenderer
import com.facebook.appevents.iap.InAppPurchaseUtils.BillingClientVersion
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.Store
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.vungle.ads.internal.AnalyticsClient
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.t
import io.bidmachine.AdPlacementConfig
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdRequest
import io.bidmachine.AdsFormat
import io.bidmachine.BidMachine
import io.bidmachine.BidTokenCallback
import io.bidmachine.protobuf.sdk.MaskedSignals
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

// Runs one of several deferred actions, selected by _dispatch, on the three captured arguments.
class DispatchRunnable8(val _dispatch: Int, val first: Any?, val second: Any?, val third: Any?) : Runnable {
    override fun run() {
        // Each branch casts only when run executes, so an argument of the wrong type fails on the
        // thread that runs this Runnable, not when it is constructed.
        when (this._dispatch) {
            0 -> AdRequest.I8pqHqZ79QUwQRMTiwr087R6R4ZG(this.first as io.bidmachine.Fwu00jj8xbDWQbD420, this.second as MaskedSignals.Builder, this.third as MaskedSignalsCallback)
            1 -> {
                val adRequest = this.first as AdLoadRequest
                val adObject = this.second as AdObject
                val adError = this.third as AdEventError
                // The listener is nullable; when none is set, the event is dropped without error.
                adRequest.listener?.onAdEvent(adRequest, adObject, adError)
            }
            2 -> {
                val adRequest = this.first as AdLoadRequest
                val adData = this.second as AdData
                val clickEvent = this.third as ClickEvent
                adRequest.listener?.onAdClick(adRequest, adData, clickEvent)
            }
            3 -> {
                val settings = this.first as AnalyticsTracker
                val userId = this.second as String?
                val other = this.third as AnalyticsTracker
                // The flag is set only as the last step of the try, so a second run on an
                // initialized tracker does nothing, while a TrackerInitException leaves the flag
                // false and a later run repeats the whole setup.
                if (!settings.initialized) {
                    try {
                        // The queue built with 10 is stored as the config's second component,
                        // beside ClientConfig.DEFAULT, before the client is created from that
                        // config.
                        val errors = RequestQueue(10)
                        val config = ClientConfig()
                        config.first = ClientConfig.DEFAULT
                        config.second = errors
                        settings.client = TrackerClient(config)
                        if (settings.useLogger) {
                            // Lifecycle registration happens only when useLogger is set, and it
                            // uses the tracker's own handler.
                            LifecycleMonitor.instance().register(TrackerTask(3, settings), settings.handler)
                        }
                        val context: Context = settings.context
                        val adIdEnabled = settings.attributes.getBoolean("adid")
                        // The holder gets the context and the adid attribute and is stored before
                        // a fresh session id is generated.
                        val holder = ValueHolder(4, false)
                        holder.primary = context
                        holder.enabled = adIdEnabled
                        settings.holder = holder
                        settings.sessionId = settings.newSessionId()
                        // An explicit userId is copied to the other tracker and persisted under
                        // user_id; otherwise the stored value is read under the store's lock and
                        // may be null.
                        if (userId != null) {
                            other.userId = userId
                            settings.store.put("user_id", userId)
                        } else {
                            val store = settings.store
                            val storedUserId: String?
                            synchronized(store) {
                                storedUserId = store.get("store", "user_id") as String?
                            }
                            other.userId = storedUserId
                        }
                        val store = settings.store
                        // The uploader is created only after the user id is settled and gets the
                        // tracker's event thread, timeout and the tracker itself.
                        settings.eventSender = EventUploader(store, settings.eventThread, settings.timeout, settings)
                        val taggedHolder = settings.bridge.taggedHolder
                        val list: ArrayList<Any?>
                        // Draining while holding the holder's first element as the lock empties
                        // the queue in one step for any code that locks on the same object.
                        synchronized(taggedHolder.first) {
                            list = ArrayList()
                            (taggedHolder.second as ArrayBlockingQueue<Any?>).drainTo(list)
                        }
                        // Any queued entry at this point is rejected.
                        if (list.size > 0) {
                            // Whether a NullPointerException or a ClassCastException is thrown
                            // depends only on whether the first drained entry is null. Neither
                            // type is a TrackerInitException, so the catch below does not handle
                            // them and they leave run.
                            if (list[0] == null) {
                                throw NullPointerException()
                            }
                            throw ClassCastException()
                        }
                        // The identity is built from the userId argument, not from the stored
                        // value read earlier, so it holds null when no id was passed, plus the new
                        // session id and an empty map.
                        settings.bridge.segmentCache.put(UserIdentity(userId, settings.sessionId, HashMap()))
                        settings.holder.refresh()
                        val optOut: Long?
                        synchronized(settings.store) {
                            optOut = settings.store.get("long_store", "opt_out") as Long?
                        }
                        // Only a stored value equal to 1 marks opt-out. For example, a missing
                        // value, 0 or 2 all give false.
                        settings.optedOut = optOut != null && optOut.toLong() == 1L
                        // The default comes first and the key second. If a stored 5 is read,
                        // lastSessionId becomes 5; if no value is stored, the -1 default leaves
                        // lastSessionId unchanged.
                        val previousSessionId = settings.readLong(-1L, "previous_session_id")
                        settings.previousSessionId = previousSessionId
                        if (previousSessionId >= 0L) {
                            settings.lastSessionId = previousSessionId
                        }
                        // The sequence number defaults to 0, while the event id, identify id and
                        // event time default to -1 when nothing is stored.
                        settings.sequenceNumber = settings.readLong(0L, "sequence_number")
                        settings.lastEventId = settings.readLong(-1L, "last_event_id")
                        settings.lastIdentifyId = settings.readLong(-1L, "last_identify_id")
                        settings.lastEventTime = settings.readLong(-1L, "last_event_time")
                        // The store listener is attached after every persisted field has been
                        // loaded, and the initialized flag is set after it.
                        settings.store.listener = StoreListener(settings, other, false, 1)
                        settings.initialized = true
                    } catch (ex: TrackerInitException) {
                        // On failure the message is logged under an empty tag and the other
                        // tracker's initConfig is cleared, so the initialized flag stays false.
                        val message = "Failed to initialize Amplitude SDK due to: " + ex.message
                        Log.e("", message)
                        other.initConfig = null
                    }
                }
            }
            4 -> AnalyticsClient.b(this.first as Sdk.SDKError.Reason, this.second as String, this.third as t)
            5 -> {
                val impl = this.first as AppLovinAdServiceImpl
                val listener = this.second as AppLovinAdLoadListener
                AppLovinAdServiceImpl.Gk2EdeLYnGxutyGry(impl, this.third as AppLovinAd, listener)
            }
            6 -> AppLovinAdServiceImpl.yBZ73TvhqdUaeycwCKVNT(this.first as AppLovinAdServiceImpl, this.second as AppLovinError, this.third as AppLovinAdLoadListener)
            7 -> {
                val tasks = this.first as PendingTasks
                val handler = this.second as Handler
                val runnable = this.third as Runnable
                // Queued tasks are discarded before the runnable is posted, so the posted runnable
                // starts with an empty queue.
                tasks.queue.clear()
                handler.post(runnable)
            }
            8 -> BidMachine.yBZ73TvhqdUaeycwCKVNT(this.first as BidTokenCallback, this.second as Context, this.third as AdPlacementConfig)
            9 -> {
                val context = this.first as Context
                val reference = this.second as AtomicReference<String?>
                val latch = this.third as CountDownLatch
                val defaultValue = StringConstants.EMPTY_STRING
                // Resolves the value reflectively; any failure leaves the reference unset.
                try {
                    // The class, static factory and accessor names all come from StringDecoder.
                    // The factory is invoked with a null receiver and the Context, and the
                    // accessor takes no arguments and its result is cast to String.
                    val cls = Class.forName(StringDecoder.decode(byteArrayOf()))
                    val instance = cls.getMethod(StringDecoder.decode(byteArrayOf()), Context::class.java).invoke(null, context)
                    if (instance != null) {
                        reference.set(instance.javaClass.getMethod(StringDecoder.decode(byteArrayOf()), *arrayOfNulls<Class<Any>>(0)).invoke(instance, *arrayOfNulls<Any>(0)) as String?)
                    }
                } catch (e: Exception) {
                } finally {
                    // Counting down in finally releases any waiting thread whether or not a value
                    // was set, so a waiter must treat a null reference as no result.
                    latch.countDown()
                }
            }
            10 -> {
                val consumer = this.first as BiConsumer<String, ConfigContainer>
                val key = this.second as String
                val container = this.third as ConfigContainer
                val charset: Charset = ConfigGetParameterHandler.RibJOmfXZOv1zDUST1rH54YoLW
                // The consumer receives the key and container exactly as captured.
                consumer.accept(key, container)
            }
            11 -> CrashlyticsCore.oMaBpI1axRb3SyCDZ3uomJvQ(this.first as CrashlyticsCore, this.second as Throwable, this.third as Map<*, *>)
            12 -> EglRenderer.rXYOHmvG8jzNA(this.first as EglRenderer, this.second as CountDownLatch, this.third as EglRenderer.FrameListener)
            13 -> EglRenderer.ZoKY0NdEup(this.first as EglRenderer, this.second as CountDownLatch, this.third as EglRenderer.RenderListener)
            14 -> {
                val service = this.first as IntentHandlingService
                val intent = this.second as Intent
                val source = this.third as TaskCompletionSource<Any?>
                try {
                    // Because setResult is in finally, the task completes even when handleIntent
                    // throws, and that exception still leaves run afterwards.
                    service.handleIntent(intent)
                } finally {
                    source.setResult(null)
                }
            }
            15 -> FirebaseMessaging.MoY9tRQvFJDrxMwb1533Q(this.first as FirebaseMessaging, this.second as TaskCompletionSource<*>, this.third as Store.Token)
            16 -> {
                val holder = this.first as AdEventHolder
                val adObject = this.second as AdObject
                val adError = this.third as AdEventError
                // When the holder has no task runner, nothing runs.
                holder.taskRunner?.execute(holder, adObject, adError)
            }
            17 -> {
                val cache = this.first as PendingRequestCache
                val task = this.second as KeyedTask
                val format = this.third as AdsFormat
                // The task runs first, and its key is read afterwards. Removing it from the
                // format's map under cache.lock leaves the cache unchanged when the format has no
                // map or the key is absent.
                task.run()
                val key = task.key as String?
                synchronized(cache.lock) {
                    val map = cache.map.get(format) as MutableMap<Any?, Any?>?
                    if (map != null) {
                        map.remove(key)
                    }
                }
            }
            // The image work is handed to ImageViewUtils with the bitmap and target view as given.
            18 -> ImageViewUtils.RibJOmfXZOv1zDUST1rH54YoLW(this.first as l, this.second as Bitmap, this.third as ImageView)
            19 -> {
                val ref = this.first as Ref.ObjectRef<Any?>
                val version = this.second as BillingClientVersion
                val context = this.third as Context?
                if (DisabledFeatures.features.contains(BillingInitializer::class.java)) {
                    // A disabled billing initializer stops the branch before the querier is
                    // touched.
                    return
                }
                try {
                    (ref.element as ProductQuerier).executeForProduct(IAPProductType.SUBS, ProductQueryCallback(version, context!!, 1))
                } catch (e: Throwable) {
                    // Any Throwable, including a failed cast of ref.element, is reported against
                    // BillingInitializer instead of leaving run.
                    DisabledFeatures.reportError(BillingInitializer::class.java, e)
                }
            }
            20 -> {
                val holder = this.first as IapV2Holder
                val type = this.second as IAPProductType?
                val runnable = this.third as Runnable
                // The branch returns early when IapV2Holder is in the disabled set, so no proxy or
                // call is made.
                if (DisabledFeatures.features.contains(IapV2Holder::class.java)) {
                    return
                }
                try {
                    val args = arrayOfNulls<Any>(2)
                    val interfaces = arrayOfNulls<Class<*>>(1)
                    val resultClass = holder.resultClass
                    interfaces[0] = resultClass
                    // The proxy implements resultClass, using that class's loader, and wraps the
                    // holder, the product type and the runnable; a null type fails at the !! and
                    // is reported by the catch.
                    val proxy = Proxy.newProxyInstance(resultClass.classLoader, interfaces, IapInvocationHandler(holder, type!!, runnable))
                    val billingClientClass = holder.billingClientClass
                    val method: Method = holder.callbackMethod
                    val target = holder.getTarget()
                    args[0] = type.MoY9tRQvFJDrxMwb1533Q()
                    args[1] = proxy
                    // The converted product type is passed first and the proxy second, matching
                    // the two-slot argument array built above.
                    Checks.invokeMethod(billingClientClass, method, target, *args)
                } catch (e: Throwable) {
                    DisabledFeatures.reportError(IapV2Holder::class.java, e)
                }
            }
            21 -> {
                val holder = this.first as IapV5Holder
                val type = this.second as IAPProductType?
                val runnable = this.third as Runnable
                if (DisabledFeatures.features.contains(IapV5Holder::class.java)) {
                    return
                }
                try {
                    val args = arrayOfNulls<Any>(2)
                    val interfaces = arrayOfNulls<Class<*>>(1)
                    val interfaceClass = holder.interfaceClass
                    interfaces[0] = interfaceClass
                    // This follows the same pattern as the previous branch, but the proxy
                    // implements interfaceClass and its handler receives the type and runnable
                    // packed in one array with selector 2.
                    val proxy = Proxy.newProxyInstance(interfaceClass.classLoader, interfaces, IapInvocationHandler2(holder, arrayOf<Any>(type!!, runnable), 2))
                    val billingClientClass = holder.billingClientClass
                    val queryMethod = holder.queryMethod
                    val target = holder.getTarget()
                    // The product type is converted through toApiType here, rather than through
                    // the type's own method.
                    args[0] = holder.toApiType(type)
                    args[1] = proxy
                    Checks.invokeMethod(billingClientClass, queryMethod, target, *args)
                } catch (e: Throwable) {
                    DisabledFeatures.reportError(IapV5Holder::class.java, e)
                }
            }
            22 -> {
                val context = this.first as Context
                val text = this.second as String
                val callback = this.third as ResolveCallback
                val decoded = StringDecoder.decodeText(text)
                val holder = ResolverHolder.instance
                // The text is decoded before class resolution, and the resolved result and the
                // callback are bound together through ResolverHolder.
                ResolverHolder.bind(ClassResolver.resolve(context, decoded), callback)
            }
            23 -> {
                val ad = this.first as AbstractGamDynamicAd
                val context = this.second as Context
                val listener = this.third as AdLoadListener
                try {
                    // State 2 is set before loading, so it is already set if loadAd throws. The
                    // failure is logged and reported to the listener as an AdLoadError that wraps
                    // the cause.
                    ad.state = 2
                    ad.loadAd(context, listener)
                } catch (e: Throwable) {
                    SegmentLogger.log(e)
                    listener.onLoadFailed(ad, AdLoadError.create("Exception loading InternalAd object", e))
                }
            }
            24 -> {
                val ad = this.first as WaterfallAdBase
                val activity = this.second as Activity
                val callback = this.third as AdShowCallback2
                try {
                    // State 4 is set before showing. On failure the error goes through the
                    // callback's holder to its AdProcessCallback delegate, and those casts require
                    // the callback to be an InternalAdShowCallback.
                    ad.state = 4
                    ad.showAd(activity, callback)
                } catch (e: Throwable) {
                    SegmentLogger.log(e)
                    val error = AdLoadError.create("Exception showing InternalAd object", e)
                    (((callback as InternalAdShowCallback).callbackHolder as CallbackHolder).delegate as AdProcessCallback).processShowFail(error)
                }
            }
            25 -> {
                val ad = this.first as InternalGamAd
                val context = this.second as Context
                val source = this.third as SourceHolder
                try {
                    // State 2 is set before loading; on failure the exception is logged and the
                    // source is signalled complete.
                    ad.state = 2
                    ad.loadAd(context, source)
                } catch (e: Throwable) {
                    SegmentLogger.log(e)
                    AdLoadError.create("Exception loading InternalGAM object", e)
                    source.signalComplete()
                }
            }
            26 -> {
                val ad = this.first as InternalGamShowAd
                val activity = this.second as Activity
                val callback = this.third as GamShowCallback
                try {
                    ad.state = 4
                    // State 4 is set before showing. A failure is routed through the callback's
                    // holder to its AdProcessCallback delegate, which requires an
                    // InternalGamShowCallback.
                    ad.show(activity, callback)
                } catch (e: Throwable) {
                    SegmentLogger.log(e)
                    val error = AdLoadError.create("Exception showing InternalGAM object", e)
                    (((callback as InternalGamShowCallback).callbackHolder as CallbackHolder).delegate as AdProcessCallback).processShowFail(error)
                }
            }
            27 -> MaxAdViewImpl.kwX69ytAGwH79FDth(this.first as MaxAdViewImpl, this.second as a.a_2, this.third as i)
            // Selector 28 and the else branch both forward to the same fullscreen helper object,
            // but with different argument types.
            28 -> MaxFullscreenAdImpl.b.yBZ73TvhqdUaeycwCKVNT(this.first as MaxFullscreenAdImpl.b, this.second as g3, this.third as MaxAd)
            else -> MaxFullscreenAdImpl.b.MoY9tRQvFJDrxMwb1533Q(this.first as MaxFullscreenAdImpl.b, this.second as String, this.third as MaxError)
        }
    }
}
