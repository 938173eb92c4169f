/*
 * Turns a view into observable state for its window insets or its display cutouts, each by
 * building a source flow and passing it through VastRenderHelper.stateIn.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.view.View;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderHelper;

import unnamed.AdAccessibility;
import unnamed.PrepareSourceLambda;
import unnamed.ViewCutoutFlow;
import unnamed.ViewState;

public class ViewInsetsFlows {
    public final ViewState observeInsets(View view) {
        // Unlike observeCutouts, this passes the current instance into the source lambda.
        return VastRenderHelper.stateIn(AdAccessibility.createFlow(new PrepareSourceLambda(view, this, null, 23)));
    }

    public ViewState observeCutouts(View view) {
        return VastRenderHelper.stateIn(new ViewCutoutFlow(new PrepareSourceLambda(view, null, 22)));
    }
}
