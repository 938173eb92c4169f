/*
 * Builds an ErrorEvent describing the screen by combining the values AssetDisplayReader reports
 * with the horizontal and vertical dpi taken from the context's display metrics.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;

import com.moloco.sdk.common_adapter_internal.DisplayInfo;
import com.moloco.sdk.internal.error.crash.anr.AssetDisplayReader;

public final class DisplayInfoProvider {
    public final Context context;

    public DisplayInfoProvider(Context context) {
        this.context = context;
    }

    public final ErrorEvent getDisplayInfo() {
        Context context = this.context;
        DisplayInfo displayInfo = new AssetDisplayReader(context, 3).getDisplayInfo();
        float f = displayInfo.scale;
        int i = displayInfo.orientation;
        float f2 = displayInfo.width;
        int i2 = displayInfo.height;
        float f3 = displayInfo.diagonal;
        int i3 = displayInfo.rotation;
        // Dpi is read from the resources' DisplayMetrics rather than from DisplayInfo, so it
        // reflects the context this provider was built with.
        float f4 = this.context.getResources().getDisplayMetrics().xdpi;
        float f5 = this.context.getResources().getDisplayMetrics().ydpi;
        // The constructor order differs from the read order: orientation is passed before scale,
        // and height before width.
        return new ErrorEvent(i, f, i2, f2, f3, i3, f4, f5);
    }
}
