/*
 * Mutable record of one window of a media timeline: its tag, timeline item, optional manifest time
 * range, timings and period range. A static block builds PLACEHOLDER_TIMELINE, which stands in
 * wherever no timeline is given. Instances are meant to be refilled through populate, which
 * overwrites every field and clears isPrepared. equals and hashCode cover the value fields but
 * leave out manifestUid and manifestPresent.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class TimelineWindow implements EventPayloadContract {
    /**
     * A plain Object sentinel. Its equality is identity, so a tag only matches this exact
     * instance.
     */
    public static final Object DEFAULT_TAG = new Object();
    public static final Object DEFAULT_MANIFEST = new Object();
    /**
     * Assigned once in the static block. The constructor and populate fall back to it when no
     * timeline is supplied.
     */
    public static final TimelineItem PLACEHOLDER_TIMELINE;
    /**
     * Taken from the timeline's UriBundle in populate, and null when the bundle or timeline is
     * missing.
     */
    public Object manifestUid;
    public Object tag;
    public TimelineItem timeline;
    public TimeRange manifest;
    /**
     * Must always equal (manifest != null). populate sets both together, and hasManifest checks
     * the pairing.
     */
    public boolean manifestPresent;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public boolean isPrepared;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /**
     * Only tag and timeline are set here. Other fields keep Java defaults until populate, so
     * manifest is null and manifestPresent is false, which keeps the invariant.
     */
    public TimelineWindow() {
        tag = DEFAULT_TAG;
        timeline = PLACEHOLDER_TIMELINE;
    }

    static {
        PlaybackTimer timer = new PlaybackTimer();
        CandidateProvider provider = CandidateFactory.DEFAULT;
        TrackCombinations combos = TrackCombinations.DEFAULT;
        List emptyKeys = Collections.EMPTY_LIST;
        TrackCombinations defaultCombos = TrackCombinations.DEFAULT;
        LaunchOptions launchOptions = LaunchOptions.DEFAULT;

        Uri emptyUri = Uri.EMPTY;
        UriBundle uriBundle = null;
        // The placeholder gets a UriBundle only when Uri.EMPTY is non-null; otherwise the bundle
        // is passed as null.
        if (emptyUri != null) {
            uriBundle = new UriBundle(emptyUri, null, null, emptyKeys, null, defaultCombos, null);
        }

        PLACEHOLDER_TIMELINE = new TimelineItem(
                "com.google.android.exoplayer2.Timeline",
                new TimerSettings(timer),
                uriBundle,
                new TimeRange(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                        -3.4028235E38f, -3.4028235E38f),
                MetadataPayload.instance,
                launchOptions
        );
    }

    public final boolean hasManifest() {
        // The two fields can only disagree if they are written directly, because populate always
        // sets them as a pair.
        StringUtil.checkState(manifestPresent == (manifest != null));
        return manifest != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact same class rather than instanceof.
        if (obj == null || TimelineWindow.class != obj.getClass()) return false;
        TimelineWindow that = (TimelineWindow) obj;
        return ValueComparator.areEqual(tag, that.tag)
                && ValueComparator.areEqual(timeline, that.timeline)
                && ValueComparator.areEqual(manifest, that.manifest)
                && presentationStartTimeMs == that.presentationStartTimeMs
                && windowStartTimeMs == that.windowStartTimeMs
                && elapsedRealtimeEpochOffsetMs == that.elapsedRealtimeEpochOffsetMs
                && isSeekable == that.isSeekable
                && isDynamic == that.isDynamic
                && isPrepared == that.isPrepared
                && defaultPositionUs == that.defaultPositionUs
                && durationUs == that.durationUs
                && firstPeriodIndex == that.firstPeriodIndex
                && lastPeriodIndex == that.lastPeriodIndex
                && positionInFirstPeriodUs == that.positionInFirstPeriodUs;
    }

    @Override
    public final int hashCode() {
        // tag.hashCode() is called without a null check, so a window populated with a null tag
        // throws NullPointerException here. Starting from 217 is the same as seeding 7 and then
        // multiplying by 31.
        int hash = tag.hashCode() + 217;
        hash = hash * 31 + timeline.hashCode();
        // 961 is 31*31, so this acts as two 31-steps with nothing added between them.
        hash *= 961;
        hash = hash + (manifest == null ? 0 : manifest.hashCode());
        hash *= 31;
        // Folds the high 32 bits into the low ones. For example, 1L<<32 gives (2^32 ^ 1), which
        // truncates to 1. The sum is computed as a long and cast back, which keeps the same low 32
        // bits as int arithmetic.
        hash = (int) (hash + (presentationStartTimeMs ^ (presentationStartTimeMs >>> 32)));
        hash = 31 * hash + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32));
        hash = 31 * hash + (int) (elapsedRealtimeEpochOffsetMs ^ (elapsedRealtimeEpochOffsetMs >>> 32));
        hash = 31 * hash + (isSeekable ? 1 : 0);
        hash = 31 * hash + (isDynamic ? 1 : 0);
        hash = 31 * hash + (isPrepared ? 1 : 0);
        hash = 31 * hash + (int) (defaultPositionUs ^ (defaultPositionUs >>> 32));
        hash = 31 * hash + (int) (durationUs ^ (durationUs >>> 32));
        hash = 31 * hash + firstPeriodIndex;
        hash = 31 * hash + lastPeriodIndex;
        hash = (int) (hash * 31 + (positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32)));
        return hash;
    }

    /**
     * Overwrites every field so that one instance can be reused. A null timeline argument is
     * replaced by the placeholder. manifestUid is still read from the argument, so in that case it
     * becomes null rather than the placeholder's value.
     */
    public final void populate(Object tag, TimelineItem timeline, long presentationStartTimeMs,
                               long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
                               TimeRange manifest, long defaultPositionUs, long durationUs, int firstPeriodIndex,
                               int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.tag = tag;
        this.timeline = timeline != null ? timeline : PLACEHOLDER_TIMELINE;
        Object newManifestUid = null;
        if (timeline != null) {
            UriBundle adjustmentFlags = timeline.uriBundle;
            if (adjustmentFlags != null) {
                newManifestUid = adjustmentFlags.manifestUid;
            }
        }
        this.manifestUid = newManifestUid;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        // Set together with manifest to keep the invariant that hasManifest checks.
        this.manifestPresent = manifest != null;
        this.manifest = manifest;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        // Not a parameter. Every refill starts as not prepared.
        this.isPrepared = false;
    }
}
