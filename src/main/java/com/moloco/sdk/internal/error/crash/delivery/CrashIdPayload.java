/*
 * Wraps a non-null string as a CrashPayload; null throws NullPointerException.
 */
package com.moloco.sdk.internal.error.crash.delivery;

public final class CrashIdPayload implements CrashPayload {
    public final String value;

    public CrashIdPayload(String value) {
        value.getClass();
        this.value = value;
    }
}
