/*
 * Common empty base for the initial and update stream events.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public abstract class StreamEvent {
}
