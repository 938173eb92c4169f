/*
 * Bundles an EventTaskType with a target, an optional value and optional animation data.
 */
package unnamed

data class EventTaskParams(
    val eventTaskType: EventTaskType,
    val target: String,
    val value: String?,
    val animationParams: ElementaryStreamListener? = null,
    val animationEffectRaw: String? = null
)
