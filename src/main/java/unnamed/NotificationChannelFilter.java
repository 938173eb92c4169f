/*
 * Abstract yes/no check over a notification manager and a concurrent channel map; subclasses
 * supply the rule.
 */
package unnamed;

import com.unity.androidnotifications.UnityNotificationManager;

import java.util.concurrent.ConcurrentHashMap;

public abstract class NotificationChannelFilter {

   public abstract boolean isAllowed(UnityNotificationManager manager, ConcurrentHashMap channels);
}
