/*
 * Pairs a track group with a format, and keeps both fields immutable.
 */
package unnamed;

public final class TrackFormatPair {
    public final androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format;
    public final Context2 trackGroup;

    /**
     * The arguments come in the opposite order to the field declarations: group first, then
     * format.
     */
    public TrackFormatPair(Context2 trackGroup, androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format) {
        this.format = format;
        this.trackGroup = trackGroup;
    }
}
