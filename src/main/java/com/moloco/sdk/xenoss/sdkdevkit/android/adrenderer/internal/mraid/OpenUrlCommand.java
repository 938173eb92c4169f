package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.net.Uri;

/**
 * Command to open a URI.
 * 
 * @param uri The URI to open
 */
public final class OpenUrlCommand extends ButtonPositionTracker {
    public final Uri uri;

    public OpenUrlCommand(Uri p0) {
        super("open");
        // Throws NullPointerException for a null uri before it is stored.
        p0.getClass();
        this.uri = p0;
    }
}
