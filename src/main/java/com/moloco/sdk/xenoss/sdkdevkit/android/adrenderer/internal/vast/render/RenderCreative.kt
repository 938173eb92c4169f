/*
 * Turns a VastCreative into an AdConfig2. A static image creative becomes an ImageResource
 * directly, and every other creative is rendered in a web view. On Dispatchers.IO, findMraidScript
 * decides the path: with no script, a StaticWebView loads wrapped HTML and forwards its events on
 * a Main scope; with a script, an MraidAd is built and loaded. The resulting web view is stored in
 * WebViewRegistry under its hash code, and a WebViewHolder carries the id and the refs back to the
 * caller.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import android.content.Context

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.ClickthroughService
import com.moloco.sdk.internal.services.events.EventEntity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.BaseWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ResourceProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WebViewRegistry
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ViewFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.WebViewDecorator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.HtmlResourceCreative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IFrameResourceCreative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.ResourceType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.StaticResourceCreative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastCreative

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AdViewController

internal suspend fun renderCreative(creative: VastCreative, context: Context, adData: EventEntity, mraidInjector: ResourceProvider, adWidth: Int, adHeight: Int, onFinished: () -> Unit, onAdAuctionEvent: (AdAuctionEvent) -> Unit, isSkippable: Boolean, userWebViewUA: InlineInstallHandler): AdConfig2? {
    // Only a StaticResourceCreative of type Image skips the web view, so JavaScript static, HTML
    // and iframe creatives all take this branch.
    if (creative !is StaticResourceCreative || creative.resource.type != ResourceType.Image) {
        val mraidHtmlRef = Ref.ObjectRef<String?>()
        // A null result here selects static rendering; any script selects the MRAID path.
        withContext(Dispatchers.IO) { mraidHtmlRef.element = findMraidScript(creative) }
        // Each ref is filled on only one branch: mraidAdRef on the MRAID path, and
        // staticWebViewRef and scopeRef on the static path, so the holder always has some refs
        // unset.
        val mraidAdRef = Ref.ObjectRef<MraidAd>()
        val staticWebViewRef = Ref.ObjectRef<BaseWebView>()
        val scopeRef = Ref.ObjectRef<CoroutineScope>()
        val mraidHtml = mraidHtmlRef.element
        val webView: BaseWebView? = if (mraidHtml == null) {
            val applicationContext = context.applicationContext
            // The static web view is built on the application context, not on the context passed
            // in.
            val staticWebView = StaticWebView(applicationContext, ClickthroughService(mraidInjector, adData), WebViewDecorator(), false, 50)
            staticWebViewRef.element = staticWebView
            val scope = CoroutineScope(Dispatchers.Main)
            scopeRef.element = scope
            // Every clickthrough event calls onFinished, and both collectors run in the scope that
            // is kept in scopeRef for the holder.
            staticWebView.clickthroughEvent.onEach { onFinished() }.launchIn(scope)
            scope.launch { staticWebView.adAuctionEvent.collect { onAdAuctionEvent(it) } }
            // The when covers every VastCreative subtype, so html is always set.
            val html = when (creative) {
                is StaticResourceCreative -> {
                    val resource = creative.resource
                    when (resource.type) {
                        ResourceType.Image -> "<html><head></head><body style=\"margin:0;padding:0\"><img src=\"${resource.url}\" width=\"100%\" style=\"max-width:100%;max-height:100%;\" /></body></html>"
                        // A JavaScript resource is loaded by URL through a script tag, not
                        // inlined.
                        ResourceType.JavaScript -> "<script src=\"${resource.url}\"></script>"
                    }
                }
                is HtmlResourceCreative -> creative.resource.html
                is IFrameResourceCreative -> "<iframe frameborder=\"0\" scrolling=\"no\" marginheight=\"0\" marginwidth=\"0\" style=\"border: 0px; margin: 0px;\" width=100% height=100% src=\"${creative.resource.url}\"></iframe>"
            }
            try {
                // The prefix adds a non-scalable device-width viewport and resets body margin,
                // padding and overflow ahead of the creative markup.
                val fixedHtml = "\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> \n        <style> body { margin:0; padding:0; overflow:hidden; } </style>\n        ".plus(html)
                // Loading under an https base URL gives the page a real origin. A thrown exception
                // is only logged, and the web view is still returned.
                staticWebView.loadDataWithBaseURL("https://appassets.androidplatform.net", fixedHtml, "text/html", "utf-8", null)
            } catch (e: Exception) {
                MolocoLogger.error("BaseWebView", e.toString(), e)
            }
            staticWebView
        } else {
            val scope = CoroutineScope(Dispatchers.Main)
            // The same context, scope and isSkippable go to AdViewController, and both callbacks
            // go straight to MraidAd.
            val mraidAd = MraidAd(context, mraidHtml, ViewFactory(10), ViewFactory(11), onFinished, onAdAuctionEvent, mraidInjector, AdViewController(context, scope, isSkippable), userWebViewUA)
            mraidAdRef.element = mraidAd
            // If load returns anything other than a BaseWebView, webView is null and the function
            // returns null.
            mraidAd.load() as? BaseWebView
        }
        // Web views are registered under their hash code so they can be looked up by id.
        val webViewId: Int? = if (webView != null) {
            // Two web views with equal hash codes would share one registry key, and the later one
            // would replace the earlier.
            val id = webView.hashCode()
            WebViewRegistry.webViews[id] = webView
            id
        } else {
            null
        }
        val holder = WebViewHolder(webViewId, mraidAdRef, staticWebViewRef, scopeRef)
        return if (webViewId != null) AdConfig2(WebViewResource(webViewId), holder) else null
    } else {
        // An image needs no holder; it keeps the creative URL with the requested adWidth and
        // adHeight.
        return AdConfig2(ImageResource(creative.resource.url, adWidth, adHeight), null)
    }
}
