/*
 * Carries the setOrientationProperties command's flag and forced orientation. forceOrientation is
 * stored without a null check.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class SetOrientationPropertiesCommand extends ButtonPositionTracker {
    public final boolean allowOrientationChange;

    public final Orientation forceOrientation;

    public SetOrientationPropertiesCommand(boolean allowOrientationChange, Orientation forceOrientation) {
        super("setOrientationProperties");
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation;
    }
}
