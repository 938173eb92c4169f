/*
 * Provides a single shared RenderDefaults instance, a field-less subtype of ErrorEvent.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class RenderDefaults extends ErrorEvent {
   public static final RenderDefaults instance = new RenderDefaults();
}
