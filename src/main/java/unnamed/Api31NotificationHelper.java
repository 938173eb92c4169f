package unnamed;

import android.app.Notification;

/**
 * Platform calls added in Android 12 (API 31), called only after an SDK check.
 */
public abstract class Api31NotificationHelper {

    // Shows the foreground service's notification at once instead of after the platform's delay.
    public static void setForegroundServiceImmediate(Notification.Builder builder) {
        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
    }
}
