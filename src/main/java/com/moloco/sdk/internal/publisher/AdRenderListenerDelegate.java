/*
 * Adapts an AdRenderEvents target to the AdRenderListener interface by forwarding every error,
 * completion and visibility callback unchanged to the wrapped renderer; it keeps no state of its
 * own.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderEvents;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderException;

public final class AdRenderListenerDelegate implements AdRenderListener, AdRenderEvents {
    public final AdRenderEvents renderer;

    public AdRenderListenerDelegate(AdRenderEvents renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onRenderError(RenderException exception) {
        // Throws NullPointerException on a null exception, so the renderer is never handed null.
        exception.getClass();
        this.renderer.onRenderError(exception);
    }

    @Override
    public final void onRenderComplete() {
        this.renderer.onRenderComplete();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        this.renderer.onVisibilityChanged(visible);
    }
}
