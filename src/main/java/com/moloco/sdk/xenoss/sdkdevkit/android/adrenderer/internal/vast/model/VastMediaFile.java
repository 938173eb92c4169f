/*
 * Describes one media file of an ad: its url, type, scaling flag, optional dimensions and
 * bitrates, and API framework.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastMediaFile {
    public final String url;
    public final boolean scalable;
    public final String type;
    public final Integer width;
    public final Integer height;
    public final Integer bitrate;
    /**
     * The bitrate fields are stored independently, and nothing relates minBitrate to maxBitrate.
     */
    public final Integer minBitrate;
    public final Integer maxBitrate;
    public final String apiFramework;

    public VastMediaFile(String url,
                         boolean scalable,
                         String type,
                         Integer width,
                         Integer height,
                         Integer bitrate,
                         Integer minBitrate,
                         Integer maxBitrate,
                         String apiFramework) {
        // url and type must be non-null, or getClass() throws NullPointerException. Every boxed
        // Integer and apiFramework may be null.
        url.getClass();
        type.getClass();
        this.url = url;
        this.scalable = scalable;
        this.type = type;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
        this.apiFramework = apiFramework;
    }
}
