/*
 * Builds suspend blocks that read parts of a VAST document with an XmlPullParser, plus one block
 * that passes a capture request to VastCaptureUseCase.captureTag. Each parse block first checks
 * the scope is active, then puts the parser on a start tag. It then walks events until it leaves
 * that element, using depth relative to the start to tell the element's own events (difference 0)
 * from its direct children (difference 1). Results go into Ref.ObjectRef holders and lists that
 * the caller passes in and reads after the block returns.
 */
package com.moloco.sdk.internal.bidresponsecapture

import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastXmlHelper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAdElement
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastClickTracking
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastInLineElement
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastWrapperElement
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import unnamed.CoroutineKt
import unnamed.CoroutineScope

/**
 * Builds the coroutine block that runs the VAST tag capture of [useCase].
 */
internal fun captureTag(
    useCase: VastCaptureUseCase,
    source: BidResponseSource,
    vastXml: String,
    maxRetries: Int,
    adFormatType: AdFormatType,
    acmRecorder: MetricsRecorder,
): suspend CoroutineScope.() -> Unit = {
    VastCaptureUseCase.captureTag(useCase, source, vastXml, maxRetries, adFormatType, acmRecorder)
}

/**
 * Builds the coroutine block that reads the root VAST element: its version attribute,
 * the Error element and every Ad element.
 */
internal fun parseTag(
    xmlPullParser: XmlPullParser,
    version: Ref.ObjectRef<String?>,
    error: Ref.ObjectRef<String?>,
    ads: ArrayList<VastAd>,
): suspend CoroutineScope.() -> Unit = parse@{
    // The scope is checked before any parser input is consumed, so a cancelled caller does not
    // start reading.
    CoroutineKt.ensureActive(this)
    // When the helper returns true, nextTag moves the parser to the next start or end tag,
    // skipping whitespace, before the checks below.
    if (VastXmlHelper.skipToStartTag(xmlPullParser)) {
        xmlPullParser.nextTag()
    }
    // At end of document the block returns and leaves every holder and list as the caller passed
    // it.
    if (xmlPullParser.eventType == XmlPullParser.END_DOCUMENT) {
        return@parse
    }

    // The depth loop needs an opening element to measure from, so any other event here is treated
    // as malformed input.
    if (xmlPullParser.eventType != XmlPullParser.START_TAG) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }

    // Example: if the root sits at depth 1, an Ad child at depth 2 gives a difference of 1. Deeper
    // events give 2 or more and match no branch.
    val baseDepth: Int = xmlPullParser.depth
    while (true) {
        // A depth below the starting depth means the parser has moved past the element, so the
        // walk stops.
        if (xmlPullParser.depth < baseDepth) break

        val tagDepthDiff = xmlPullParser.depth - baseDepth

        when (tagDepthDiff) {
            0 -> when (xmlPullParser.eventType) {
                XmlPullParser.START_TAG -> {
                    version.element = VastXmlHelper.readAttribute(xmlPullParser, "version")
                }

                XmlPullParser.TEXT -> {
                    val text = xmlPullParser.text
                    if (!text.isNullOrBlank()) {
                        text.trim()
                    }
                }

                XmlPullParser.END_TAG -> {
                    // An END_TAG at the starting depth is the element's own closing tag. The loop
                    // stops with the parser on it, not after it.
                    break
                }
            }

            1 -> if (xmlPullParser.eventType == XmlPullParser.START_TAG) {
                when (xmlPullParser.name) {
                    "Error" -> {
                        // Each Error child overwrites the holder, so the last one in the document
                        // is the one kept.
                        error.element = VastXmlHelper.readText(xmlPullParser)
                    }

                    "Ad" -> {
                        // Ads for which the helper returns null are dropped. The rest are appended
                        // in document order.
                        val vastAd = VastXmlHelper.readAd(xmlPullParser)
                        if (vastAd != null) {
                            ads.add(vastAd)
                        }
                    }
                }
            }
        }
        // This moves the walk forward one event per pass. Without it the loop would keep reading
        // the same event.
        xmlPullParser.next()
    }
}

/**
 * Builds the coroutine block that reads the click elements of the current tag:
 * ClickThrough, ClickTracking and CustomClick.
 */
