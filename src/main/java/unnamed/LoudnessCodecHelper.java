/*
 * Static wrappers around newer platform calls: one sets a job's trace tag, and two create a
 * LoudnessCodecController with either a callback or a listener.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.LoudnessCodecController;

public abstract class LoudnessCodecHelper {
    public static void setTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }

    /**
     * The executor passed here is the one the controller uses to deliver callbacks.
     */
    public static LoudnessCodecController createLoudnessCodecController(int i, LoudnessCallback loudnessCallback) {
        return LoudnessCodecController.create(i, DirectExecutor.INSTANCE, loudnessCallback);
    }

    public static LoudnessCodecController createLoudnessCodecControllerWithListener(int i, LoudnessListener loudnessListener) {
        return LoudnessCodecController.create(i, ImmediateExecutor.INSTANCE, loudnessListener);
    }
}
