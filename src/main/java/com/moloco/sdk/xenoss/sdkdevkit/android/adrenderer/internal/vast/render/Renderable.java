/*
 * Declares the single accessor through which rendered elements expose their ElementState session.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import unnamed.ElementState;

public interface Renderable {
   ElementState getRenderSession();
}
