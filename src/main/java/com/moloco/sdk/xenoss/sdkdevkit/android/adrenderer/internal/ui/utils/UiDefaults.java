/*
 * Computes shared UI constants once, in a static initializer, using helper factories for size,
 * color and border.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils;

import unnamed.AtomicHelper;
import unnamed.Border;
import unnamed.BorderFactory;
import unnamed.Colors;
import unnamed.TimeMath;

public abstract class UiDefaults {
    public static final float Spacing;
    public static final long DefaultBackground;
    public static final long DefaultSize;
    public static final long ShadowColor;
    public static final Border DefaultBorder;
    public static final Border NoBorder;

    static {
        float iconSize = 24;
        // This evaluates to 4f.
        Spacing = 8f / 2;
        DefaultBackground = Colors.Transparent;
        // The size is square: both width and height are 24.
        DefaultSize = AtomicHelper.sizeOf(iconSize, iconSize);
        // TimeMath.Black is passed through withAlpha with 0.2f.
        ShadowColor = TimeMath.withAlpha(TimeMath.Black, 0.2f);
        NoBorder = BorderFactory.none;
        DefaultBorder = BorderFactory.of(8);
    }
}
