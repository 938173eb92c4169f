/*
 * Chooses what to draw for an ad from its current AdRenderState, as a five-argument function over
 * a render scope, an animation callback, an ElementState, a Composer and flags. The state is read
 * through ComposeStateReader on each call. Visible and overlay states both draw the captured
 * content with LinearBoxRenderer, using the stored modifier. Hidden, finished and null states only
 * open and close an empty group. Each branch uses its own group key, so the composer can tell the
 * branches apart.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.internal.publisher.LinearBoxRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.ContentOverlayState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.ContentVisibleState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.FinishedState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.HiddenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import unnamed.Assertions2;
import unnamed.Composer;
import unnamed.ComposeStateReader;
import unnamed.ComposeUnit;
import unnamed.ComposeUnitHolder;
import unnamed.Modifier2;
import unnamed.RenderScope;
import unnamed.ElementState;

public final class AdStateRenderer implements Function5 {
    public final Modifier2 $context;
    public final Function1 $content;

    public AdStateRenderer(Modifier2 context, Function1 content) {
        this.$context = context;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return invoke((RenderScope) obj, (Function1) obj2, (ElementState) obj3, (Composer) obj4, ((Number) obj5).intValue());
    }

    public final Unit invoke(RenderScope $receiver, Function1 animControl, ElementState elementState, Composer composer, int i) {
        AdRenderState adState;
        ComposeUnit unitHolder = ComposeUnitHolder.INSTANCE;
        // Without an element state, nothing is read and no group is started.
        if (elementState == null) {
            return Unit.INSTANCE;
        }
        adState = (AdRenderState) ComposeStateReader.readState(elementState, composer).getValue();
        if (adState instanceof ContentVisibleState) {
            composer.startGroup(-784864057);
            // The flag argument drops the low three bits of i and keeps bits 2, 4 and 8 of the
            // rest: for i = 48, 48 >> 3 = 6 and 6 & 14 = 6.
            LinearBoxRenderer.render(animControl, this.$context, this.$content, composer, 0 | ((i >> 3) & 14));
            composer.endGroup(false);
        } else if (adState instanceof ContentOverlayState) {
            composer.startGroup(-784619033);
            LinearBoxRenderer.render(animControl, this.$context, this.$content, composer, 0 | ((i >> 3) & 14));
            composer.endGroup(false);
        } else if (adState instanceof HiddenState) {
            composer.startGroup(-784385696);
            composer.endGroup(false);
        } else if (adState instanceof FinishedState) {
            composer.startGroup(-784328160);
            composer.endGroup(false);
        } else if (adState != null) {
            composer.startGroup(-1687887852);
            composer.endGroup(false);
            Assertions2.unreachable();
            return null;
        } else {
            composer.startGroup(-784293440);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
