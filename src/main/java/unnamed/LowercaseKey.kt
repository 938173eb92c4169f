package unnamed

import java.util.Locale

// Key whose name is compared case-insensitively; only the lowercased name is kept.
class LowercaseKey(val kind: Int, rawName: String) {
    /**
     * Locale.ENGLISH keeps lowercasing the same whatever the device locale.
     */
    val lowercaseName: String = rawName.lowercase(Locale.ENGLISH)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LowercaseKey
        return kind == other.kind && lowercaseName == other.lowercaseName
    }

    /**
     * Uses the same two fields as equals, keeping hash lookups consistent.
     */
    override fun hashCode(): Int = kind.hashCode() * 31 + lowercaseName.hashCode()
}
