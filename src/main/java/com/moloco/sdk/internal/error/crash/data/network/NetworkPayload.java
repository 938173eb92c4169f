/*
 * Marker interface with no methods, shared by the network payload variants.
 */
package com.moloco.sdk.internal.error.crash.data.network;

public interface NetworkPayload {
}
