/*
 * Holds a fixed, non-empty choice of tracks from one track group. The constructor copies the
 * chosen formats, sorts them, then finds each sorted format's position in the group, so formats[k]
 * and trackIndices[k] always describe the same track. The query methods read these two parallel
 * arrays, and the selected format is always the first one after sorting. Equality and the cached
 * hash depend only on the group's identity and the index array. A static helper turns a list of
 * per-item values into checkpoints that carry the total.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class FixedTrackSelection implements TrackSelection {
    /**
     * Filled lazily by hashCode; zero means not yet computed, so a hash that really is zero is
     * computed again on every call.
     */
    public int hashCache;
    public final int reason;
    public final TrackGroup trackGroup;
    public final int length;
    public final TrackFormat[] formats;
    public final int[] trackIndices;

    public FixedTrackSelection(int i, TrackGroup trackGroup2, int[] tracks) {
        this.reason = i;
        // Requires at least one track, which getSelectedFormat relies on when it reads formats[0].
        ExtractorUtil.checkArgument(tracks.length > 0);
        // Dereferences the group so that a null group fails here with a NullPointerException.
        trackGroup2.getClass();
        TrackFormat[] groupFormats = trackGroup2.formats;
        this.trackGroup = trackGroup2;
        this.length = tracks.length;
        this.formats = new TrackFormat[this.length];
        for (int i2 = 0; i2 < tracks.length; i2++) {
            // Each entry of tracks is an index into the group's formats; for example, tracks {2,0}
            // copies groupFormats[2] and then groupFormats[0].
            this.formats[i2] = groupFormats[tracks[i2]];
        }
        // Sorting loses the caller's track order, so the group positions have to be found again in
        // the loop below.
        Arrays.sort(this.formats, new IntHolder2(1));
        this.trackIndices = new int[this.length];
        for (int i3 = 0; i3 < this.length; i3++) {
            // Position of the sorted format in the group, compared by identity.
            TrackFormat format = this.formats[i3];
            int index = -1;
            for (int j = 0; j < groupFormats.length; j++) {
                // On identity matches, the first match wins, so the lowest matching group position
                // is recorded.
                if (format == groupFormats[j]) {
                    index = j;
                    break;
                }
            }
            this.trackIndices[i3] = index;
        }
        long[] values = new long[this.length];
    }

    @Override // unnamed.TrackSelection
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override // unnamed.TrackSelection
    public final int length() {
        return this.trackIndices.length;
    }

    @Override // unnamed.TrackSelection
    public final TrackFormat getFormat(int i) {
        return this.formats[i];
    }

    @Override // unnamed.TrackSelection
    public final int getIndexInTrackGroup(int i) {
        return this.trackIndices[i];
    }

    @Override // unnamed.TrackSelection
    public final int indexOf(int i) {
        // Maps a group index back to its position in this selection; for example, with
        // trackIndices {3,1}, indexOf(1) is 1 and indexOf(5) is -1.
        for (int i2 = 0; i2 < this.length; i2++) {
            if (this.trackIndices[i2] == i) {
                return i2;
            }
        }
        return -1;
    }

    @Override // unnamed.TrackSelection
    public final TrackFormat getSelectedFormat() {
        return this.formats[0];
    }

    @Override // unnamed.TrackSelection
    public void enable() {
        int i = this.reason;
    }

    @Override // unnamed.TrackSelection
    public void disable() {
        int i = this.reason;
    }

    @Override // unnamed.TrackSelection
    public void onPlaybackSpeed(float f) {
        int i = this.reason;
    }

    @Override
    public final int hashCode() {
        if (this.hashCache == 0) {
            // The group contributes by identity, which matches equals comparing groups with ==.
            this.hashCache = Arrays.hashCode(this.trackIndices) + (System.identityHashCode(this.trackGroup) * 31);
        }
        return this.hashCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FixedTrackSelection fixedTrackSelection = (FixedTrackSelection) obj;
        return this.trackGroup == fixedTrackSelection.trackGroup && Arrays.equals(this.trackIndices, fixedTrackSelection.trackIndices);
    }

    private final void clearHashCache() {
    }

    /**
     * Sums every value, then gives each non-null entry a Checkpoint of the total and the value at
     * the same index; for example, values {2,3} gives (5,2) and (5,3). values must be at least as
     * long as builders.
     */
    public static void notifyListeners(ArrayList builders, long[] values) {
        long j = 0;
        for (long j2 : values) {
            j += j2;
        }
        for (int i = 0; i < builders.size(); i++) {
            ItemCollector builder = (ListCollector) builders.get(i);
            if (builder != null) {
                builder.add(new Checkpoint(j, values[i]));
            }
        }
    }

    private final void onSpeedUpdated(float f) {
    }

    private final void checkNotEmpty() {
    }

    public final void onEnabled() {
    }

    public final void updatePlaybackSpeed(float f) {
    }

    public final void onReset() {
    }
}
