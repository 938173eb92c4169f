/*
 * Uses one Context to read bundled asset files as UTF-8 text and to measure the current window
 * size and density. readAsset opens a stream, reads all of it and closes it. getDisplayInfo takes
 * window metrics on API 30 and above and real display metrics below that. It then packs both pixel
 * sizes and density-independent sizes into a ScreenData. Neither method changes any state; each
 * reads only from the stored context.
 */
package com.moloco.sdk.internal.error.crash.anr;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.text.Charsets;

import unnamed.CloseableUtils;
import unnamed.SystemServices;
import unnamed.TextStreams;

public final class AssetDisplayReader {
    public final Context context;

    /**
     * A null context throws NullPointerException whatever the value of i.
     */
    public AssetDisplayReader(Context context, int i) {
        switch (i) {
            case 1:
                context.getClass();
                this.context = context;
                return;
            case 2:
                context.getClass();
                this.context = context;
                return;
            case 3:
                context.getClass();
                this.context = context;
                return;
            default:
                context.getClass();
                this.context = context;
                return;
        }
    }

    /**
     * Reads the whole asset into one string through a UTF-8 reader with an 8192-char buffer; an
     * IOException from opening the asset propagates to the caller.
     */
    public String readAsset(String filePath) throws IOException {
        InputStream inputStream = context.getAssets().open(filePath);
        inputStream.getClass();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
        String text;
        try {
            text = TextStreams.readText(reader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtils.closeFinally(reader, e);
            }
        }
        reader.close();
        return text;
    }

    public com.moloco.sdk.common_adapter_internal.ScreenData getDisplayInfo() {
        DisplayMetrics displayMetrics;
        Context context = this.context;
        WindowManager windowManager = SystemServices.getSystemService(context, WindowManager.class);
        // With no WindowManager service available, an all-zero ScreenData is returned instead of
        // failing.
        if (windowManager == null) {
            return new com.moloco.sdk.common_adapter_internal.ScreenData(0, 0, 0.0f, 0.0f, 0, 0.0f);
        }
        // On API 30 and above, width and height come from the current window bounds, while density
        // and densityDpi come from the resources' metrics; below 30, getRealMetrics fills every
        // field from the default display.
        if (Build.VERSION.SDK_INT >= 30) {
            displayMetrics = new DisplayMetrics();
            float currentDensity = context.getResources().getDisplayMetrics().density;
            displayMetrics.density = currentDensity;
            displayMetrics.densityDpi = context.getResources().getDisplayMetrics().densityDpi;
            displayMetrics.widthPixels = windowManager.getCurrentWindowMetrics().getBounds().width();
            displayMetrics.heightPixels = windowManager.getCurrentWindowMetrics().getBounds().height();
        } else {
            displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        // Density-independent sizes are pixels divided by density: 1080x2400 pixels at density
        // 2.75 give about 392.7x872.7.
        return new com.moloco.sdk.common_adapter_internal.ScreenData(widthPixels, heightPixels, widthPixels / density, heightPixels / density, displayMetrics.densityDpi, density);
    }
}
