/*
 * Adapts an optional AdIcon into a three-argument composable callback that draws the icon through
 * VastAdIconKt.VastAdIcon, passing in the show and hide callbacks given at construction. When no
 * icon is set, the callback draws nothing and still returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.FBrmlg7hgM4YZAzwQ2dKNjRdJWcr;
import unnamed.ROfs0bM0l1pz97Q6L8nGjBxzqrw;
import unnamed.TX2ngOa071f;
import unnamed.qARsteDomx;

public final class VastAdIconContent implements Function3 {
    public final AdIcon overlay;
    public final Function0 onHide;
    public final Function0 onShow;

    /**
     * onShow comes before onHide here and in the VastAdIcon call, even though the fields are
     * declared in the other order.
     */
    public VastAdIconContent(AdIcon overlay, Function0 onShow, Function0 onHide) {
        this.overlay = overlay;
        this.onShow = onShow;
        this.onHide = onHide;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TX2ngOa071f AdWebView = (TX2ngOa071f) obj;
        FBrmlg7hgM4YZAzwQ2dKNjRdJWcr composer = (FBrmlg7hgM4YZAzwQ2dKNjRdJWcr) obj2;
        ((Number) obj3).intValue();
        // getClass() dereferences the first argument, so a null first argument throws
        // NullPointerException even when there is no icon.
        AdWebView.getClass();
        qARsteDomx composeUnit = ROfs0bM0l1pz97Q6L8nGjBxzqrw.MoY9tRQvFJDrxMwb1533Q;
        AdIcon adIcon = this.overlay;
        if (adIcon != null) {
            VastAdIconKt.VastAdIcon(adIcon, this.onShow, this.onHide, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
