/*
 * Callbacks a renderer reports through: ready, a general MRAID error, or a failure while showing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdShowError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.MraidAdError;

public interface AdRendererListener {
    void onError(MraidAdError error);

    void onReady();

    void onShowError(AdShowError error);
}
