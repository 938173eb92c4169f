/*
 * Supplies the shared IntegrityChecker instance as the serializer, so callers never construct one
 * themselves.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ExceptionCompanion {
    @NotNull
    public final KSerializer serializer() {
        return IntegrityChecker.instance;
    }
}