internal fun parseTrackingEvents(
    xmlPullParser: XmlPullParser,
    clickThrough: Ref.ObjectRef<VastClickTracking?>,
    clickTrackings: ArrayList<VastClickTracking>,
    customClicks: ArrayList<VastClickTracking>,
): suspend CoroutineScope.() -> Unit = parse@{
    CoroutineKt.ensureActive(this)
    if (VastXmlHelper.skipToStartTag(xmlPullParser)) {
        xmlPullParser.nextTag()
    }
    if (xmlPullParser.eventType == XmlPullParser.END_DOCUMENT) {
        return@parse
    }

    if (xmlPullParser.eventType != XmlPullParser.START_TAG) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }

    val baseDepth = xmlPullParser.depth
    while (true) {
        // This uses the same depth walk as the root parser, applied to the element holding the
        // click children.
        if (xmlPullParser.depth < baseDepth) break

        val tagDepthDiff = xmlPullParser.depth - baseDepth
        when (tagDepthDiff) {
            0 -> when (xmlPullParser.eventType) {
                XmlPullParser.TEXT -> {
                    val text = xmlPullParser.text
                    if (!text.isNullOrBlank()) {
                        text.trim()
                    }
                }

                XmlPullParser.END_TAG -> {
                    break
                }
            }

            1 -> if (xmlPullParser.eventType == XmlPullParser.START_TAG) {
                when (xmlPullParser.name) {
                    "ClickTracking" -> {
                        // ClickTracking and CustomClick are read by the same helper and sorted
                        // into separate lists only by tag name. Null reads are skipped.
                        val click = VastXmlHelper.readClickTracking(xmlPullParser)

                        if (click != null) clickTrackings.add(click)
                    }

                    "CustomClick" -> {
                        val click = VastXmlHelper.readClickTracking(xmlPullParser)
                        if (click != null) customClicks.add(click)
                    }

                    "ClickThrough" -> {
                        // A later ClickThrough replaces an earlier one, and a null read from the
                        // helper clears it.
                        clickThrough.element = VastXmlHelper.readClickTracking(xmlPullParser)
                    }
                }
            }
        }
        // This moves on one event per pass so the depth checks see the next tag.
        xmlPullParser.next()
    }
}

/**
 * Builds the coroutine block that reads an Ad element: its id and sequence attributes
 * and the first InLine or Wrapper child.
 */
internal fun parseAd(
    xmlPullParser: XmlPullParser,
    id: Ref.ObjectRef<String?>,
    sequence: Ref.ObjectRef<Int?>,
    adElement: Ref.ObjectRef<VastAdElement?>,
): suspend CoroutineScope.() -> Unit = parse@{
    CoroutineKt.ensureActive(this)
    if (VastXmlHelper.skipToStartTag(xmlPullParser)) {
        xmlPullParser.nextTag()
    }
    if (xmlPullParser.eventType == XmlPullParser.END_DOCUMENT) {
        return@parse
    }

    if (xmlPullParser.eventType != XmlPullParser.START_TAG) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }

    val baseDepth: Int = xmlPullParser.depth
    while (true) {
        if (xmlPullParser.depth < baseDepth) break

        when (xmlPullParser.depth - baseDepth) {
            0 -> when (xmlPullParser.eventType) {
                XmlPullParser.START_TAG -> {
                    // The attributes are read only on the Ad element's own start tag, at depth
                    // difference 0.
                    id.element = VastXmlHelper.readAttribute(xmlPullParser, "id")
                    // A sequence that is present but not a number becomes 999.
                    sequence.element = VastXmlHelper.readAttribute(xmlPullParser, "sequence")?.let {
                        // For example, sequence="2" gives 2. If the attribute is absent, the let
                        // block is skipped and the holder becomes null.
                        it.toIntOrNull() ?: 999
                    }
                }

                XmlPullParser.TEXT -> {
                    val text = xmlPullParser.text
                    if (!text.isNullOrBlank()) {
                        text.trim()
                    }
                }

                XmlPullParser.END_TAG -> {
                    break
                }
            }

            // Only the first InLine or Wrapper child is kept.
            1 -> if (xmlPullParser.eventType == XmlPullParser.START_TAG && adElement.element == null) {
                // Once the holder is non-null, later children are ignored. An unknown tag or a
                // null Wrapper read leaves it null, so a later InLine or Wrapper can still fill
                // it.
                adElement.element = when (xmlPullParser.name) {
                    "InLine" -> {
                        val vastInLine = VastXmlHelper.readInLine(xmlPullParser)
                        // The InLine result is wrapped without a null check, so an InLine child
                        // always sets the holder.
                        VastInLineElement(vastInLine)
                    }

                    "Wrapper" -> {
                        val vastWrapper = VastXmlHelper.readWrapper(xmlPullParser)
                        // A Wrapper that the helper cannot read yields null, which leaves the slot
                        // open for a later sibling.
                        if (vastWrapper != null) VastWrapperElement(vastWrapper) else null
                    }

                    else -> null
                }
            }
        }
        // This advances one event so the loop reaches the Ad's closing tag or a lower depth.
        xmlPullParser.next()
    }
}
