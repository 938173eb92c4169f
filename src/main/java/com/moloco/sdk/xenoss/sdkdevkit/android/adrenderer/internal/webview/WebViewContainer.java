/*
 * Provides a FrameLayout that, when it leaves the window, pulls its associated WebView out of
 * whatever ViewGroup currently holds it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class WebViewContainer extends FrameLayout {
    public final WebView webView;

    public WebViewContainer(Context context, WebView webView) {
        super(context);
        this.webView = webView;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WebView webView = this.webView;
        ViewParent parent = webView.getParent();
        ViewGroup viewGroup = null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        // A view can have only one parent, so detaching it here lets the same WebView be added to
        // another container later without addView throwing IllegalStateException.
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
    }
}
