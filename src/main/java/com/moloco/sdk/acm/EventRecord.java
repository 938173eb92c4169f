/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.moloco.sdk.acm;

public final class EventRecord {
}
