/*
 * Runnable that applies one window change to a ControllerActivity, picked by an action code fixed
 * at construction.
 */
package unnamed;

import android.view.View;

import com.ironsource.sdk.controller.ControllerActivity;

public final class ControllerActivityWindowTask implements Runnable {

    public final int action;

    public final ControllerActivity activity;

    public ControllerActivityWindowTask(ControllerActivity controllerActivity, int i) {
        this.action = i;
        this.activity = controllerActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        ControllerActivity controllerActivity = this.activity;
        // Action 0 sets the decor view's system UI visibility to 5894 when the activity's
        // x7jhOhDIDBG67 flag is true and 1798 otherwise; 1 adds window flag 128; every other value
        // clears that same flag.
        switch (i) {
            case 0:
                View decorView = controllerActivity.getWindow().getDecorView();
                String str = ConfigUtils.TAG;
                decorView.setSystemUiVisibility(controllerActivity.x7jhOhDIDBG67 ? 5894 : 1798);
                return;
            case 1:
                controllerActivity.getWindow().addFlags(128);
                return;
            default:
                controllerActivity.getWindow().clearFlags(128);
                return;
        }
    }
}
