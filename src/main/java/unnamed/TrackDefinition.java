/*
 * Pairs a track group with selected track indices. An empty selection is only logged as an error,
 * and the object is still built. The caller's array is stored without copying, so later writes to
 * it show through.
 */
package unnamed;

public final class TrackDefinition {
    public final int[] tracks;
    public final TrackGroupData trackGroup;

    public TrackDefinition(int i, TrackGroupData group, int[] selectedTracks) {
        if (selectedTracks.length == 0) {
            LogUtil.error("ETSDefinition", "Empty tracks are not allowed", new IllegalArgumentException());
        }
        this.trackGroup = group;
        this.tracks = selectedTracks;
    }
}
