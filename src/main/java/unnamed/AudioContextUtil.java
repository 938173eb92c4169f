/*
 * Static helpers that pass straight through to AudioTrack.Builder.setContext and
 * Context.createDeviceContext, adding no logic of their own.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;

public abstract class AudioContextUtil {
    public static void setContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static Context createDeviceContext(int deviceId, Context context) {
        return context.createDeviceContext(deviceId);
    }
}
