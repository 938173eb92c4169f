/*
 * A tracking offset given as a fixed number of milliseconds, with value equality on that number.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import unnamed.CoreUtils;

public final class MillisOffset extends TrackingOffset {
    public final long millis;

    public MillisOffset(long millis) {
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MillisOffset)) return false;
        MillisOffset that = (MillisOffset) other;
        return this.millis == that.millis;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so two offsets with equal millis share a hash.
        return Long.hashCode(this.millis);
    }

    @Override
    public final String toString() {
        // For millis 1500, the builder starts as "Time(millis=", and appendField is given the
        // value and ')'.
        return CoreUtils.appendField(new StringBuilder("Time(millis="), this.millis, ')');
    }
}
