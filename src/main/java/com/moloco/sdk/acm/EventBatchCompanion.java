/*
 * Declares no members; EventBatch holds one shared instance as Companion.
 */
package com.moloco.sdk.acm;

public final class EventBatchCompanion {
}
