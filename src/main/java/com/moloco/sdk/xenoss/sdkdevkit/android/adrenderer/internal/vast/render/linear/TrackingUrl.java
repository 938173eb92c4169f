/*
 * Immutable pair of a tracking URL and the offset, in milliseconds, that LinearTracking assigns to
 * it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public final class TrackingUrl {
    public final long offsetMillis;
    public final String url;

    public TrackingUrl(String url, long offsetMillis) {
        this.url = url;
        this.offsetMillis = offsetMillis;
    }
}
