/*
 * Wraps one of many deferred calls in a single Runnable: an integer selector plus three untyped
 * arguments, so the caller can queue it on a handler or executor and run() later casts each
 * argument to the type its branch expects. Most branches only forward the arguments to a static
 * helper. A few do the work inline: delivering a load result, finishing a banner load, filling
 * identifier and masked-signal protobuf builders, and building a WebView while another thread
 * waits. Each branch relies on its creator passing arguments of the right types; a wrong type
 * throws ClassCastException, and a non-nullable cast throws on null.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import com.applovin.impl.h5
import com.applovin.impl.i5
import com.applovin.impl.q7
import com.applovin.impl.r8
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.l
import com.applovin.impl.sdk.network.e
import com.applovin.impl.t8
import com.applovin.impl.u5
import com.applovin.impl.x2
import com.applovin.impl.x4
import com.applovin.impl.y1
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.sdk.AppLovinPostbackListener
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.core.config.models.AdConfig
import com.inmobi.media.d70
import com.inmobi.media.in0
import com.inmobi.media.n70
import com.inmobi.media.pf0
import com.inmobi.media.pm0
import com.inmobi.media.r3
import com.inmobi.media.u9
import com.unity3d.ironsourceads.banner.BannerAdView
import com.vungle.ads.internal.util.c
import com.vungle.ads.internal.util.q
import com.vungle.ads.internal.util.t

import io.bidmachine.DeviceInfo
import io.bidmachine.Fwu00jj8xbDWQbD420
import io.bidmachine.protobuf.InitRequest
import io.bidmachine.protobuf.sdk.MaskedSignals

import java.lang.ref.WeakReference
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Runs one of several deferred calls, selected by [opcode], with up to three arguments.
 */
