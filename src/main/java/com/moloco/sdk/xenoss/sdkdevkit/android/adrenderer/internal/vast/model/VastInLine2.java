/*
 * Immutable record of an inline ad's offset, skip offset, media files, tracking events, ad set and
 * errors.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public final class VastInLine2 {
    public final TrackingOffset offset;
    public final Long skipOffset;
    public final List mediaFiles;
    public final List trackingEvents;
    public final VastAdSet adSet;
    public final List errors;

    public VastInLine2(TrackingOffset offset,
                Long skipOffset,
                List mediaFiles,
                List trackingEvents,
                VastAdSet adSet,
                List errors) {
        // Only the three lists are null-checked. offset, skipOffset and adSet may be null, and a
        // null skipOffset is distinct from zero.
        mediaFiles.getClass();
        trackingEvents.getClass();
        errors.getClass();
        this.offset = offset;
        this.skipOffset = skipOffset;
        this.mediaFiles = mediaFiles;
        this.trackingEvents = trackingEvents;
        this.adSet = adSet;
        this.errors = errors;
    }
}
