/*
 * Full-screen FrameLayout that shows an AdScreenView over an opaque black background and runs a
 * StaticRendererTask only while attached to a window. The constructor keeps the ad inputs, seeds a
 * state flow from mode, picks the pooled dispatcher and adds the inner view. Each attach builds a
 * scope from a new job and that dispatcher, then launches the task with this container. Each
 * detach cancels that scope and clears renderJob, so one scope exists per attached period.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.moloco.sdk.acm.http.HttpFunction;
import com.moloco.sdk.service_locator.SdkComponents;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRendererTask;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdScreenConfigProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdScreenView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdConfig2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdData;

import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function5;

import unnamed.AtomicValue;
import unnamed.ContainerScope;
import unnamed.CoroutineDispatcherHolder;
import unnamed.CoroutineKt;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherPool;
import unnamed.DispatcherProvider;
import unnamed.DispatcherSet;
import unnamed.JobFactory;
import unnamed.MutableStateFlowKt;
import unnamed.SwitchingFunctionReference;

public final class MraidAdContainer extends FrameLayout {
    public final AdData adData;
    public final WebView webView;
    public final int mode;
    public final HttpFunction config;
    public final SwitchingFunctionReference listener;
    public final Function10 onEvent;
    public final AdRenderContext adSession;
    public final SdkComponents locator;

    public final CoroutineDispatcherHolder scopeProvider;
    public final AtomicValue stateHolder;
    /**
     * Null until the first attach and again after each detach; each attach replaces it with a
     * scope built from a new job.
     */
    public ContainerScope renderJob;
    public View contentView;
    public AdConfig2 vastAd;
    public final AdScreenView innerContainer;

    public MraidAdContainer(
            MraidActivity context,
            AdData adData,
            WebView webView,
            int mode,
            HttpFunction config,
            SwitchingFunctionReference listener,
            Function10 onEvent,
            AdRenderContext adSession,
            AdScreenConfigProvider configProvider,
            Function5 viewFactory,
            SdkComponents locator) {
        super(context);

        this.adData = adData;
        this.webView = webView;
        this.mode = mode;
        this.config = config;
        this.listener = listener;
        this.onEvent = onEvent;
        this.adSession = adSession;
        this.locator = locator;

        DispatcherSet dispatchers = DispatcherProvider.DEFAULT;
        this.scopeProvider = DispatcherPool.INSTANCE.dispatcher;

        // The flow starts as true only when mode is 0; mode 1 or any other value starts it as
        // false.
        this.stateHolder = MutableStateFlowKt.mutableStateFlow(mode == 0);

        this.innerContainer = new AdScreenView(
                context,
                adData,
                configProvider,
                viewFactory,
                configProvider
        );

        // Set background
        this.setBackgroundColor(-16777216); // opaque black

        // The same string is used both as the content description and as the view tag.
        setContentDescription("MraidAdContainerScreen");
        setTag("MraidAdContainerScreen");

        // Add inner container
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        // MATCH_PARENT on both axes makes the inner view cover the whole container, so the black
        // background shows only where the inner view draws nothing.
        this.addView(innerContainer, params);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Scope lives while the view is attached
        this.renderJob = CoroutineKt.createScope(
                kotlin.coroutines.ihkgFI44XsOtR9zVWVwg.kwX69ytAGwH79FDth(JobFactory.newJob(), this.scopeProvider)
        );

        // The task is launched in renderJob, so cancelling that scope on detach also stops it; the
        // task receives this container as its first argument.
        CoroutineLauncher.launch(
                renderJob,
                null,
                null,
                new StaticRendererTask(
                        this,
                        null,
                        18
                ),
                3
        );
    }

    @Override
    public final void onDetachedFromWindow() {
        ContainerScope scope = this.renderJob;
        if (scope != null) {
            // Cancellation happens before the superclass detach runs below.
            CoroutineKt.cancel(scope, null); // cancel
        }
        // Clearing the field makes a second detach without an attach a no-op, and the next attach
        // builds a fresh scope.
        this.renderJob = null;
        super.onDetachedFromWindow();
    }
}
