package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesUtil {
    /**
     * Delegates setting the usage on the builder to AudioAttributesHelper.
     */
    public static void applyAudioUsage(AudioAttributes.Builder builder, int usage) {
        AudioAttributesHelper.withUsage(builder, usage);
    }
}
