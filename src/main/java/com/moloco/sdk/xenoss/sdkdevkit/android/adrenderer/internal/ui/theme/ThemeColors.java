/*
 * Holds one public color value, made by StringDecoder.colorOf when the class loads. The static
 * block also calls colorOf on five more values.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme;

import unnamed.StringDecoder;

public abstract class ThemeColors {
    /**
     * This is computed once, when the class is first initialized.
     */
    public static final long ThemeDefaultColor = StringDecoder.colorOf(0xFF_FF_B3_00L);

    static {
        // Further palette colors are evaluated but not kept.
        StringDecoder.colorOf(0xFF_BB_86_FCL);
        StringDecoder.colorOf(0xFF_62_00_EEL);
        StringDecoder.colorOf(0xFF_37_00_B3L);
        StringDecoder.colorOf(0xFF_03_DA_C5L);
        StringDecoder.colorOf(0xFF_42_85_F4L);
    }
}
