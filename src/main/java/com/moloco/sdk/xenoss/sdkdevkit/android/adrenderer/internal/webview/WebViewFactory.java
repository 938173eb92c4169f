/*
 * Creates a view from a Context by calling a stored ten-argument renderer with the WebView, slot
 * id, options and callbacks captured at construction. The two constructors differ only in the
 * order of their onClose and adConfig parameters. That order alone selects the kind, which decides
 * how the callbacks are wrapped and which flag is passed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ActionWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;

import unnamed.AdRenderOptions;
import unnamed.DpValue;

public final class WebViewFactory implements Function1 {
    public final int kind;
    public final Function10 renderer;
    public final WebView webView;
    public final int slotId;
    public final AdRenderOptions options;
    public final Function1 onEvent;
    public final AdRenderContext adConfig;
    public final Function0 onClose;
    public final Function0 onReady;

    public WebViewFactory(Function10 renderer, WebView webView, int slotId, AdRenderOptions options, Function1 onEvent, AdRenderContext adConfig, Function0 onClose, Function0 onReady) {
        this.kind = 1;
        this.renderer = renderer;
        this.webView = webView;
        this.slotId = slotId;
        this.options = options;
        this.onEvent = onEvent;
        this.adConfig = adConfig;
        this.onClose = onClose;
        this.onReady = onReady;
    }

    /**
     * Java picks this overload when the sixth argument is a Function0 and the seventh an
     * AdRenderContext, which gives kind 0; the swapped order above gives kind 1.
     */
    public WebViewFactory(Function10 renderer, WebView webView, int slotId, AdRenderOptions options, Function1 onEvent, Function0 onClose, AdRenderContext adConfig, Function0 onReady) {
        this.kind = 0;
        this.renderer = renderer;
        this.webView = webView;
        this.slotId = slotId;
        this.options = options;
        this.onEvent = onEvent;
        this.onClose = onClose;
        this.adConfig = adConfig;
        this.onReady = onReady;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                context.getClass();
                // Kind 0 passes onEvent, then an OptionsCallback wrapping onReady, then onClose,
                // followed by the config, the default padding and false as the final flag.
                return (View) this.renderer.invoke(context, this.webView, Integer.valueOf(this.slotId), this.options, this.onEvent, new OptionsCallback(this.options, this.onReady, 0), this.onClose, this.adConfig, new DpValue(AdContainerScreenKt.DefaultPadding), Boolean.FALSE);
            default:
                Context context2 = (Context) obj;
                context2.getClass();
                // Kind 1 instead wraps onClose in an OptionsCallback and onReady in an
                // ActionWrapper, and passes true as the final flag.
                return (View) this.renderer.invoke(context2, this.webView, Integer.valueOf(this.slotId), this.options, this.onEvent, new OptionsCallback(this.options, this.onClose, 4), new ActionWrapper(3, this.onReady), this.adConfig, new DpValue(AdContainerScreenKt.DefaultPadding), Boolean.TRUE);
        }
    }
}
