/*
 * Adapts a call that carries a UiComposer and an Integer into a call of
 * AdContainerScreenKt.InlineAdContent. It passes along the activity, WebView, load mode,
 * callbacks, renderer and config captured at construction, plus the composer it receives.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function2;

import unnamed.UiComposer;

public final class WebViewLauncher implements Function2 {
    public final Activity activity;
    public final AdRenderContext adConfig;
    public final int loadMode;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final Function1 onResult;
    public final Function10 renderer;
    public final WebView webView;

    public WebViewLauncher(Activity activity, WebView webView, int i, Function1 function1, Function0 function0, Function10 function10, AdRenderContext adRenderContext, Function0 function02, int i2) {
        this.activity = activity;
        this.webView = webView;
        this.loadMode = i;
        this.onResult = function1;
        this.onDismiss = function0;
        this.renderer = function10;
        this.adConfig = adRenderContext;
        this.onClose = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The trailing constant is passed through unchanged; the call's result is discarded and
        // Unit is returned.
        AdContainerScreenKt.InlineAdContent(this.activity, this.webView, this.loadMode, this.onResult, this.onDismiss, this.renderer, this.adConfig, this.onClose, composer, 12582913);
        return Unit.INSTANCE;
    }
}
