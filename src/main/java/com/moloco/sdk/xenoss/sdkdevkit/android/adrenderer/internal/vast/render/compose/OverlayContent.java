/*
 * Produces, per variant, the composable content that a caller gets back from a two-argument
 * function of a composer and an int. The variant is fixed at construction and invoke switches on
 * it. Variants 0, 1, 2, 4 and 5 delegate to a builder and return its YnZoIvbA0fWob result. Variant
 * 3 assembles learn-more content itself, and every other value returns null. In every branch, the
 * number of th8992I19L2GhTZ8x5zH6 calls, each with a constant key, matches the number of
 * Ox15pBruyeyXlX8RFOt(false) calls made before returning.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.functions.Function2;

import unnamed.FBrmlg7hgM4YZAzwQ2dKNjRdJWcr;
import unnamed.FS3sydeijuq8P7p;
import unnamed.FYVbA2jmq8Eeb;
import unnamed.Lu5rHY1HRgCXXZ3K;
import unnamed.ROfs0bM0l1pz97Q6L8nGjBxzqrw;
import unnamed.WShp2XMVpQ6YHJmlst;
import unnamed.YnZoIvbA0fWob;
import unnamed.qARsteDomx;
import unnamed.tYJynz36tsON5FxD0YSOMPct;

// Supplies the default composable content for each variant.
public final class OverlayContent implements Function2 {
    /**
     * Shared instances, one for each variant from 0 to 6; the class holds no other state, so
     * callers can reuse these instead of constructing new ones.
     */
    public static final OverlayContent OVERLAY_CONTENT_0 = new OverlayContent(0);
    public static final OverlayContent OVERLAY_CONTENT_1 = new OverlayContent(1);
    public static final OverlayContent OVERLAY_CONTENT_2 = new OverlayContent(2);
    public static final OverlayContent OVERLAY_CONTENT_3 = new OverlayContent(3);
    public static final OverlayContent OVERLAY_CONTENT_4 = new OverlayContent(4);
    public static final OverlayContent OVERLAY_CONTENT_5 = new OverlayContent(5);
    /**
     * Variant 6 has no case of its own, so this instance takes the default branch and yields null.
     */
    public static final OverlayContent OVERLAY_CONTENT_6 = new OverlayContent(6);
    public final int variant;

    /**
     * Any int is accepted; values outside 0 to 5 all behave like the default branch.
     */
    public OverlayContent(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In every branch obj must be the composer and obj2 a Number, or the casts throw
        // ClassCastException.
        switch (this.variant) {
            case 0: {
                FBrmlg7hgM4YZAzwQ2dKNjRdJWcr composer = (FBrmlg7hgM4YZAzwQ2dKNjRdJWcr) obj;
                ((Number) obj2).intValue();
                // Each branch pairs its keyed th8992I19L2GhTZ8x5zH6 call with one
                // Ox15pBruyeyXlX8RFOt(false) before returning; keep that pairing if an early
                // return is ever added.
                composer.th8992I19L2GhTZ8x5zH6(-1165352185);
                qARsteDomx composeUnit = ROfs0bM0l1pz97Q6L8nGjBxzqrw.MoY9tRQvFJDrxMwb1533Q;
                YnZoIvbA0fWob callback = VastRenderHelper.defaultStyledComponent(0L, 0L, 0L, null, null, 0L, null, null, composer, 1023);
                composer.Ox15pBruyeyXlX8RFOt(false);
                return callback;
            }
            case 1: {
                FBrmlg7hgM4YZAzwQ2dKNjRdJWcr composer = (FBrmlg7hgM4YZAzwQ2dKNjRdJWcr) obj;
                ((Number) obj2).intValue();
                composer.th8992I19L2GhTZ8x5zH6(1971947846);
                qARsteDomx composeUnit = ROfs0bM0l1pz97Q6L8nGjBxzqrw.MoY9tRQvFJDrxMwb1533Q;
                // Variants 1 and 2 call different builders with the same argument shape: seven
                // leading arguments, then the composer, then 255.
                YnZoIvbA0fWob callback = com.moloco.sdk.internal.publisher.AdPublisherUtils.renderAdComponent(null, null, 0L, 0L, 0L, null, null, composer, 255);
                composer.Ox15pBruyeyXlX8RFOt(false);
                return callback;
            }
            case 2: {
                FBrmlg7hgM4YZAzwQ2dKNjRdJWcr composer = (FBrmlg7hgM4YZAzwQ2dKNjRdJWcr) obj;
                ((Number) obj2).intValue();
                composer.th8992I19L2GhTZ8x5zH6(489092871);
                qARsteDomx composeUnit = ROfs0bM0l1pz97Q6L8nGjBxzqrw.MoY9tRQvFJDrxMwb1533Q;
                YnZoIvbA0fWob callback = com.facebook.appevents.dJ8ciKQ9yCZjdCYXaN.ZoKY0NdEup(null, null, 0L, 0L, 0L, null, null, composer, 255);
                composer.Ox15pBruyeyXlX8RFOt(false);
                return callback;
            }
            case 3: {
                FBrmlg7hgM4YZAzwQ2dKNjRdJWcr composer = (FBrmlg7hgM4YZAzwQ2dKNjRdJWcr) obj;
                ((Number) obj2).intValue();
                composer.th8992I19L2GhTZ8x5zH6(-462412988);
                qARsteDomx composeUnit = ROfs0bM0l1pz97Q6L8nGjBxzqrw.MoY9tRQvFJDrxMwb1533Q;
                // A second keyed call nests inside the first, which is why this branch ends with
                // two Ox15pBruyeyXlX8RFOt(false) calls instead of one.
                composer.th8992I19L2GhTZ8x5zH6(-926425258);
                float padding = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.UiDimens.defaultPadding;
                // The same defaultPadding goes on all four sides, so a padding of 8 gives 8, 8, 8,
                // 8.
                WShp2XMVpQ6YHJmlst paddingValues = new WShp2XMVpQ6YHJmlst(padding, padding, padding, padding);
                // The color is read from the composer under the Lu5rHY1HRgCXXZ3K key, so the
                // learn-more text follows whatever value that key holds when this runs.
                long color = ((tYJynz36tsON5FxD0YSOMPct) composer.oMaBpI1axRb3SyCDZ3uomJvQ(Lu5rHY1HRgCXXZ3K.MoY9tRQvFJDrxMwb1533Q)).yBZ73TvhqdUaeycwCKVNT();
                // The label is resolved from the app's string resources through the composer
                // rather than from a literal.
                String learnMore = FYVbA2jmq8Eeb.mZAOTMhvSGmzKOD(com.evtevio.oxidesurvivalisland.R.string.com_moloco_sdk_xenoss_player_learn_more, composer);
                qARsteDomx composeUnit2 = ROfs0bM0l1pz97Q6L8nGjBxzqrw.MoY9tRQvFJDrxMwb1533Q;
                // Padding, label and color are wrapped in a LearnMoreContent and passed with a
                // constant key to wkvf4uNdR3XuX810IN7; the callback it returns is this variant's
                // result.
                YnZoIvbA0fWob callback = FS3sydeijuq8P7p.wkvf4uNdR3XuX810IN7(composer, 432764356, new LearnMoreContent(paddingValues, learnMore, color));
                composer.Ox15pBruyeyXlX8RFOt(false);
                composer.Ox15pBruyeyXlX8RFOt(false);
                return callback;
            }
            case 4: {
                FBrmlg7hgM4YZAzwQ2dKNjRdJWcr composer = (FBrmlg7hgM4YZAzwQ2dKNjRdJWcr) obj;
                ((Number) obj2).intValue();
                composer.th8992I19L2GhTZ8x5zH6(-185458362);
                qARsteDomx composeUnit = ROfs0bM0l1pz97Q6L8nGjBxzqrw.MoY9tRQvFJDrxMwb1533Q;
                // Variant 4 uses the simpler builder, with three leading arguments and a trailing
                // 7.
                YnZoIvbA0fWob callback = VastRenderHelper.defaultSimpleComponent(null, null, 0L, composer, 7);
                composer.Ox15pBruyeyXlX8RFOt(false);
                return callback;
            }
            case 5: {
                FBrmlg7hgM4YZAzwQ2dKNjRdJWcr composer = (FBrmlg7hgM4YZAzwQ2dKNjRdJWcr) obj;
                ((Number) obj2).intValue();
                composer.th8992I19L2GhTZ8x5zH6(1409102370);
                qARsteDomx composeUnit = ROfs0bM0l1pz97Q6L8nGjBxzqrw.MoY9tRQvFJDrxMwb1533Q;
                YnZoIvbA0fWob callback = OverlayDefaults.defaultComponent(null, null, composer, 3);
                composer.Ox15pBruyeyXlX8RFOt(false);
                return callback;
            }
            // Reached for variant 6 and any other value; it keeps the keyed pairing but produces
            // no content, so callers must handle a null result.
            default: {
                FBrmlg7hgM4YZAzwQ2dKNjRdJWcr composer = (FBrmlg7hgM4YZAzwQ2dKNjRdJWcr) obj;
                ((Number) obj2).intValue();
                composer.th8992I19L2GhTZ8x5zH6(-1364519647);
                qARsteDomx composeUnit = ROfs0bM0l1pz97Q6L8nGjBxzqrw.MoY9tRQvFJDrxMwb1533Q;
                composer.Ox15pBruyeyXlX8RFOt(false);
                return null;
            }
        }
    }
}
