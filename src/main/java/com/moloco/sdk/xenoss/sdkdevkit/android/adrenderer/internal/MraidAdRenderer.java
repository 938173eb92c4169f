/*
 * Adapts an MraidViewModel and an InterstitialAdRenderer to the AdRenderer contract for MRAID
 * creatives. show stores the listener, routes the interstitial renderer's errors into this
 * object's onError, and then lets the view model show. destroy cancels the coroutine scope and
 * destroys the interstitial renderer. The load and show states are Boolean state flows that start
 * at false, while isLoaded comes from the view model.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.publisher.PublisherCallbacks;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderFormat;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidConfig;

import unnamed.ConfigHolder;
import unnamed.ContainerScope;
import unnamed.CoroutineKt;
import unnamed.Dispatchers;
import unnamed.ElementState;
import unnamed.FunctionReference;
import unnamed.MainDispatcher;
import unnamed.MraidActivityCompanion;
import unnamed.MutableStateFlow;
import unnamed.MutableStateFlowKt;

public final class MraidAdRenderer implements AdRenderer {
    public boolean shown;
    public PublisherCallbacks publisher;
    public AdRendererListener listener;
    public final Context context;
    public final AdContent adContent;
    public final MraidViewModel mraidViewModel;
    public final InterstitialAdRenderer interstitialRenderer;
    public final MraidConfig mraidConfig;
    public final String placementId;
    public final MetricsRecorder metricsRecorder;
    public final RenderFormat creativeType;
    /**
     * Coroutine scope built from ConfigHolder.DEFAULT and owned by this renderer; destroy cancels
     * it.
     */
    public final ContainerScope scope;
    /**
     * showStateFlow and showState are the same flow, starting at false and returned by
     * getShowState.
     */
    public final MutableStateFlow showStateFlow;
    public final MutableStateFlow showState;
    /**
     * loadStateFlow and loadState are likewise one flow, starting at false and returned by
     * getLoadState.
     */
    public final MutableStateFlow loadStateFlow;
    public final MutableStateFlow loadState;

    public MraidAdRenderer(Context context, AdContent adContent, MraidViewModel mraidViewModel, InterstitialAdRenderer interstitialRenderer, MraidConfig mraidConfig, String str, MetricsRecorder metricsRecorder) {
        MraidActivityCompanion companion = MraidActivity.Companion;
        this.context = context;
        this.adContent = adContent;
        this.mraidViewModel = mraidViewModel;
        this.interstitialRenderer = interstitialRenderer;
        this.mraidConfig = mraidConfig;
        this.placementId = str;
        this.metricsRecorder = metricsRecorder;
        this.creativeType = RenderFormat.MRAID;
        MainDispatcher mainDispatcher = Dispatchers.Main;
        this.scope = CoroutineKt.CoroutineScope(ConfigHolder.DEFAULT);
        Boolean b = Boolean.FALSE;
        this.showStateFlow = MutableStateFlowKt.MutableStateFlow(b);
        this.showState = this.showStateFlow;
        this.loadStateFlow = MutableStateFlowKt.MutableStateFlow(b);
        this.loadState = this.loadStateFlow;
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
    public final void show(long timeout, AdRendererListener listener) {
        // The listener is stored and the error hook installed before the view model starts
        // showing, so an error reported during show already reaches onError.
        this.listener = listener;
        // A one-argument reference to this object's onError, which takes an MraidAdError. The
        // interstitial renderer calls it through errorListener.
        FunctionReference onErrorRef = new FunctionReference(1, this, MraidAdRenderer.class, "onError", "onError(Lcom/moloco/sdk/xenoss/sdkdevkit/android/adrenderer/internal/errors/MraidAdError;)V", 0, 9);
        this.interstitialRenderer.errorListener = onErrorRef;
        this.mraidViewModel.show(timeout, listener);
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
    public final void destroy() {
        // Teardown cancels the scope first, then destroys the interstitial renderer, and last
        // updates the show flow.
        CoroutineKt.cancel(this.scope, null);
        this.interstitialRenderer.destroy();
        Boolean b = Boolean.FALSE;
        MutableStateFlow flow = this.showStateFlow;
        // getClass here is only a null check and throws NullPointerException if the flow is null.
        flow.getClass();
        flow.compareAndSet(null, b);
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
    public final RenderFormat getCreativeType() {
        return this.creativeType;
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
    public final ElementState isLoaded() {
        // Returns the view model's loadedState, which is a separate object from the loadState flow
        // returned by getLoadState.
        return this.mraidViewModel.loadedState;
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
    public final ElementState getLoadState() {
        return this.loadState;
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
    public final ElementState getShowState() {
        return this.showState;
    }
}
