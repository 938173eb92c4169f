/*
 * Empty final class with no members, so it holds no data.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastSummary {}
