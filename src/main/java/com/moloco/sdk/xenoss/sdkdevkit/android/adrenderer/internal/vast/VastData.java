/*
 * Plain holder that bundles parsed nodes, an ad set, and impression and error lists. The
 * constructor stores each reference as given, with no null checks or copies.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.ArrayList;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAdSet;

public final class VastData {
    public final ArrayList nodes;
    public final VastAdSet adSet;
    public final ArrayList impressions;
    public final ArrayList errors;

    public VastData(ArrayList nodes, VastAdSet adSet, ArrayList impressions, ArrayList errors) {
        this.nodes = nodes;
        this.adSet = adSet;
        this.impressions = impressions;
        this.errors = errors;
    }
}
