/*
 * Passes notificationId to one manager method, then removes the Integer-keyed entry from the map.
 * Only when an entry was actually removed does it pass the id, as a string, to a second manager
 * method and return true.
 */
package unnamed;

import com.unity.androidnotifications.UnityNotificationManager;

import java.util.concurrent.ConcurrentHashMap;

public final class NotificationCancelTask extends NotificationChannelFilter {

    public int notificationId;

    @Override // unnamed.NotificationChannelFilter
    public final boolean isAllowed(UnityNotificationManager unityNotificationManager, ConcurrentHashMap concurrentHashMap) {
        int i = this.notificationId;
        unityNotificationManager.kwX69ytAGwH79FDth(i);
        if (concurrentHashMap.remove(Integer.valueOf(i)) != null) {
            unityNotificationManager.ZoKY0NdEup(String.valueOf(i));
            return true;
        }
        return false;
    }
}
