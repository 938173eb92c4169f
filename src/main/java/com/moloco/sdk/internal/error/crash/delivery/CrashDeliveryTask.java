/*
 * Empty marker interface declaring no methods.
 */
package com.moloco.sdk.internal.error.crash.delivery;

public interface CrashDeliveryTask {
}
