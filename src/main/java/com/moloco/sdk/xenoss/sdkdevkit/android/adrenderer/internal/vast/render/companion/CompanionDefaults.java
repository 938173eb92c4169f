/*
 * Supplies one shared, field-less CompanionDefaults instance as a CompanionRenderState variant.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public final class CompanionDefaults extends CompanionRenderState {
   public static final CompanionDefaults instance = new CompanionDefaults();
}
