/*
 * Describes one ad group: its index, count, per-ad states, tracks, durations and ids, plus a URI
 * for each track taken from its media item. The constructor requires one state per track and
 * builds the URI array in the same order as the tracks. getNextRequestedIndex scans the states to
 * find the next ad still to be handled. equals and hashCode use the same six fields, so equal
 * groups hash alike.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroupInfo {

    public final long[] durationsUs;

    public final String[] ids;

    public final int index;

    public final int[] states;

    public final Uri[] uris;

    public final int count;

    public final AdGroupTrack[] tracks;

    public AdGroupInfo(
            int index,
            int count,
            int[] states,
            AdGroupTrack[] tracks,
            long[] durationsUs,
            String[] ids) {
        // Fails through Assertions.checkArgument unless states and tracks have the same length, so
        // each track index also indexes its state.
        boolean z = true;
        int i2 = states.length;
        int i3 = tracks.length;
        if (i2 != i3) {
            z = false;
        }
        Assertions.checkArgument(z);
        this.index = index;
        this.count = count;
        this.states = states;
        this.tracks = tracks;
        this.durationsUs = durationsUs;
        // Holds one URI per track; the loop fills each slot from the track at the same index.
        Uri[] uriArr = new Uri[tracks.length];
        this.uris = uriArr;
        int i = 0;

        while (true) {
            Uri[] uriArr2 = this.uris;
            if (i >= uriArr2.length) {
                break;
            }
            AdGroupTrack a = tracks[i];
            Uri uri = null;
            // A null track leaves a null URI. A non-null track whose mediaItem is null makes
            // getClass throw NullPointerException.
            if (a != null) {
                MediaItem localConfiguration = a.mediaItem;
                localConfiguration.getClass();
                uri = localConfiguration.uri;
            }
            uriArr2[i] = uri;
            i++;
        }
        this.ids = ids;
    }

    /**
     * Returns the first index after i2 whose state is 0 or 1, or states.length if none remains;
     * for states {2, 0} and i2 = -1 it skips index 0 and returns 1.
     */
    public final int getNextRequestedIndex(int i2) {
        int i = i2 + 1;
        while (true) {
            int[] iArr = this.states;
            if (i >= iArr.length) {
                return i;
            }
            int i3 = iArr[i];
            if (i3 == 0) {
                return i;
            }
            if (i3 == 1) {
                return i;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return z;
        }
        if (object == null) {
            return false;
        }
        Class localClassObject = object.getClass();
        Class<AdGroupInfo> clazz = AdGroupInfo.class;
        if (clazz != localClassObject) {
            return false;
        }
        AdGroupInfo obj = (AdGroupInfo) object;
        // The uris array is left out because the constructor derives it from tracks, which are
        // already compared.
        if (this.index == obj.index && this.count == obj.count && Arrays.equals(this.tracks, obj.tracks) && Arrays.equals(this.states, obj.states) && Arrays.equals(this.durationsUs, obj.durationsUs) && Arrays.equals(this.ids, obj.ids)) {
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iArr = (this.index * 31 + this.count) * 31;
        int iArr2 = (Arrays.hashCode(this.tracks) + iArr * 31) * 31;
        int iArr3 = (Arrays.hashCode(this.states) + iArr2) * 31;
        return ((Arrays.hashCode(this.durationsUs) + iArr3) * 31 * 961 + Arrays.hashCode(this.ids)) * 31;
    }

    static {
        CoreUtils.checkFiveInts(0, 1, 2, 3, 4);
        CoreUtils.checkFiveInts(5, 6, 7, 8, 9);
        ConstantsHolder2.validateCount(10);
    }
}
