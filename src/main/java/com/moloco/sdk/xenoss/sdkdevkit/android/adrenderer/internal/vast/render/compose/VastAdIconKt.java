/*
 * Renders a VAST icon inside a composer restart group, choosing a web or image renderer from the
 * ad's runtime type. Unless the composer can skip the group, it first registers a side effect
 * built from function0 and remembered across recompositions. It then draws the icon with a
 * PaddingSpec built from IconSize, and image icons also get a modifier that carries function02. On
 * exit it stores a restart block holding the same arguments, so the composer can call the function
 * again.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.moloco.sdk.internal.publisher.AdPublisherUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRendererSuspendLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ImageAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.WebAd;

import unnamed.AdRegistry;
import unnamed.Assertions2;
import unnamed.Composer;
import unnamed.ContentAlignment;
import unnamed.ContentAlignments;
import unnamed.ContentArrangement;
import unnamed.ContentArrangements;
import unnamed.DensityDefaults;
import unnamed.DispatchLambda2;
import unnamed.EmptyModifier;
import unnamed.EmptySlot;
import unnamed.IconUpdateScope;
import unnamed.Modifier2;
import unnamed.PaddingSpec;
import unnamed.RecomposeScope;
import unnamed.SideEffectHelper;

public abstract class VastAdIconKt {
    /**
     * Passed as both the third and fourth values of the PaddingSpec built below.
     */
    public static final float IconSize = 48;

    public static final void VastAdIcon(final VastAd vastAd, final Function0<Unit> function0, final Function0<Unit> function02, Modifier2 modifier2, Composer composer2, final int i) {
        vastAd.getClass();
        function0.getClass();
        function02.getClass();
        composer2.beginRestartGroup(-1900222419);
        // Skip when no argument changed and the composer allows skipping.
        if ((((composer2.hasChanged(vastAd) ? 4 : 2) | i | (composer2.hasChanged(function0) ? 32 : 16) | (composer2.hasChanged(function02) ? 256 : 128) | 0xc00) & 1171) == 1170 && composer2.isSkipping()) {
            // With all three arguments unchanged and i = 0, the flags are 2|16|128|0xc00 = 3218,
            // and 3218 & 1171 = 1170, so the group is skipped. A changed argument adds 4, 32 or
            // 256 instead, which drops its masked bit unless i supplies that bit. An i with bit 1
            // set also fails the test.
            composer2.skipCurrentGroup();
        } else {
            ContentAlignment alignment = ContentAlignments.DEFAULT;
            composer2.startReplaceGroup(1568428746);
            boolean effectChanged = composer2.hasChanged(function0);
            Object rememberedEffect = composer2.rememberedValue();
            // The effect lambda is rebuilt only when function0 changed or the slot is still empty
            // on first composition; otherwise the stored instance is reused.
            if (effectChanged || rememberedEffect == EmptySlot.INSTANCE) {
                rememberedEffect = new StaticRendererSuspendLambda(function0, null, 15);
                composer2.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composer2.endReplaceGroup(false);
            SideEffectHelper.SideEffect(composer2, Unit.INSTANCE, effect);
            ContentArrangement arrangement = ContentArrangements.DEFAULT;
            DispatchLambda2 dispatch = DensityDefaults.DefaultPadding;
            float f = IconSize;
            PaddingSpec paddingModifier = new PaddingSpec(Float.NaN, Float.NaN, f, f, true, dispatch);
            // Each branch sits in its own replace group, so the slots of the web and image
            // renderers stay apart when the ad type changes between compositions.
            if (vastAd instanceof WebAd) {
                composer2.startReplaceGroup(1376897229);
                AdPublisherUtils.renderWebAd((WebAd) vastAd, paddingModifier, composer2, 0);
                composer2.endReplaceGroup(false);
            } else if (vastAd instanceof ImageAd) {
                composer2.startReplaceGroup(1377073185);
                ImageAdRenderer.renderImageAd((ImageAd) vastAd, AdRegistry.createModifier(paddingModifier, null, function02, 7), composer2, 0, 0);
                composer2.endReplaceGroup(false);
            } else {
                composer2.startReplaceGroup(1568435090);
                composer2.endReplaceGroup(false);
                Assertions2.fail();
                return;
            }
            // The caller's modifier2 is never applied to the rendered content; after rendering it
            // is replaced by EmptyModifier, which is what the restart block captures.
            modifier2 = EmptyModifier.INSTANCE;
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        // endRestartGroup may return null, and then no restart block is stored.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new IconUpdateScope(vastAd, function0, function02, modifier2, i, 4);
        }
    }
}
