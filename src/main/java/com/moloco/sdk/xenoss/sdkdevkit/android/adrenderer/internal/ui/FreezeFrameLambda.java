/*
 * Holds a FreezeState, the AdRenderState, three eleven-argument callbacks and two flag words, so
 * LinearFreezeKt.render can be called later as a two-argument function of a Composer and an int.
 * The generic invoke unboxes its arguments and forwards them to the typed invoke, and it always
 * returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

import unnamed.Composer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.FreezeState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.LinearFreezeKt;

public final class FreezeFrameLambda implements Function2 {
    public final AdRenderState $adState;
    public final FreezeState $freezeState;
    public final Function11 $onFreeze;
    public final Function11 $onResume;
    public final Function11 $onSkip;
    public final int $renderFlags;
    public final int $stateFlags;

    public FreezeFrameLambda(FreezeState freezeState, AdRenderState adState, Function11 onFreeze, Function11 onResume, Function11 onSkip, int stateFlags, int renderFlags) {
        this.$freezeState = freezeState;
        this.$adState = adState;
        this.$onFreeze = onFreeze;
        this.$onResume = onResume;
        this.$onSkip = onSkip;
        this.$stateFlags = stateFlags;
        this.$renderFlags = renderFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The int passed in is ignored. The stored state flags are sent with their lowest bit set,
        // and the render flags pass through unchanged, so stateFlags 6 reaches the call as 7.
        LinearFreezeKt.render(this.$freezeState, this.$adState, this.$onFreeze, this.$onResume, this.$onSkip, composer, this.$stateFlags | 1, this.$renderFlags);
    }
}
