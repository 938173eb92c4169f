/*
 * Supplies one shared NetworkPayload instance that carries no data.
 */
package com.moloco.sdk.internal.error.crash.data.network;

public final class UnitNetworkPayload implements NetworkPayload {
    public static final UnitNetworkPayload INSTANCE = new UnitNetworkPayload();
}
