/*
 * Static one-call wrappers over Android platform APIs: named ColorSpace lookups, autofill and
 * focus settings on a View, exported broadcast receiver registration, and bitmap creation with an
 * explicit color space. No state is kept; each method forwards its arguments to the framework and
 * returns its result.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.View;

public abstract class GraphicsHelper {
    public static ColorSpace srgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void setAutofillImportant(View androidComposeView) {
        // Marks the view as important for autofill, so the autofill framework includes it in the
        // structure it fills.
        androidComposeView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void registerExportedReceiver(Context context, InstallReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets the receiver get broadcasts sent by other apps, not only by this
        // one.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * focusable is passed through unchanged. The View focusable constants are 0 for not focusable,
     * 1 for focusable and 0x10 for automatic.
     */
    public static void setViewFocusable(int focusable, View view) {
        view.setFocusable(focusable);
    }

    public static ColorSpace ntscColorSpace() {
        return ColorSpace.get(ColorSpace.Named.NTSC_1953);
    }

    public static ColorSpace proPhotoRgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
    }

    public static ColorSpace dciP3ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.DCI_P3);
    }

    public static ColorSpace extendedSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
    }

    public static ColorSpace displayP3ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
    }

    public static ColorSpace linearSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
    }

    public static ColorSpace linearExtendedSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    }

    /**
     * Passing null display metrics means the bitmap's density is not taken from a display.
     */
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // width and height must be positive, or createBitmap throws IllegalArgumentException.
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }
}
