/*
 * Wraps a boxed Long as a NetworkPayload; the value may be null.
 */
package com.moloco.sdk.internal.error.crash.data.network;

public final class LongNetworkPayload implements NetworkPayload {
    public final Long value;

    public LongNetworkPayload(Long value) {
        this.value = value;
    }
}
