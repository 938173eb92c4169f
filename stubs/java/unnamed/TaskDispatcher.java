// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): runs a callback on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class TaskDispatcher {
    public static void dispatch(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
