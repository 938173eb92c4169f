/*
 * Holds one parsed VAST ad: its linear part, an optional companion, impression and error tracking
 * lists, and an optional Dec.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Dec

internal data class VastAd2(
    val linear: LinearAd,
    val companion: CompanionAd?,
    val impressionTracking: List<*>,
    val errorTracking: List<*>,
    val dec: Dec?
) {
    /**
     * The printed form starts with "Ad(" rather than the class name.
     */
    override fun toString(): String =
        "Ad(linear=$linear, companion=$companion, impressionTracking=$impressionTracking, errorTracking=$errorTracking, dec=$dec)"
}
