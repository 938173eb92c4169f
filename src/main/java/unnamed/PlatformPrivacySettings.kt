package unnamed

/**
 * lazyState is declared outside the constructor, so equals and hashCode ignore it.
 */
data class PlatformPrivacySettings(
    val tcfV1: String?,
    val tcfV1Subject: Boolean?,
    val tcfV2: String?,
    val tcfV2Subject: Boolean?,
    val ccpa: String?,
    val gppString: String?,
    val gppIds: List<*>?
)
{
    // Computed from these settings on first access.
    private val lazyState by lazy { gppIds?.joinToString(",") }
}
