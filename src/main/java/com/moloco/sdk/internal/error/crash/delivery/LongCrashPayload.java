/*
 * Wraps a boxed Long as a CrashPayload; the value may be null.
 */
package com.moloco.sdk.internal.error.crash.delivery;

public final class LongCrashPayload implements CrashPayload {
    public final Long value;

    public LongCrashPayload(Long value) {
        this.value = value;
    }
}
