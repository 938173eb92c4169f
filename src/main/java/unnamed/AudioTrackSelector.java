/*
 * Chooses audio tracks for playback and tracks whether spatialized audio output is active. The
 * constructor builds the wrapped track selector from an AudioContext. When spatialization is not
 * blocked and the SDK level is 32 or higher, it also wraps the system spatializer taken from
 * AudioManager. selectAudioTrackGroup groups candidate tracks into lists and keeps the best list
 * by a comparator, while getLanguageMatchScore ranks a format's language against a preferred one.
 * updateSpatializationState reads the shared selector and spatializer state under lock and
 * notifies the listener after releasing it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class AudioTrackSelector {
    public static final LazyValue3 defaultInstance = LazyValue3.of(new IntHolder2(13));
    public AudioCapabilities capabilities;
    public InvalidationListener listener;
    /**
     * Guards the reads of trackSelector and spatializer in updateSpatializationState.
     */
    public final Object lock;
    public final FieldDescriptor parameters;
    public SpatializationState state;
    /**
     * Fixed at construction; when true, no spatializer handler is created and
     * updateSpatializationState never dispatches.
     */
    public final boolean spatializerBlocked;
    /**
     * Stays null when spatialization is blocked, the SDK is below 32, or no AudioManager service
     * is returned.
     */
    public SpatializerSessionHandler spatializer;
    public final androidx.media3.exoplayer.trackselection.IJloMSs6iekkTKRZK5ussQgblf9H trackSelector;

    public AudioTrackSelector(Context context) {
        FieldDescriptor fieldDescriptor = new FieldDescriptor(9);
        int i = androidx.media3.exoplayer.trackselection.IJloMSs6iekkTKRZK5ussQgblf9H.V1LXKhMi7baLYFL7;
        AudioContext audioContext = new AudioContext(context);
        androidx.media3.exoplayer.trackselection.IJloMSs6iekkTKRZK5ussQgblf9H trackSelector = new androidx.media3.exoplayer.trackselection.IJloMSs6iekkTKRZK5ussQgblf9H(audioContext);
        this.lock = new Object();
        context.getApplicationContext();
        this.parameters = fieldDescriptor;
        this.trackSelector = trackSelector;
        this.state = SpatializationState.UNKNOWN;
        boolean isSpatializationBlocked = AudioUtil.isSpatializationBlocked(context);
        this.spatializerBlocked = isSpatializationBlocked;
        if (!isSpatializationBlocked) {
            // AudioManager.getSpatializer exists only from API 32, so older devices keep a null
            // handler.
            if (AudioUtil.sdkInt >= 32) {
                SpatializerSessionHandler spatializerSessionHandler;
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                // getSystemService can return null, in which case the handler is left null instead
                // of failing.
                if (audioManager == null) {
                    spatializerSessionHandler = null;
                } else {
                    spatializerSessionHandler = new SpatializerSessionHandler(audioManager.getSpatializer(), 4);
                }
                this.spatializer = spatializerSessionHandler;
            }
        }
    }

    // 4: exact match, 3: prefix match, 2: same primary language, 1: undefined language allowed, 0: no match
    public static int getLanguageMatchScore(androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format, String str, boolean z) {
        // A non-empty exact match returns 4 at once; everything else goes through the normalized
        // checks. Example: preferred "en" and format "en-US" are not equal, both survive
        // normalization, and "en-US" starts with "en", so the result is 3.
        if (TextUtils.isEmpty(str) || !str.equals(format.ZoKY0NdEup)) {
            String normalizeLanguage = normalizeLanguage(str);
            String normalizeLanguage2 = normalizeLanguage(format.ZoKY0NdEup);
            if (normalizeLanguage2 == null || normalizeLanguage == null) {
                // Missing or "und" on either side gives 1 only when z is set and the format itself
                // has no language. Example: preferred "en", format "und", z true gives 1; with z
                // false it gives 0.
                return (!z || normalizeLanguage2 != null) ? 0 : 1;
            } else {
                if (normalizeLanguage2.startsWith(normalizeLanguage) || normalizeLanguage.startsWith(normalizeLanguage2)) {
                    return 3;
                }
                int i = AudioUtil.sdkInt;
                // Only the part before the first hyphen is compared. "en-GB" and "en-US" fail the
                // prefix test but both yield "en", so the result is 2; "fr" and "de" give 0.
                return normalizeLanguage2.split("-", 2)[0].equals(normalizeLanguage.split("-", 2)[0]) ? 2 : 0;
            }
        }
        return 4;
    }

    // Collects candidate groups for the renderer type and picks the best one with the comparator.
    public static Pair selectAudioTrackGroup(int rendererTrackType, TrackGroupArray groups, int[][][] renderersFormatSupport, OverrideSelector overrideSelector, Comparator trackComparator) {
        ArrayList arrayList = new ArrayList();
        // Only groups whose track type equals rendererTrackType are considered.
        for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
            if (rendererTrackType == groups.trackTypes[groupIndex]) {
                TrackGroup group = groups.groups[groupIndex];
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    Track track = group.getTrack(trackIndex);
                    // The returned combinations are indexed in parallel with the track's formats
                    // and with their support flags.
                    TrackCombinations trackCombinations = overrideSelector.select(groupIndex, track, renderersFormatSupport[groupIndex][trackIndex]);
                    int tracklength = track.length;
                    boolean[] handledCandidateIndices = new boolean[tracklength];
                    for (int trackCandidateIndex = 0; trackCandidateIndex < tracklength; trackCandidateIndex++) {
                        AbstractCollection list;
                        TrackCandidate trackCandidate = (TrackCandidate) trackCombinations.get(trackCandidateIndex);
                        int fixedSelectionType = trackCandidate.getKind();
                        // Kind 0 candidates are skipped, and indices already absorbed into an
                        // earlier list never start a new one.
                        if (!handledCandidateIndices[trackCandidateIndex] && fixedSelectionType != 0) {
                            // Kind 1 makes a single-element list. Any other kind starts a list
                            // that absorbs every later kind-2 candidate it canMerge with, marking
                            // each one handled. Example: kinds [2,2,1], where c0 merges c1, give
                            // the lists [c0,c1] and [c2].
                            if (fixedSelectionType == 1) {
                                list = CandidateFactory.createSingleton(trackCandidate);
                            } else {
                                list = new ArrayList();
                                list.add(trackCandidate);
                                for (int i = trackCandidateIndex + 1; i < tracklength; i++) {
                                    TrackCandidate trackCandidate2 = (TrackCandidate) trackCombinations.get(i);
                                    if (trackCandidate2.getKind() == 2 && trackCandidate.canMerge(trackCandidate2)) {
                                        list.add(trackCandidate2);
                                        handledCandidateIndices[i] = true;
                                    }
                                }
                            }
                            arrayList.add(list);
                        }
                    }
                }
            }
        }
        // No eligible candidate in any matching group means there is nothing to select, so null is
        // returned.
        if (arrayList.isEmpty()) {
            return null;
        }
        // The comparator ranks whole candidate lists, not single candidates.
        List selectedCandidates = (List) Collections.max(arrayList, trackComparator);
        int[] trackIndices = new int[selectedCandidates.size()];
        for (int i2 = 0; i2 < selectedCandidates.size(); i2++) {
            trackIndices[i2] = ((TrackCandidate) selectedCandidates.get(i2)).trackIndex;
        }
        // The group index and reason come from the first candidate of the winning list; the track
        // indices come from every member.
        TrackCandidate trackCandidate3 = (TrackCandidate) selectedCandidates.get(0);
        return Pair.create(new SelectionResult(trackCandidate3.groupIndex, trackIndices), trackCandidate3.reason);
    }

    /**
     * Empty strings and "und" both map to null, which is how getLanguageMatchScore detects an
     * absent language.
     */
    public static String normalizeLanguage(String str) {
        return (TextUtils.isEmpty(str) || TextUtils.equals(str, "und")) ? null : str;
    }

    /**
     * The decision is made under lock, and dispatch happens after the lock is released, so the
     * listener never runs while the lock is held.
     */
    public final void updateSpatializationState() {
        int i = 0;
        synchronized(this.lock) {
            // Notifying requires the selector's kcxgMVJfBBF4f7UHd6kJeXNfcqi flag, no block, API 32
            // or higher, and a handler that reports spatialization as enabled.
            if (this.trackSelector.kcxgMVJfBBF4f7UHd6kJeXNfcqi && !this.spatializerBlocked && AudioUtil.sdkInt >= 32) {
                SpatializerSessionHandler spatializerSessionHandler = this.spatializer;
                if(spatializerSessionHandler != null) {
                    if (spatializerSessionHandler.isSpatializationEnabled) {
                        i = 1;
                    }
                }
            }
        }

        if(i != 0) {
            InvalidationListener currentListener = this.listener;
            if (currentListener != null) {
                // With no listener set, the change is dropped silently.
                currentListener.eventHandler.dispatchEvent(10);
            }
        }
    }
}
