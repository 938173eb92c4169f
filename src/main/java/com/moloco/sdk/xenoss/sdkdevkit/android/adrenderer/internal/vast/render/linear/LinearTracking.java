/*
 * Turns the VAST tracking URL lists passed to the constructor into the shape that playback
 * tracking reads. Lists for mute, unmute, skip, progress, close, fullscreen and exit events are
 * stored as given. CreativeView and start URLs, plus any TrackingItem with an absolute offset,
 * become TrackingUrl entries in timedEvents. Quartile and complete URLs, plus percent-offset
 * items, become PercentTrackingEvent entries in percentEvents. Each built list with two or more
 * entries is then sorted with a ReportComparator. Nothing is fired here: the object only holds
 * this state, including two counters that start at zero.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import com.moloco.sdk.internal.error.crash.anr.ReportComparator;
import com.moloco.sdk.internal.services.events.EventEntity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.RenderState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.AbsoluteOffset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.PercentOffset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingOffset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.TrackingItem;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.MediaConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.MediaConfigProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.Assertions2;

public final class LinearTracking {
    public final List<String> closeUrls;
    public final List<String> exitUrls;
    public final List<String> fullscreenUrls;
    /**
     * Neither pendingCount nor pendingIndex is assigned in this class, so both start at 0.
     */
    public int pendingCount;
    public int pendingIndex;
    public final ArrayList<PercentTrackingEvent> percentEvents;
    public final List<String> progressUrls;
    public final List<String> skipUrls;
    public final ArrayList<TrackingUrl> timedEvents;
    public final List<String> muteUrls;
    public final List<String> unmuteUrls;
    public final RenderState renderState = new RenderState();
    /**
     * MediaConfigProvider.get() is called once per instance, when the instance is built.
     */
    public final MediaConfig mediaConfig = MediaConfigProvider.get();
    public final EventEntity eventTracker;
    /**
     * Unlike the other URL lists, this field is not final, so it can be replaced after
     * construction; it is null if the caller passes null.
     */
    public List<String> impressionUrls;

    public LinearTracking(EventEntity eventEntity, List impressionUrls, List creativeViewUrls, List startUrls,
            List firstQuartileUrls, List midpointUrls, List thirdQuartileUrls, List completeUrls, List muteUrls,
            List unmuteUrls, List skipUrls, List progressUrls, List closeUrls, List fullscreenUrls, List exitUrls,
            List trackingItems) {
        this.eventTracker = eventEntity;
        // These lists are stored by reference with no null check, so a null argument leaves its
        // field null.
        this.impressionUrls = impressionUrls;
        this.muteUrls = muteUrls;
        this.unmuteUrls = unmuteUrls;
        this.skipUrls = skipUrls;
        this.progressUrls = progressUrls;
        this.closeUrls = closeUrls;
        this.fullscreenUrls = fullscreenUrls;
        this.exitUrls = exitUrls;
        // arrayList collects time-based TrackingUrl entries and arrayList2 collects percent-based
        // entries; a null input list is skipped rather than causing a failure.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        if (creativeViewUrls != null) {
            ArrayList arrayList3 = new ArrayList(CollectionsKt.rXYOHmvG8jzNA(creativeViewUrls));
            Iterator it = creativeViewUrls.iterator();
            while (it.hasNext()) {
                // CreativeView and start URLs are given an offset of 0 ms.
                arrayList3.add(new TrackingUrl((String) it.next(), 0L));
            }
            arrayList.addAll(arrayList3);
        }
        if (startUrls != null) {
            ArrayList arrayList4 = new ArrayList(CollectionsKt.rXYOHmvG8jzNA(startUrls));
            Iterator it2 = startUrls.iterator();
            while (it2.hasNext()) {
                arrayList4.add(new TrackingUrl((String) it2.next(), 0L));
            }
            arrayList.addAll(arrayList4);
        }
        if (firstQuartileUrls != null) {
            ArrayList arrayList5 = new ArrayList(CollectionsKt.rXYOHmvG8jzNA(firstQuartileUrls));
            Iterator it3 = firstQuartileUrls.iterator();
            while (it3.hasNext()) {
                // The percentages are fixed: first quartile 25, midpoint 50, third quartile 75 and
                // complete 100. For example, one first-quartile URL and two complete URLs add
                // (url, 25), (url, 100) and (url, 100) before sorting.
                arrayList5.add(new PercentTrackingEvent((String) it3.next(), 25));
            }
            arrayList2.addAll(arrayList5);
        }
        if (midpointUrls != null) {
            ArrayList arrayList6 = new ArrayList(CollectionsKt.rXYOHmvG8jzNA(midpointUrls));
            Iterator it4 = midpointUrls.iterator();
            while (it4.hasNext()) {
                arrayList6.add(new PercentTrackingEvent((String) it4.next(), 50));
            }
            arrayList2.addAll(arrayList6);
        }
        if (thirdQuartileUrls != null) {
            ArrayList arrayList7 = new ArrayList(CollectionsKt.rXYOHmvG8jzNA(thirdQuartileUrls));
            Iterator it5 = thirdQuartileUrls.iterator();
            while (it5.hasNext()) {
                arrayList7.add(new PercentTrackingEvent((String) it5.next(), 75));
            }
            arrayList2.addAll(arrayList7);
        }
        if (completeUrls != null) {
            ArrayList arrayList8 = new ArrayList(CollectionsKt.rXYOHmvG8jzNA(completeUrls));
            Iterator it6 = completeUrls.iterator();
            while (it6.hasNext()) {
                arrayList8.add(new PercentTrackingEvent((String) it6.next(), 100));
            }
            arrayList2.addAll(arrayList8);
        }
        if (trackingItems != null) {
            Iterator it7 = trackingItems.iterator();
            while (it7.hasNext()) {
                TrackingItem trackingItem = (TrackingItem) it7.next();
                TrackingOffset offset = trackingItem.offset;
                String url = trackingItem.url;
                // Each item is routed by its offset type. An AbsoluteOffset goes to the timed list
                // with its millisecond value unchanged, so 5000 stays 5000. A PercentOffset goes
                // to the percent list with its percent.
                if (offset instanceof AbsoluteOffset) {
                    arrayList.add(new TrackingUrl(url, ((AbsoluteOffset) offset).offsetMillis));
                } else {
                    if (!(offset instanceof PercentOffset)) {
                        // Any other offset type reaches failUnmatchedBranch; the throw null after
                        // it would raise a NullPointerException if that call returned.
                        Assertions2.failUnmatchedBranch();
                        throw null;
                    }
                    arrayList2.add(new PercentTrackingEvent(url, ((PercentOffset) offset).percent));
                }
            }
        }
        // Sorting only runs with two or more entries, since a shorter list has no order to fix.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new ReportComparator(2));
        }
        this.timedEvents = arrayList;
        if (arrayList2.size() > 1) {
            // Percent events are sorted with a ReportComparator built with a different argument
            // than the one used for timed events.
            CollectionsKt.sortWith(arrayList2, new ReportComparator(3));
        }
        this.percentEvents = arrayList2;
    }
}
