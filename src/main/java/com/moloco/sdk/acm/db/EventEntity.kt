/*
 * Holds one event record: name, timestamp, type, an optional numeric value and tags.
 */
package com.moloco.sdk.acm.db

data class EventEntity(
    val id: Long,
    val name: String,
    val timestamp: Long,
    val eventType: EventType2,
    val data: Long?,
    val tags: List<@JvmSuppressWildcards Any?>,
)
