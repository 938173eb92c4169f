package unnamed;

import android.app.Activity;

import com.elmeren.sdk.android.ElmerenSdk;

/**
 * ElmerenSdk's events on the main thread. Kind 0: the support view opened; 1: ask for the
 * notification permission; 27: the support view closed; 28 and 29: the unread and unanswered
 * counts went to 0.
 */
public final class SdkEventTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public SdkEventTask(int kind) {
        this(kind, null);
    }

    public SdkEventTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ElmerenSdk.notifyEventListenerOnOpen();
                return;
            case 1:
                try {
                    // Any failure, such as an older platform, is logged instead of thrown.
                    activity.requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 0);
                } catch (Throwable e) {
                    ElmerenSdk.logError("Failed to request notification permission", e);
                }
                return;
            case 27:
                ElmerenSdk.notifyEventListenerOnClose();
                return;
            case 28:
                ElmerenSdk.notifyEventListenerOnUpdateUnreadMessageCount(0);
                return;
            default:
                ElmerenSdk.notifyEventListenerOnUpdateUnansweredMessageCount(0);
        }
    }
}
