/*
 * Stores the arguments of one AdContainerScreenKt.WebViewAdContent call and replays that call each
 * time invoke is given a composer, then returns Unit. Its fields match the arguments
 * WebViewAdComposable passes in its case 0 branch, including the raw float scale and the insets
 * flow. They also include an event sink, which that branch passes as null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

import unnamed.Composer;
import unnamed.Flow;
import unnamed.ProgressSource;
import unnamed.Modifier2;

public final class WebViewRenderLambda implements Function2 {
    public final WebView webView;
    public final int slot;
    public final ProgressSource adState;
    public final Function1 onMessage;
    public final Function0 onReady;
    public final Function0 onDismiss;
    public final Modifier2 eventSink;
    public final long duration;
    public final Function11 contentFactory;
    public final AdRenderContext renderConfig;
    public final float scale;
    public final boolean isInteractive;
    /**
     * In WebViewAdComposable's call, this position carries the flow from
     * ViewInsetsFlows.observeInsets for the current web view.
     */
    public final Flow measurements;

    public WebViewRenderLambda(WebView webView, int slot, ProgressSource adState,
                              Function1 onMessage, Function0 onReady, Function0 onDismiss,
                              Modifier2 eventSink, long duration, Function11 contentFactory,
                              AdRenderContext renderConfig, float scale, boolean isInteractive,
                              Flow measurements, int changedMask) {
        this.webView = webView;
        this.slot = slot;
        this.adState = adState;
        this.onMessage = onMessage;
        this.onReady = onReady;
        this.onDismiss = onDismiss;
        this.eventSink = eventSink;
        this.duration = duration;
        this.contentFactory = contentFactory;
        this.renderConfig = renderConfig;
        this.scale = scale;
        this.isInteractive = isInteractive;
        this.measurements = measurements;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer c = (Composer) composer;
        // The fields go out in the order they were stored, so each invoke repeats the same call
        // with whatever composer is passed in at that time.
        AdContainerScreenKt.WebViewAdContent(
                this.webView,
                this.slot,
                this.adState,
                this.onMessage,
                this.onReady,
                this.onDismiss,
                this.eventSink,
                this.duration,
                this.contentFactory,
                this.renderConfig,
                this.scale,
                this.isInteractive,
                this.measurements,
                c,
                385
        );
        return Unit.INSTANCE;
    }
}
