/*
 * Packs one of twenty-nine deferred actions into a Runnable, so a caller can hand it to a handler
 * or executor and have it run later with two untyped arguments. The integer kind picks the branch
 * in run, and each branch casts first and second to the types that branch expects before acting.
 * Most branches forward straight to a static method of an SDK class. The rest log and deliver
 * banner and rewarded ad callbacks, record load results as events, or run JavaScript in a WebView.
 * The kind 14 branch builds a rewarded ad and posts a new instance with kind 23 to the main
 * handler to deliver it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView

import com.applovin.impl.q3
import com.applovin.impl.q5
import com.applovin.impl.r2
import com.applovin.impl.r8
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.t8
import com.applovin.impl.v0
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.d70
import com.inmobi.media.pf0
import com.inmobi.media.r3
import com.inmobi.media.se0
import com.inmobi.media.t5
import com.inmobi.media.td0
import com.tapjoy.TJSetUserIDListener
import com.tapjoy.internal.w1
import com.unity3d.ironsourceads.banner.BannerAdView
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.ui.view.n
import com.vungle.ads.internal.ui.x
import com.vungle.ads.internal.x2

import io.bidmachine.DeviceInfo
import io.bidmachine.protobuf.InitRequest

/**
 * kind is fixed at construction and must match the runtime types of first and second for its
 * branch; a mismatch throws ClassCastException when run is called, not when the object is built.
 */
