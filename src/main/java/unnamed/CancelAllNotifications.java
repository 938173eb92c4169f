/*
 * Cancels every notification held in the given map through the manager, then empties the map and
 * reports whether anything was cancelled.
 */
package unnamed;

import com.unity.androidnotifications.UnityNotificationManager;

import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;

public final class CancelAllNotifications extends NotificationChannelFilter {
    @Override
    public final boolean isAllowed(
            UnityNotificationManager unityNotificationManager,
            ConcurrentHashMap notifications) {
        // An empty map means nothing to cancel, so the method returns false without calling the
        // manager.
        if (notifications.isEmpty()) {
            return false;
        }
        Enumeration keys = notifications.keys();
        while (keys.hasMoreElements()) {
            // Each key must be an Integer id; it is passed to the manager once as a number and
            // once as its string form.
            Integer id = (Integer) keys.nextElement();
            unityNotificationManager.kwX69ytAGwH79FDth(id);
            unityNotificationManager.ZoKY0NdEup(String.valueOf(id));
        }
        // Cleared only after the loop, so every id seen during iteration is handled before the map
        // is emptied.
        notifications.clear();
        return true;
    }
}
