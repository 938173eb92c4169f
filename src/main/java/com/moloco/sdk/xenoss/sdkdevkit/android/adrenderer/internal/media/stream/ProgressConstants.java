/*
 * Holds one shared progress value meaning zero of zero bytes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public abstract class ProgressConstants {
    public static final DownloadProgress EMPTY_PROGRESS = new DownloadProgress(0, 0);
}
