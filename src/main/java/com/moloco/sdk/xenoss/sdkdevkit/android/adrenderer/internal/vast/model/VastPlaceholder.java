/*
 * Empty final class with no fields or methods, so its instances carry no state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastPlaceholder {}
