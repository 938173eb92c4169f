/*
 * Translates between the app's ColorSpaceType constants and Android ColorSpace objects, and
 * creates bitmaps in a requested space. toAndroidColorSpace resolves a type to a ColorSpace.Named
 * constant. fromAndroidColorSpace and fromBitmap go the other way by comparing against spaces
 * supplied by GraphicsHelper and ColorSpaceLibraryExt. Both directions fall back to sRGB for
 * anything unmatched, so a round trip through an unlisted space ends as SRGB instead of failing.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace

// Bitmaps without a color space are treated as sRGB.
fun fromBitmap(bitmap: Bitmap): ColorSpaceType = bitmap.colorSpace?.let { colorSpace -> fromAndroidColorSpace(colorSpace) } ?: ColorSpaceTypes.SRGB
/**
 * The when only picks a Named constant, and ColorSpace.get then supplies the platform instance for
 * it.
 */
fun toAndroidColorSpace(type: ColorSpaceType): ColorSpace =
    ColorSpace.get(
        when (type) {
            ColorSpaceTypes.SRGB -> ColorSpace.Named.SRGB
            ColorSpaceTypes.ACES -> ColorSpace.Named.ACES
            ColorSpaceTypes.ACESCG -> ColorSpace.Named.ACESCG
            ColorSpaceTypes.ADOBE_RGB -> ColorSpace.Named.ADOBE_RGB
            ColorSpaceTypes.BT2020 -> ColorSpace.Named.BT2020
            ColorSpaceTypes.BT709 -> ColorSpace.Named.BT709
            ColorSpaceTypes.CIE_LAB -> ColorSpace.Named.CIE_LAB
            ColorSpaceTypes.CIE_XYZ -> ColorSpace.Named.CIE_XYZ
            ColorSpaceTypes.DCI_P3 -> ColorSpace.Named.DCI_P3
            ColorSpaceTypes.DISPLAY_P3 -> ColorSpace.Named.DISPLAY_P3
            ColorSpaceTypes.EXTENDED_SRGB -> ColorSpace.Named.EXTENDED_SRGB
            ColorSpaceTypes.LINEAR_EXTENDED_SRGB -> ColorSpace.Named.LINEAR_EXTENDED_SRGB
            ColorSpaceTypes.LINEAR_SRGB -> ColorSpace.Named.LINEAR_SRGB
            ColorSpaceTypes.NTSC_1953 -> ColorSpace.Named.NTSC_1953
            ColorSpaceTypes.PRO_PHOTO_RGB -> ColorSpace.Named.PRO_PHOTO_RGB
            ColorSpaceTypes.SMPTE_C -> ColorSpace.Named.SMPTE_C
            else -> ColorSpace.Named.SRGB
        },
    )

/**
 * The Int config goes through toBitmapConfig and the type through toAndroidColorSpace before
 * GraphicsHelper builds the bitmap, so an unlisted type yields an sRGB bitmap.
 */
fun createBitmap(width: Int, height: Int, config: Int, hasAlpha: Boolean, colorSpace: ColorSpaceType): android.graphics.Bitmap =
        GraphicsHelper.createBitmap(
            width,
            height,
            toBitmapConfig(config),
            hasAlpha,
            toAndroidColorSpace(colorSpace),
            )
fun fromAndroidColorSpace(colorSpace: ColorSpace): ColorSpaceType =
    when (colorSpace) {
        // The when matches its subject with equals, from top to bottom, so the first helper that
        // returns an equal space decides the type.
        GraphicsHelper.srgbColorSpace() -> ColorSpaceTypes.SRGB
        ColorSpaceLibraryExt.acesColorSpace() -> ColorSpaceTypes.ACES
        ColorSpaceLibraryExt.acesCgColorSpace() -> ColorSpaceTypes.ACESCG
        ColorSpaceLibraryExt.adobeRgbColorSpace() -> ColorSpaceTypes.ADOBE_RGB
        ColorSpaceLibraryExt.bt2020ColorSpace() -> ColorSpaceTypes.BT2020
        ColorSpaceLibraryExt.bt709ColorSpace() -> ColorSpaceTypes.BT709
        ColorSpaceLibraryExt.cieLabColorSpace() -> ColorSpaceTypes.CIE_LAB
        ColorSpaceLibraryExt.cieXyzColorSpace() -> ColorSpaceTypes.CIE_XYZ
        GraphicsHelper.dciP3ColorSpace() -> ColorSpaceTypes.DCI_P3
        GraphicsHelper.displayP3ColorSpace() -> ColorSpaceTypes.DISPLAY_P3
        GraphicsHelper.extendedSrgbColorSpace() -> ColorSpaceTypes.EXTENDED_SRGB
        GraphicsHelper.linearExtendedSrgbColorSpace() -> ColorSpaceTypes.LINEAR_EXTENDED_SRGB
        GraphicsHelper.linearSrgbColorSpace() -> ColorSpaceTypes.LINEAR_SRGB
        GraphicsHelper.ntscColorSpace() -> ColorSpaceTypes.NTSC_1953
        GraphicsHelper.proPhotoRgbColorSpace() -> ColorSpaceTypes.PRO_PHOTO_RGB
        ColorSpaceLibraryExt.smpteCColorSpace() -> ColorSpaceTypes.SMPTE_C
        else -> ColorSpaceTypes.SRGB
    }
