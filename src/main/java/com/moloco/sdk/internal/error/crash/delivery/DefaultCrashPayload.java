/*
 * Supplies one shared CrashPayload instance that carries no data.
 */
package com.moloco.sdk.internal.error.crash.delivery;

public final class DefaultCrashPayload implements CrashPayload {
    public static final DefaultCrashPayload INSTANCE = new DefaultCrashPayload();
}
