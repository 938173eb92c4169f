/*
 * Bundles the wrapper depth, the set of used ad tag URLs, a follow flag and aggregated chain data.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

data class WrapperChainParams(
    val wrapperDepth: Int,
    val usedVastAdTagUrls: MutableSet<String>,
    val followAdditionalWrappers: Boolean,
    val aggregatedWrapperChainData: WrapperChainData
)
