/*
 * Builds, once at class initialisation, a shared int table sized to the number of ContentType
 * constants, whose slots 0 through 6 hold the values 1 through 7, so a switch can turn a
 * constant's position into a case number.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ContentType;

// Maps ContentType entries to switch case indices.
public abstract class RenderTypeSwitchMap {
    /**
     * Filled only by the static initialiser below; after it runs, each slot i from 0 to 6 holds i
     * + 1 (slot 2 holds 3), and any further slot keeps the default 0.
     */
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$ContentType;

    static {
        int[] iArr = new int[ContentType.values().length];
        // Each store sits in its own try, so a NoSuchFieldError from reading the constant skips
        // only that slot and leaves it at 0.
        try {
            ContentType contentType = ContentType.VAST;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ContentType contentType = ContentType.VAST;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ContentType contentType = ContentType.VAST;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ContentType contentType = ContentType.VAST;
            iArr[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ContentType contentType = ContentType.VAST;
            iArr[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ContentType contentType = ContentType.VAST;
            iArr[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ContentType contentType = ContentType.VAST;
            iArr[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        // Assigned only after every slot has been written.
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$ContentType = iArr;
    }
}
