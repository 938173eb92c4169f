/*
 * Contract for an ad that is shown with a timeout and a listener, and that reports its loaded
 * state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import unnamed.ElementState;

public interface AdLifecycle {
    void show(long timeout, AdRendererListener listener);

    ElementState isLoaded();
}
