package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static android.media.AudioAttributes.Builder newBuilder() {
        return new AudioAttributes.Builder();
    }

    public static android.media.AudioAttributes.Builder withUsage(android.media.AudioAttributes.Builder builder, int i2) {
        return builder.setUsage(i2);
    }

    public static android.media.AudioAttributes.Builder withContentType(android.media.AudioAttributes.Builder builder, int i2) {
        return builder.setContentType(i2);
    }

    public static AudioAttributes build(android.media.AudioAttributes.Builder builder) {
        return builder.build();
    }

    public static android.media.AudioAttributes.Builder withLegacyStreamType(android.media.AudioAttributes.Builder builder, int i2) {
        return builder.setLegacyStreamType(i2);
    }

    /**
     * Passes the usage value through unchanged; no range check happens here.
     */
    public static void setUsageCompat(AudioAttributes.Builder builder, int i) {
        withUsage(builder, i);
    }
}
