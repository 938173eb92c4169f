/*
 * Carries the parameters for showing an ad, including optional offerwall placement details.
 */
package unnamed

data class AndroidShowOptions(
    val unityAdsShowOptions: Map<String, Any>?,
    val placementId: String?,
    val isOfferwallAd: Boolean,
    val offerwallPlacementName: String?
)
