/*
 * Lists the orientations plus None, with a shared serializer instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public enum Orientation {
    Portrait,
    Landscape,
    None;

    public static final IntegrityChecker serializer = new IntegrityChecker();
}
