/*
 * Pairs an optional integer offset with a required ErrorEvent; a null event throws
 * NullPointerException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastOffset {
    public final Integer offset;
    public final ErrorEvent event;

    public VastOffset(Integer offset, ErrorEvent event) {
        event.getClass();
        this.offset = offset;
        this.event = event;
    }
}
