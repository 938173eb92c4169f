/*
 * A NetworkPayload with no fields and no shared instance, so each construction is distinct.
 */
package com.moloco.sdk.internal.error.crash.data.network;

public final class NoopNetworkPayload implements NetworkPayload {
}
