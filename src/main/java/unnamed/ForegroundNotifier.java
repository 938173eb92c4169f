/*
 * Forwards a stored foreground flag to one external static callback chosen by type: 0, 1 and 2
 * each select a fixed call, and any other value sets the foreground state in the default branch.
 * Both values are fixed at construction, so each instance always makes the same call.
 */
package unnamed;

import com.applovin.mediation.unity.MaxUnityAdManager;
import com.caldavio.socialsdk.NativeCalls;
import com.elmeren.sdk.android.ElmerenSdk;
import com.elmeren.sdk.unity.ElmerenAndroidBridge;

public final class ForegroundNotifier implements Runnable {
    public final int type;
    public final boolean isForeground;

    public ForegroundNotifier(final boolean isForeground, final int type) {
        this.type = type;
        this.isForeground = isForeground;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MaxUnityAdManager.xLzzK9NZ3f17lvXc6e4qgMne(this.isForeground);
                break;
            case 1:
                NativeCalls.RibJOmfXZOv1zDUST1rH54YoLW(this.isForeground);
                break;
            case 2:
                NativeCalls.MoY9tRQvFJDrxMwb1533Q(this.isForeground);
                break;
            // Any type other than 0, 1 or 2 lands here, negatives included.
            default:
                String bridgeName = ElmerenAndroidBridge.BA_RNOHODG;
                ElmerenSdk.setIsInForeground(this.isForeground);
        }
    }
}
