/*
 * Exposes a LinearPlayerViewModel as a no-argument function in one of three ways, chosen by the
 * variant. Variant 0, and any value other than 1 or 2, returns the current position as a long.
 * Variants 1 and 2 each send one pending tracker list from pendingTrackers to the VastTracker held
 * in that same object, along with the current position and the asset URI.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositionSupplier implements Function0 {
    public final int variant;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearPlayerViewModel source;

    public PositionSupplier(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearPlayerViewModel viewModel, int i) {
        this.variant = i;
        this.source = viewModel;
    }

    // Variants 1 and 2 fire a pending tracking list once and then clear it.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            default:
                // currentPosition is an Integer that is unboxed here, so a null position throws
                // NullPointerException; for example, 42 is returned as 42L.
                return (long) this.source.currentPosition;
            case 1:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearPlayerViewModel viewModel = this.source;
                com.facebook.login.VD0OBCt286kH pending = viewModel.pendingTrackers;
                Integer integer = viewModel.currentPosition;
                String assetUri = viewModel.assetUri;
                // Variants 1 and 2 differ only in which pendingTrackers field they read and clear.
                // Both pass null as the second track argument and pass the position without
                // unboxing, so a null position reaches track unchanged.
                List list = (List) pending.YF6q0O6SEYTJ7;
                if (list != null) {
                    ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTracker) pending.MCa1yucqbN17fnYLB).track(list, null, integer, assetUri);
                    // The field is cleared only after track returns, so a later call finds null
                    // and sends nothing; if track throws, the list stays pending.
                    pending.YF6q0O6SEYTJ7 = null;
                }
                return Unit.INSTANCE;
            case 2:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearPlayerViewModel viewModel2 = this.source;
                com.facebook.login.VD0OBCt286kH pending2 = viewModel2.pendingTrackers;
                Integer integer2 = viewModel2.currentPosition;
                String assetUri2 = viewModel2.assetUri;
                List list2 = (List) pending2.N6bwaqj3PJydb8mQfgE;
                if (list2 != null) {
                    ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTracker) pending2.MCa1yucqbN17fnYLB).track(list2, null, integer2, assetUri2);
                    pending2.N6bwaqj3PJydb8mQfgE = null;
                }
                return Unit.INSTANCE;
        }
    }
}
