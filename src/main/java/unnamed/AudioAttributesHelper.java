/*
 * Wraps the platform AudioAttributes.Builder calls in static helpers, so a caller creates one
 * builder, applies usage, content type or legacy stream type to it, and then passes the same
 * builder to build.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static android.media.AudioAttributes.Builder newBuilder() {
        return new AudioAttributes.Builder();
    }

    public static android.media.AudioAttributes.Builder withUsage(android.media.AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static android.media.AudioAttributes.Builder withContentType(android.media.AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes build(android.media.AudioAttributes.Builder builder) {
        return builder.build();
    }

    public static android.media.AudioAttributes.Builder withLegacyStreamType(android.media.AudioAttributes.Builder builder, int streamType) {
        return builder.setLegacyStreamType(streamType);
    }

    /**
     * Applies the usage to the builder in place and discards the returned builder, so callers go
     * on using the instance they passed in.
     */
    public static void setUsageCompat(AudioAttributes.Builder builder, int usage) {
        withUsage(builder, usage);
    }
}
