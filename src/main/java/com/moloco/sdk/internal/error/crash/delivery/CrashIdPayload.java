package com.moloco.sdk.internal.error.crash.delivery;

public final class CrashIdPayload implements CrashPayload {
    public final String value;

    public CrashIdPayload(String str) {
        // Rejects null with NullPointerException before the field is set.
        str.getClass();
        this.value = str;
    }
}
