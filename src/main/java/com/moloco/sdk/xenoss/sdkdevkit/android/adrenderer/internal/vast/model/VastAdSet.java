/*
 * Groups click tracking with lists of ads and errors.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public final class VastAdSet {
    public final VastClickTracking clickTracking;
    public final List ads;
    public final List errors;

    public VastAdSet(VastClickTracking clickTracking, List ads, List errors) {
        // getClass() throws NullPointerException when ads or errors is null. clickTracking is not
        // checked and may be null.
        ads.getClass();
        errors.getClass();
        this.clickTracking = clickTracking;
        this.ads = ads;
        this.errors = errors;
    }
}
