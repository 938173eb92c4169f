/*
 * Orders VAST media files by three scores measured against the requested width and height: first a
 * dimension score, then an aspect-ratio score, then a fallback media-file score that uses the
 * weight and reference time. Each pair of scores is compared, and the result goes to a callback
 * that holds both running tallies. Those tallies decide the final order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastMediaFile
import kotlin.jvm.internal.Ref

class AdPriorityComparator(
    val weight: Double,
    val referenceTime: Long?,
    val width: Int?,
    val height: Int?
) : Comparator<VastMediaFile> {
    override fun compare(a: VastMediaFile, b: VastMediaFile): Int {
        val aScore = Ref.IntRef()
        val bScore = Ref.IntRef()
        val mediaFileAttr = KkfAKG6IiEstarNgGh(aScore, bScore, 1)
        val creativeA = a.width
        val mediaFileA = a.height
        val w = width
        val h = height
        val dimA = AttachStateListener.dimensionScore(creativeA, mediaFileA, w, h)
        val creativeB = b.width
        val mediaFileB = b.height
        val dimB = AttachStateListener.dimensionScore(creativeB, mediaFileB, w, h)
        mediaFileAttr.invoke(AttachStateListener.compareScores(dimA, dimB))
        val aspectA = AttachStateListener.aspectRatioScore(creativeA, mediaFileA, w, h)
        val aspectB = AttachStateListener.aspectRatioScore(creativeB, mediaFileB, w, h)
        mediaFileAttr.invoke(AttachStateListener.compareScores(aspectA, aspectB))
        val fallbackA = AttachStateListener.mediaFileScore(a, weight, referenceTime)
        val fallbackB = AttachStateListener.mediaFileScore(b, weight, referenceTime)
        mediaFileAttr.invoke(AttachStateListener.compareScores(fallbackA, fallbackB))
        // The arguments are swapped so that the file with the higher tally sorts first; equal
        // tallies return 0.
        return bScore.element.compareTo(aScore.element)
    }
}
