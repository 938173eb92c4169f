/*
 * Marker interface with no methods, shared by the crash payload variants.
 */
package com.moloco.sdk.internal.error.crash.delivery;

public interface CrashPayload {
}
