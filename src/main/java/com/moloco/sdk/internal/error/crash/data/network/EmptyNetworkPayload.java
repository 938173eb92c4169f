/*
 * Supplies one shared NetworkPayload instance that carries no data.
 */
package com.moloco.sdk.internal.error.crash.data.network;

public final class EmptyNetworkPayload implements NetworkPayload {
    public static final EmptyNetworkPayload INSTANCE = new EmptyNetworkPayload();
}
