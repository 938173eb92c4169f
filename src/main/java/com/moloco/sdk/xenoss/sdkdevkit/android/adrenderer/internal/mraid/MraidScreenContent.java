/*
 * Serves as the composable body of the MRAID activity's screen. Each composition reads the close
 * delay from the activity's intent and reuses three callbacks remembered in the composer. It then
 * hands them, with the WebView, renderer and supplied lambdas, to FullscreenAdContent. The whole
 * body is skipped when the composer reports that nothing changed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.content.Intent;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.moloco.sdk.acm.http.HttpFunction;
import com.moloco.sdk.service_locator.ServiceLocatorLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AdContainerScreenKt;
import unnamed.ComposeContext;
import unnamed.ContentStyle;
import unnamed.EmptyMarker;
import unnamed.ReceiverFunction;
import unnamed.RememberDefaults;
import unnamed.UiModifier;
import unnamed.UiModifiers;

/**
 * MRAID activity composition wrapper.
 * 
 * @param activity The MRAID activity hosting this content
 * @param webViewProvider Container for the WebView instance
 */
public final class MraidScreenContent implements Function2 {
    public final MraidActivity activity;
    public final AdRenderer adRenderer;
    public final WebViewHolder webViewProvider;
    public final Function10 onCompose;
    public final Function2 onShow;

    public MraidScreenContent(MraidActivity p0,AdRenderer p1,WebViewHolder p2,Function10 p3,Function2 p4) {
        this.activity = p0;
        this.adRenderer = p1;
        this.webViewProvider = p2;
        this.onCompose = p3;
        this.onShow = p4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0,Object p1) {
        ComposeContext composer = (ComposeContext) p0;
        // The low two bits of the changed flags equal to 2 mean no parameter changed. If the
        // composer can also skip, the previous output is reused and nothing is rebuilt.
        if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier modifier = UiModifiers.DEFAULT;
            WebView webView = this.webViewProvider.webView;
            Intent intent = this.activity.getIntent();
            // Throws if the activity has no intent, before any extra is read.
            intent.getClass();
            // A missing extra gives a delay of 0 seconds.
            int delaySeconds = intent.getIntExtra("CLOSE_DELAY_SECONDS", 0);
            // Group keys must stay fixed and each startGroup must be paired with endGroup(false).
            // Otherwise remembered values are read from the wrong slot.
            composer.startGroup(-673933164);
            // The handler is created only on the first composition, when the slot still holds the
            // EMPTY marker. It is then reused.
            Object rememberedHandler = composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            if (rememberedHandler == empty) {
                HttpFunction httpFunction = new HttpFunction(8);
                rememberedHandler = httpFunction;
                composer.updateRememberedValue(httpFunction);
            }
            Function1 eventHandler = (Function1) rememberedHandler;
            composer.endGroup(false);
            composer.startGroup(-673930859);
            boolean changed = composer.changed(this.webViewProvider);
            Object rememberedReference = composer.rememberedValue();
            // Unlike the other two remembered values, this reference is rebuilt whenever
            // webViewProvider changes. It therefore never points at a stale holder.
            if (changed || rememberedReference == empty) {
                ReceiverFunction reference = new ReceiverFunction(18, this.webViewProvider);
                rememberedReference = reference;
                composer.updateRememberedValue(reference);
            }
            KFunction kFunction = (KFunction) rememberedReference;
            composer.endGroup(false);
            Function0 webViewReference = (Function0) kFunction;
            AdRendererListener listener = MraidDefaults.defaultListener;
            // onShow is called with the composer and flag 0, and its result must be a Function11
            // or the cast fails.
            Function11 adContent = (Function11) this.onShow.invoke(composer, 0);
            ContentStyle contentStyle = com.facebook.appevents.dJ8ciKQ9yCZjdCYXaN.ZoKY0NdEup(null, null, 0L, 0L, 0L, null, null, composer, 255);
            composer.startGroup(-673919053);
            // Created once like the handler, since it depends on no parameter.
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                ServiceLocatorLambda serviceLocatorLambda = new ServiceLocatorLambda(23);
                rememberedCallback = serviceLocatorLambda;
                composer.updateRememberedValue(serviceLocatorLambda);
            }
            Function0 function0 = (Function0) rememberedCallback;
            composer.endGroup(false);
            // Everything gathered above goes in one call. The argument order must match
            // FullscreenAdContent's signature exactly.
            AdContainerScreenKt.FullscreenAdContent(this.activity, this.adRenderer, webView, delaySeconds, eventHandler, webViewReference, this.onCompose, listener, adContent, contentStyle, function0, composer, 24576);
        }
        return Unit.INSTANCE;
    }
}
