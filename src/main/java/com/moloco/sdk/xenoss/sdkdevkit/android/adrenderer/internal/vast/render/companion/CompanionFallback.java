/*
 * Supplies one shared, field-less CompanionFallback instance as another CompanionRenderState
 * variant, distinct from CompanionDefaults.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public final class CompanionFallback extends CompanionRenderState {
   public static final CompanionFallback instance = new CompanionFallback();
}
