/*
 * A creative variant that carries only a payload, stored without a null check.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastCreativeWrapper extends VastCreative {
    public final CreativePayload payload;

    public VastCreativeWrapper(CreativePayload payload) {
        this.payload = payload;
    }
}
