/*
 * Wraps an MraidAdState and rejects null at construction through getClass.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import unnamed.MraidAdState;

public final class ReferenceHolder {
    public final MraidAdState value;

    public ReferenceHolder(MraidAdState mraidAdState) {
        mraidAdState.getClass();
        this.value = mraidAdState;
    }
}
