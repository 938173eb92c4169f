/*
 * MRAID renderer fixed to the interstitial placement type. It adds back-press handling on top of
 * MraidRendererBase and keeps the flow it updates on back.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.moloco.sdk.acm.http.HttpFunction;
import com.moloco.sdk.service_locator.ErrorEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidPlacementType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidRendererBase;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState;

import unnamed.InterstitialOptions;
import unnamed.MutableStateFlow;
import unnamed.RenderOptions;

public final class InterstitialAdRenderer extends MraidRendererBase {
    public final RenderOptions showingFlow;

    public InterstitialAdRenderer(Context context, ResourceProvider resourceProvider, InterstitialOptions options, RenderOptions showingFlow, String str) {
        // Only the context, resource provider, options and string vary per instance. The placement
        // type, the ErrorEvent and HttpFunction instances and the false flag are fixed.
        super(context, str, MraidPlacementType.Interstitial, new ErrorEvent(26), new HttpFunction(9), new HttpFunction(10), resourceProvider, false, options);
        this.showingFlow = showingFlow;
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidRendererBase
    public final void onBackPressed() {
        // Back press collapses an Expanded ad to Default. Any other state is left as it is.
        if (state == MraidState.Expanded) {
            setState(MraidState.Default);
        }
        Boolean b = Boolean.FALSE;
        // The cast requires showingFlow to be a MutableStateFlow. getClass then serves only as a
        // null check, throwing NullPointerException on null.
        MutableStateFlow flow = (MutableStateFlow) this.showingFlow;
        flow.getClass();
        flow.compareAndSet(null, b);
    }
}
