/*
 * Describes a media source as a list of URLs plus a numeric delivery type, with value equality
 * over both fields; the single-URL constructor wraps its URL in a one-element list.
 */
package unnamed

class UrlMediaSource(@JvmField val urls: List<*>, @JvmField val deliveryType: Int) : MediaSourceSpec() {

    init {
        // 0 stands for a missing delivery type
        if (deliveryType == 0) {
            throw NullPointerException()
        }
    }

    constructor(url: String, deliveryType: Int) : this(listOf(url), deliveryType)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UrlMediaSource) {
            return false
        }
        return urls == other.urls && deliveryType == other.deliveryType
    }

    override fun hashCode(): Int {
        val hashCode = urls.hashCode() * 31
        return IntEnums.hashCodeOf(deliveryType) + hashCode
    }

    override fun toString(): String {
        val i = deliveryType
        // Delivery type 1 prints as PRELOAD and 2 as STREAM; any other value prints as null.
        return "UrlMediaSource(urls=" + urls + ", deliveryType=" + (if (i != 1) (if (i != 2) "null" else "STREAM") else "PRELOAD") + ')'
    }
}
