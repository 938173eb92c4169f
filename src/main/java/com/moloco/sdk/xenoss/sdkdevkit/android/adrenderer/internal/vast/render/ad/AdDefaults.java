/*
 * Exposes one shared, field-less AdDefaults instance as an EventType2 variant.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class AdDefaults extends EventType2 {
   public static final AdDefaults instance = new AdDefaults();
}
