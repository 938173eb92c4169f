// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the application context it holds once the SDK is
// initialized; null before that.
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public static volatile Context context;
}
