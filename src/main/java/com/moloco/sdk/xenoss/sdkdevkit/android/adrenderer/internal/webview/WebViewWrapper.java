/*
 * Serves as a one-argument callback over a single WebView, where the kind selects the output:
 * either a FrameLayout hosting the WebView, or a WebViewContent wrapping it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.WebViewContent;

import kotlin.jvm.functions.Function1;

import unnamed.LayoutScope;

public final class WebViewWrapper implements Function1 {
    public final int kind;
    public final WebView webView;

    public WebViewWrapper(WebView webView, int i) {
        this.kind = i;
        this.webView = webView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context;
        switch (this.kind) {
            case 0:
                context = (Context) obj;
                context.getClass();
                FrameLayout frameLayout = new FrameLayout(context);
                WebView webView = this.webView;
                // Background color 0 is fully transparent and visibility 0 is VISIBLE. The WebView
                // then fills the frame, and addView throws if the WebView still has another
                // parent.
                webView.setBackgroundColor(0);
                webView.setVisibility(0);
                frameLayout.addView(webView, new ViewGroup.LayoutParams(-1, -1));
                return frameLayout;
            default:
                ((LayoutScope) obj).getClass();
                return new WebViewContent(1, this.webView);
        }
    }
}
