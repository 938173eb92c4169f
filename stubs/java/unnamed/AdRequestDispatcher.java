// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): delivers an ad's tasks (its expiry) on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class AdRequestDispatcher {
    public void invoke(Function0<?> task) {
        new Handler(Looper.getMainLooper()).post(task::invoke);
    }
}
