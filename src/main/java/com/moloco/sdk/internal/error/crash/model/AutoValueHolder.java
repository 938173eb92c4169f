/*
 * Wraps one string that defaults to the literal {{auto}}, both when no value is given and when the
 * deserializer's mask lacks its lowest bit.
 */
package com.moloco.sdk.internal.error.crash.model;

import org.jetbrains.annotations.NotNull;

import unnamed.SerializableModel;

@SerializableModel
public final class AutoValueHolder {
    @NotNull
    public static final CrashSignalCompanion Companion = new CrashSignalCompanion();
    public final String value;

    public AutoValueHolder(int bitMask, String value) {
        if ((bitMask & 1) == 0) {
            this.value = "{{auto}}";
        } else {
            this.value = value;
        }

    }

    public AutoValueHolder() {
        this.value = "{{auto}}";
    }
}
