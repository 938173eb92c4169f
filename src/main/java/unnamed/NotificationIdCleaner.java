/*
 * Turns the keys of the given map into a set of string IDs and passes that set to the manager held
 * in the shared CleanerState. When the state's counter has reached 50, it first prunes IDs that
 * have no matching broadcast PendingIntent, are not among the active status bar notifications and
 * are not the ID carried by the current activity's intent. The counter is reset to zero on every
 * call, and isAllowed always returns false.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.unity.androidnotifications.UnityNotificationManager;
import com.unity3d.player.UnityPlayer;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

/** Collects the scheduled notification IDs and, once the counter reaches 50, prunes IDs that are no longer pending or shown. */
public final class NotificationIdCleaner extends NotificationChannelFilter {
    /**
     * Must be set before isAllowed runs, because its manager and counter are read without a null
     * check.
     */
    public CleanerState state;

    @Override
    public final boolean isAllowed(UnityNotificationManager manager, ConcurrentHashMap map) {
        HashSet<String> hashSet = new HashSet<>();
        Enumeration keys = map.keys();
        while (keys.hasMoreElements()) {
            hashSet.add(String.valueOf(keys.nextElement()));
        }
        CleanerState state = this.state;
        UnityNotificationManager unityNotificationManager = state.manager;
        // The threshold is read before the reset, so a counter of 50 or more triggers exactly one
        // pruning pass for this call.
        boolean shouldRemove = state.counter >= 50;
        state.counter = 0;
        if (shouldRemove) {
            Log.d("UnityNotifications", "Checking for invalid notification IDs still hanging around");
            Intent intent = new Intent(unityNotificationManager.MoY9tRQvFJDrxMwb1533Q, UnityNotificationManager.class);
            intent.setFlags(268468224);
            HashSet<String> hashSet2 = new HashSet<>();
            for (String strId: hashSet) {
                // Each key must parse as an int, or Integer.valueOf throws NumberFormatException
                // and the manager is never updated.
                int intValue = Integer.valueOf(strId).intValue();
                // A null result means no broadcast PendingIntent exists for this ID with this
                // intent, so the ID becomes a removal candidate.
                if (PendingIntent.getBroadcast(unityNotificationManager.MoY9tRQvFJDrxMwb1533Q, intValue, intent, 603979776) == null) {
                    hashSet2.add(strId);
                }
            }
            StatusBarNotification[] arrayOfStatusBarNotification = unityNotificationManager.getNotificationManager().getActiveNotifications();
            int activeCount = arrayOfStatusBarNotification.length;
            for (int i = 0; i < activeCount; i++) {
                hashSet2.remove(String.valueOf(arrayOfStatusBarNotification[i].getId()));
            }
            Activity activity = UnityPlayer.currentActivity;
            if (activity != null) {
                Intent intent2 = activity.getIntent();
                if (intent2.hasExtra("com.unity.NotificationID")) {
                    hashSet2.remove(String.valueOf(intent2.getExtras().getInt("com.unity.NotificationID")));
                }
            }
            // Example: with keys {"3","7"}, where only 7 lacks a pending broadcast and is neither
            // shown nor in the activity intent, hashSet3 ends as {"3"}, and 7 is removed from
            // wkvf4uNdR3XuX810IN7 and passed to ZoKY0NdEup.
            HashSet<String> hashSet3 = new HashSet<>(hashSet);
            for (String strId2 : hashSet2) {
                hashSet3.remove(strId2);
                unityNotificationManager.wkvf4uNdR3XuX810IN7.remove(strId2);
            }
            for (String strId3 : hashSet2) {
                unityNotificationManager.ZoKY0NdEup(strId3);
            }
            hashSet = hashSet3;
        }
        // This runs on every call, with the key snapshot minus any IDs pruned above.
        unityNotificationManager.Ox15pBruyeyXlX8RFOt(hashSet);
        return false;
    }
}
