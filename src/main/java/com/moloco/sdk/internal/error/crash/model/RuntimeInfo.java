/*
 * Describes the runtime as a name and an optional version; the mask constructor defaults runtime
 * to "ART" and version to null when bits 1 and 2 are clear, and the direct one always uses "ART".
 */
package com.moloco.sdk.internal.error.crash.model;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializable;

@Serializable
public final class RuntimeInfo {
    @NotNull
    public static final RuntimeInfoCompanion Companion = new RuntimeInfoCompanion();
    public final String runtime;
    public final String version;

    public RuntimeInfo(int i, String str, String str2) {
        this.runtime = (i & 1) == 0 ? "ART" : str;
        if ((i & 2) == 0) {
            this.version = null;
        } else {
            this.version = str2;
        }
    }

    public RuntimeInfo(String str) {
        this.runtime = "ART";
        this.version = str;
    }
}