class AdTaskRunnable2(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        // Every branch returns after its work, so exactly one branch runs per call; kinds outside
        // 0 through 28, including negative ones, all fall to the else branch.
        when (kind) {
            0 -> {
                // Branches like this one only cast both arguments and forward them, in order, to a
                // static method; the called code decides what happens.
                pf0.a(first as pf0, second as AdMetaInfo)
                return
            }
            1 -> {
                pf0.a(first as pf0, second as Map<*, *>)
                return
            }
            2 -> {
                q3.MoY9tRQvFJDrxMwb1533Q(first as q3, second as Context)
                return
            }
            3 -> {
                q5.ZoKY0NdEup(first as q5, second as AppLovinAdLoadListener)
                return
            }
            4 -> {
                val adLoaderState = first as AdLoaderState<*>
                val adError = second as AdError
                // Nothing is reported when no rewarded ad is cached; when an ad is cached but no
                // listener is set, the log line still runs and only the callback is skipped.
                val rewardedAd2 = adLoaderState.cachedValue as RewardedAd2?
                if (rewardedAd2 != null) {
                    AdLogger.CALLBACK.log("RewardedAdListener onRewardedAdFailedToShow error: " + adError + " adInfo: " + rewardedAd2.holder.keyHolder)
                    val listener = rewardedAd2.listener
                    if (listener != null) {
                        listener.onRewardedAdFailedToShow(rewardedAd2, adError)
                    }
                }
                return
            }
            5 -> {
                r2.MoY9tRQvFJDrxMwb1533Q(first as r2, second as Context)
                return
            }
            6 -> {
                r2.RibJOmfXZOv1zDUST1rH54YoLW(first as r2, second as AppLovinAd)
                return
            }
            7 -> {
                r2.yBZ73TvhqdUaeycwCKVNT(first as r2, second as b)
                return
            }
            8 -> {
                val sessionController = first as SessionController
                val adError = second as AdError
                // The active flag makes this failure path run at most once per controller: it is
                // set before any other step, so a repeat of this task sees it set and does
                // nothing.
                if (!sessionController.active) {
                    sessionController.active = true
                    val loader = sessionController.loader
                    if (loader != null) {
                        // The loader is triggered before the event is sent and before the protocol
                        // hears of the error.
                        loader.trigger()
                    }
                    val errorCodeParams = ErrorCodeParams(adError.code)
                    val messageParam = ErrorMessage(adError.message)
                    // elapsedTime is given taskStartedTime, and its result goes into the event
                    // alongside the error code and message.
                    val elapsed = EventBuffer3.elapsedTime(sessionController.taskStartedTime)
                    val mutableListOf = mutableListOf<EventParam>(errorCodeParams, messageParam, ElapsedTimeParam(elapsed))
                    // Failure events here and in kind 13 use 203 with three params (code, message,
                    // elapsed time); the success path in kind 14 uses 202 with elapsed time only.
                    EventSender(203, 1, mutableListOf).send(sessionController.channel)
                    val dataSource = sessionController.dataSource
                    if (dataSource != null) {
                        dataSource.logEvent("onBannerLoadFail")
                    }
                    // The protocol is told last, after the flag, trigger, event and log, so by the
                    // time its handler runs this controller is already marked active.
                    sessionController.protocol.onError(adError)
                }
                return
            }
            9 -> {
                r3.a(first as r3, second as d70)
                return
            }
            10 -> {
                r3.a(first as r3, second as se0)
                return
            }
            11 -> {
                r8.ZoKY0NdEup(first as r8, second as WebView)
                return
            }
            12 -> {
                r8.MoY9tRQvFJDrxMwb1533Q(first as r8, second as String)
                return
            }
            13 -> {
                val sessionSyncer = first as SessionSyncer
                val adError = second as AdError
                // Same one-shot guard as kind 8, but isStarted is shared with kind 14: whichever
                // of the two runs first for a syncer wins, and the other becomes a no-op.
                if (!sessionSyncer.isStarted) {
                    sessionSyncer.isStarted = true
                    val subscription = sessionSyncer.subscription
                    if (subscription != null) {
                        subscription.trigger()
                    }
                    val errorCodeParams = ErrorCodeParams(adError.code)
                    val messageParam = ErrorMessage(adError.message)
                    val elapsed = EventBuffer3.elapsedTime(sessionSyncer.taskStartedTime)
                    val mutableListOf = mutableListOf<EventParam>(errorCodeParams, messageParam, ElapsedTimeParam(elapsed))
                    EventSender(203, 1, mutableListOf).send(sessionSyncer.emitter)
                    val sessionJob = sessionSyncer.sessionJob
                    if (sessionJob != null) {
                        sessionJob.logEvent("onAdInstanceLoadFail")
                    }
                    (sessionSyncer.target as ConfigCallback).onFailure(adError)
                }
                return
            }
            14 -> {
                val sessionSyncer = first as SessionSyncer
                val adRequest2 = second as AdRequest2
                if (!sessionSyncer.isStarted) {
                    sessionSyncer.isStarted = true
                    val subscription = sessionSyncer.subscription
                    if (subscription != null) {
                        subscription.trigger()
                    }
                    val elapsed = EventBuffer3.elapsedTime(sessionSyncer.taskStartedTime)
                    val mutableListOf = mutableListOf<EventParam>(ElapsedTimeParam(elapsed))
                    EventSender(202, 1, mutableListOf).send(sessionSyncer.emitter)
                    val sessionJob = sessionSyncer.sessionJob
                    if (sessionJob != null) {
                        sessionJob.logSuccessEvent("onAdInstanceLoadSuccess")
                    }
                    val adConfig = sessionSyncer.options as AdConfig4
                    // Unlike the optional logging call above, the session job is required here; it
                    // is dereferenced with !!, and a null throws NullPointerException after
                    // isStarted is already set.
                    val currentSessionJob = sessionSyncer.sessionJob!!
                    val initialization = ScriptHandler(21)
                    val requestSyncer = SwitchableVariant(22, initialization)
                    val webViewHolder = adConfig.primary as WebViewHolder
                    val cache = AdsCache.cache
                    // The loader state bundles the request, the syncer built from ScriptHandler
                    // and SwitchableVariant, the session job, the WebView holder and the shared
                    // AdsCache.cache; RewardedAd2 wraps it.
                    val adLoaderState = AdLoaderState(adRequest2, requestSyncer, currentSessionJob, webViewHolder, cache, 1)
                    val rewardedAd = RewardedAd2(adLoaderState)
                    // target is cast to ConfigCallback here and in kind 13, and that callback is
                    // what kinds 22 and 23 later receive.
                    val configCallback = sessionSyncer.target as ConfigCallback
                    // Deliver the loaded ad on the main thread
                    val runnable = AdTaskRunnable2(23, rewardedAd, configCallback)
                    // A zero delay still queues the delivery behind whatever the handler is
                    // already running, so onRewardedAdLoaded does not fire inside this run call.
                    MainHandler.handler.postDelayed(runnable, 0L)
                }
                return
            }
            15 -> {
                val deviceInfo = first as DeviceInfo
                val builder = second as InitRequest.Builder
                val str = deviceInfo.getModel()
                Constants.VALUE
                // Model and HWV are copied independently; a null value leaves that builder field
                // untouched rather than clearing it.
                if (str != null) {
                    builder.setModel(str)
                }
                val hwv = deviceInfo.getHWV()
                if (hwv != null) {
                    builder.setHwv(hwv)
                }
                return
            }
            16 -> {
                val adError = first as AdError
                val loaderListener = second as BannerLoaderListener
                // Kinds 16 and 17 log first, then cast the loader's listener to
                // BannerAdLoadListener; the error or view is passed through unchanged.
                AdLogger.CALLBACK.log("BannerAdLoaderListener.onBannerAdLoadFailed error: " + adError)
                (loaderListener.listener as BannerAdLoadListener).onBannerAdLoadFailed(adError)
                return
            }
            17 -> {
                val bannerAdView = first as BannerAdView
                val loaderListener = second as BannerLoaderListener
                AdLogger.CALLBACK.log("BannerAdLoaderListener.onBannerAdLoaded adInfo: " + bannerAdView.getAdInfo())
                (loaderListener.listener as BannerAdLoadListener).onBannerAdLoaded(bannerAdView)
                return
            }
            18 -> {
                t5.a(first as Context, second as t5)
                return
            }
            19 -> {
                t8.kwX69ytAGwH79FDth(first as WebView, second as String)
                return
            }
            20 -> {
                td0.a(first as Intent, second as Context)
                return
            }
            21 -> {
                val jsEngine = first as WebViewJsEngine
                // The argument is raw script; the javascript: prefix makes loadUrl run it in the
                // page instead of navigating, so "f()" becomes "javascript:f()".
                val str2 = "javascript:" + (second as String)
                (jsEngine.webView as WebView).loadUrl(str2)
                return
            }
            22 -> {
                // Kind 22 reports a rewarded load failure straight to the callback's listener,
                // with no guard, event or logging, unlike kind 13.
                val configCallback = first as ConfigCallback
                val adError = second as AdError
                (configCallback.listener as RewardedAdLoadListener).onRewardedAdLoadFailed(adError)
                return
            }
            23 -> {
                val rewardedAd2 = first as RewardedAd2
                val configCallback = second as ConfigCallback
                // Logs the ad's key holder before delivery, so the log line appears even if the
                // listener then throws.
                AdLogger.CALLBACK.log("RewardedAdLoaderListener.onRewardedAdLoaded adInfo: " + rewardedAd2.holder.keyHolder)
                (configCallback.listener as RewardedAdLoadListener).onRewardedAdLoaded(rewardedAd2)
                return
            }
            24 -> {
                val interstitialBridge = first as InterstitialBridge
                val str3 = second as String
                val interstitialView = interstitialBridge.webView
                val i = InterstitialBridge.logLevel
                val sb = StringBuilder()
                sb.append("try{")
                sb.append(str3)
                sb.append("}catch(e){")
                // Levels 0 through 3 put a console.log of the caught exception in the catch block;
                // any other level, such as 4 or -1, puts the literal text empty there instead. For
                // script a() at level 2 the result is try{a()}catch(e){console.log("JS exception:
                // " + JSON.stringify(e));}.
                sb.append(if (i == 0 || (1 <= i && i < 4)) "console.log(\"JS exception: \" + JSON.stringify(e));" else "empty")
                sb.append('}')
                val codeSnippet = sb.toString()
                // The engine's WebView is set to the interstitial view only the first time; a view
                // already set is kept.
                if (interstitialView.javascriptEngine.webView == null) {
                    interstitialView.javascriptEngine.webView = interstitialView
                }
                val javascriptEngine = interstitialView.javascriptEngine
                try {
                    // useEvaluate picks evaluateJavascript with no result callback; otherwise the
                    // script goes through loadUrl with the javascript: prefix. A null WebView
                    // skips the call silently in either case.
                    if (javascriptEngine.useEvaluate) {
                        val webView2 = javascriptEngine.webView
                        if (webView2 != null) {
                            webView2.evaluateJavascript(codeSnippet, null)
                        }
                        return
                    }
                    val webView3 = javascriptEngine.webView
                    if (webView3 != null) {
                        webView3.loadUrl("javascript:" + codeSnippet)
                    }
                    return
                } catch (th: Throwable) {
                    // Fall back to loadUrl once evaluateJavascript has failed
                    Logger2.report(th)
                    // Clearing useEvaluate makes every later run on this engine go straight to
                    // loadUrl. The catch covers both paths, so a throw from loadUrl also lands
                    // here and is retried once; a throw from the retry propagates out of run.
                    javascriptEngine.useEvaluate = false
                    val webView4 = javascriptEngine.webView
                    if (webView4 != null) {
                        webView4.loadUrl("javascript:" + codeSnippet)
                    }
                    return
                }
            }
            25 -> {
                v0.kwX69ytAGwH79FDth(first as v0, second as Activity)
                return
            }
            26 -> {
                w1.a(first as String, second as TJSetUserIDListener)
                return
            }
            27 -> {
                x.a(first as n, second as String)
                return
            }
            28 -> {
                x2.a(first as BidTokenCallback, second as ValueHolder)
                return
            }
            else -> {
                // Reached by any unmatched kind, so a bad kind value gets this cast and throws
                // ClassCastException unless its arguments happen to fit.
                com.applovin.impl.x2.MoY9tRQvFJDrxMwb1533Q(first as AppLovinAdClickListener, second as AppLovinAd)
                return
            }
        }
    }
}
