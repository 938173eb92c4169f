/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public abstract class AdEventMapping {
}
