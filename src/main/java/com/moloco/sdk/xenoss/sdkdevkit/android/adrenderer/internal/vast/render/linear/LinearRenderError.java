/*
 * Wraps a VastError as a RenderResult so a linear render can report failure, with equality,
 * hashing and text form all taken from that error.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastError;

public final class LinearRenderError extends RenderResult {
    public final VastError error;

    public LinearRenderError(VastError vastError) {
        super();
        this.error = vastError;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearRenderError)) {
            return false;
        }
        // Errors are compared by reference, so two wrappers are equal only when they hold the very
        // same VastError instance.
        return this.error == ((LinearRenderError) other).error;
    }

    public int hashCode() {
        return this.error.hashCode();
    }

    public String toString() {
        return "Error(error=" + this.error + ')';
    }
}
