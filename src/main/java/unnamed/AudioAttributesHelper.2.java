package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    /**
     * Passes the usage value through unchanged; no range check happens here.
     */
    public static void setUsageCompat(AudioAttributes.Builder builder, int i) {
        AudioBuilderCalls.setIntValue(builder, i);
    }
}
