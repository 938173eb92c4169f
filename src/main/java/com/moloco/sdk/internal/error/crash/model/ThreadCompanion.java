/*
 * Supplies the shared ThreadSerializer instance, so callers reach the serializer without
 * constructing it.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ThreadCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ThreadSerializer.instance;
    }
}
