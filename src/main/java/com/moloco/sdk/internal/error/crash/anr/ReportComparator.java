/*
 * One Comparator whose kind, fixed at construction, picks what it orders. Kind 0 orders TraceEntry
 * by timestamp, 1 orders VastOffset by key and 2 orders TrackingUrl by offsetMillis. Any other
 * kind orders PercentTrackingEvent by offsetMillis. Each branch casts both arguments, so objects
 * of the wrong type for the kind throw ClassCastException.
 */
package com.moloco.sdk.internal.error.crash.anr;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.PercentTrackingEvent;

import java.util.Comparator;

import unnamed.Comparisons;

public final class ReportComparator implements Comparator {
    public final int kind;

    /**
     * Any int is accepted; values other than 0, 1 and 2 all fall into the PercentTrackingEvent
     * case.
     */
    public ReportComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (this.kind) {
            case 0:
                return Comparisons.compareValues(((TraceEntry) lhs).timestamp, ((TraceEntry) rhs).timestamp);
            case 1:
                return Comparisons.compareValues(((VastOffset) lhs).key, ((VastOffset) rhs).key);
            case 2:
                return Comparisons.compareValues(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.TrackingUrl) lhs).offsetMillis, ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.TrackingUrl) rhs).offsetMillis);
            default:
                return Comparisons.compareValues(((PercentTrackingEvent) lhs).offsetMillis, ((PercentTrackingEvent) rhs).offsetMillis);
        }
    }
}