class CallbackDispatcher(
    @JvmField val opcode: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?
) : Runnable {
    /**
     * Dispatches on opcode; any value outside 0 to 17 falls through to the final else branch, so
     * an unknown opcode still runs that call rather than doing nothing.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val holder = firstArg as CallbackHolder
                // Only the holder must be non-null; a null result or info is handed to the
                // callback unchanged.
                val result = secondArg as LoadResult?
                val info = thirdArg as LoadInfo?
                val callback = holder.callback as ResultCallback?
                if (callback != null) {
                    callback.onResult(result, info)
                }
            }
            // Opcodes 1 to 6 only forward; with nullable casts, a null argument reaches the helper
            // as null instead of failing the cast.
            1 -> pf0.a(firstArg as r3?, secondArg as pf0?, thirdArg as InMobiAdRequestStatus?)
            2 -> pf0.a(firstArg as pf0?, secondArg as n70?, thirdArg as MutableMap<Any?, Any?>?)
            3 -> pm0.a(firstArg as AdConfig.WebAssetCacheConfig?, secondArg as pm0?, thirdArg as Context?)
            4 -> q.a(firstArg as String?, secondArg as t?, thirdArg as Function1<c, Boolean>?)
            5 -> q7.MoY9tRQvFJDrxMwb1533Q(firstArg as l?, secondArg as String?, thirdArg as b?)
            6 -> r3.a(firstArg as r3?, secondArg as d70?, thirdArg as String?)
            7 -> {
                val sessionController = firstArg as SessionController
                val request = secondArg as AdRequest2
                val listener = thirdArg as BannerListener?
                if (sessionController.loadReported) {
                    return
                }
                val x = sessionController
                // Set before any other work, so a repeated dispatch returns at the guard above.
                x.loadReported = true
                val loader2 = x.loader
                if (loader2 != null) {
                    loader2.stop()
                }
                // The time since taskStartedTime becomes the only payload of the event built
                // below, which is sent on the controller's channel.
                val elapsedTimeParam = ElapsedTimeParam(ReadBuffer.elapsedSince(x.taskStartedTime))
                val eventSender = EventSender(202, 1,
                    mutableListOf<PayloadListener?>(elapsedTimeParam)
                )
                eventSender.send(x.channel)
                val frameMetricsCompat2 = x.dataSource
                if (frameMetricsCompat2 != null) {
                    frameMetricsCompat2.sendEvent("onBannerLoadSuccess")
                }
                val modelProvider1 = x.webViewBridge
                // From here on dataSource must be set and webViewBridge.target must be a
                // WebViewHolder; otherwise a NullPointerException or ClassCastException ends the
                // branch.
                val frameMetricsCompat1 = x.dataSource!!
                val helper = BannerAdController(request, listener, frameMetricsCompat1,
                    modelProvider1.target as WebViewHolder
                )
                val context = helper.host.getContext()
                // requireNonNull throws if the host has no context, before any view is created.
                val container = BannerAdView(Objects.requireNonNull(context))
                container.B77ho998GBKGdRBHClDm = helper
                // The view holds the controller strongly, while the controller holds the view only
                // through weak references, so the controller does not keep the view alive.
                helper.adViewRef = WeakReference(container)
                val ref = WeakReference(container)
                val listener2 = helper.attachListener
                // The old attach listener is taken off the previous container before containerRef
                // is replaced, so at most one container holds it.
                if (listener2 != null) {
                    val oldContainer = helper.containerRef.get() as FrameLayout?
                    oldContainer?.removeOnAttachStateChangeListener(listener2)
                }
                helper.containerRef = ref
                val newListener = AttachStateListener(7, helper)
                helper.attachListener = newListener
                // If the container has already been collected, get() returns null and no listener
                // is attached.
                val newContainer = ref.get() as FrameLayout?
                newContainer?.addOnAttachStateChangeListener(newListener)
                val protocol = x.protocol
                val AdTaskRunnable2 = AdTaskRunnable2(17, container, protocol)
                // A zero delay still posts to the main queue, so the follow-up task runs after the
                // current message finishes rather than inline.
                MainHandler.handler.postDelayed(AdTaskRunnable2, 0L)
            }
            8 -> {
                r3.a(firstArg as r3?, secondArg as Function0<Unit>?, thirdArg as Function1<in d70, Unit>?)
            }
            9 -> {
                r8.RibJOmfXZOv1zDUST1rH54YoLW(firstArg as r8?, secondArg as e?, thirdArg as AppLovinPostbackListener?)
            }
            10 -> {
                val collector = firstArg as IdentifierCollector
                val builder = secondArg as InitRequest.Builder
                val deviceData = thirdArg as Fwu00jj8xbDWQbD420
                // The refresh happens before the advertising id is read into the builder.
                AdvertisingIdProvider.refresh(collector.context)
                builder.setIfa(
                    AdvertisingIdProvider.getAdvertisingId(
                        collector.context
                    )
                )
                val ifv = deviceData.I8pqHqZ79QUwQRMTiwr087R6R4ZG.MoY9tRQvFJDrxMwb1533Q as String?
                if (!TextUtils.isEmpty(ifv)) {
                    builder.setIfv(ifv)
                }
            }
            11 -> {
                val deviceInfo = firstArg as DeviceInfo
                val builder = secondArg as MaskedSignals.Builder
                val SinglePermitPermithandler = thirdArg as SignalMasker

                // Model and hardware version are each masked and stored separately; a null value
                // leaves that builder field unset rather than storing an empty mask.
                val model = deviceInfo.getModel()
                if (model != null) {
                    builder.setModel(
                        ProtoBytes.toByteString(
                            SinglePermitPermithandler.mask(
                                ByteUtils.toBytes(model)
                            )
                        )
                    )
                }
                val GHWV = deviceInfo.getHWV()
                if (GHWV != null) {
                    builder.setHwv(
                        ProtoBytes.toByteString(
                            SinglePermitPermithandler.mask(
                                ByteUtils.toBytes(GHWV)
                            )
                        )
                    )
                }
            }
            // Opcodes 12, 13, 14, 16 and 17 only forward to static helpers.
            12 -> {
                t8.yBZ73TvhqdUaeycwCKVNT(
                    firstArg as WebView?,
                    secondArg as String?,
                    thirdArg as x4?
                )
            }
            13 -> {
                u5.ZoKY0NdEup(firstArg as u5?,
                    secondArg as i5?,
                    thirdArg as h5.a?
                )
            }
            14 -> {
                u9.a(firstArg as u9?, secondArg as ViewGroup?, thirdArg as in0?)
            }
            15 -> {
                val bridge = firstArg as InterstitialBridge
                val applicationContext = secondArg as Context?
                val countDownLatch = thirdArg as CountDownLatch
                // The WebView must be stored on the bridge first, because the setup steps that
                // follow read it back from bridge.webView.
                try {
                    val jsEngineState = JsEngineState(4)
                    bridge.webView = BackHandlingWebView(applicationContext, jsEngineState)
                    bridge.setupWebView(applicationContext, bridge.webView)
                    bridge.webView.setWebViewClient(BridgeWebViewClient(bridge, 0))
                    bridge.webView.setWebChromeClient(bridge.chromeClient)
                    SessionIdConverter.configure(bridge.webView)
                    bridge.attachWebView(bridge.webView)
                    bridge.webView.setDownloadListener(bridge)
                } catch (e: Exception) {
                    // Any exception during setup goes to the error listener if one is set, then to
                    // the log and the reporter; the WebView may be left partly configured.
                    val myCallback2 = bridge.errorListener
                    if (myCallback2 != null) {
                        myCallback2.onError("Failed to create WebView on UI thread")
                    }
                    AdLogger.INTERNAL.error("Failed to create WebView on UI thread", e)
                    Logger2.instance.report(e)
                } finally {
                    // countDown sits in finally so the thread waiting on the latch is released on
                    // success and on failure alike; without it that waiter could block forever.
                    countDownLatch.countDown()
                }
            }
            16 -> {
                x2.tv938Re8rXm2sbG3jJr(firstArg as MaxAdReviewListener?, secondArg as String?, thirdArg as MaxAd?)
            }
            17 -> {
                x4.ZoKY0NdEup(firstArg as x4?, secondArg as Executor?, thirdArg as x4.b?)
            }
            else -> {
                // This branch handles every opcode not matched above, not only 18.
                y1.MoY9tRQvFJDrxMwb1533Q(firstArg as y1?, secondArg as com.applovin.impl.b?, thirdArg as x4?
                )
            }
        }
    }
}
