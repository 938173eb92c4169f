/*
 * Posts remote push notifications as system notifications and replays a stored open-page action,
 * using static AtomicReference state shared between calls that may run on different threads.
 * showNotification filters by target player and drops a repeat of the last received id. While
 * ElmerenSdk.notificationsEnabled is false it parks the payload; otherwise it builds an intent to
 * NotificationOpenedActivity and posts it. handlePendingAction reports the stored action to the
 * SDK unless its id matches lastHandledId, opens its page, and clears the slot only if no newer
 * action replaced it. isForCurrentPlayer is the player filter both use.
 */
package unnamed;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.elmeren.sdk.android.NotificationOpenedActivity;
import com.elmeren.sdk.android.ElmerenConfig;
import com.elmeren.sdk.android.ElmerenSdk;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NotificationDispatcher {
    /**
     * Updated on each showNotification call that passes the player check. This happens before the
     * enablement, context and permission checks, so a repeat id is dropped even if the first one
     * was never shown.
     */
    public static final AtomicReference<String> lastReceivedId = new AtomicReference<>();

    /**
     * Compared in handlePendingAction so that a notification whose id matches it is not reported
     * to the SDK again.
     */
    public static final AtomicReference<String> lastHandledId = new AtomicReference<>();


    /**
     * Holds only the latest deferred payload; a later one overwrites it.
     */
    public static final AtomicReference<NotificationPayload> pendingNotification = new AtomicReference<>();
    public static final AtomicReference<NotificationPayload> pendingAction = new AtomicReference<>();

    /**
     * Returns false when there is no action or it targets another player, and true once the page
     * has been opened. The action's primary value is cast to String and used as the page path.
     */
    public static boolean handlePendingAction(final Context context, final ElmerenConfig config) {
        final NotificationPayload pendingNotif = pendingAction.get();
        if (pendingNotif == null || pendingNotif.action == null) {
            ElmerenSdk.logDebug("No pending notification action to handle");
            return false;
        }

        if (!isForCurrentPlayer(pendingNotif)) {
            return false;
        }

        // Objects.equals treats two nulls as equal, so a null id is not reported while
        // lastHandledId is also null.
        if (!Objects.equals(pendingNotif.id, lastHandledId.get())) {
            ElmerenSdk.handleRemotePushNotification(pendingNotif);
        }

        ElmerenSdk.openPage(context, (String) pendingNotif.action.primary, config);
        // If the pending notification changed, it was already set again
        // If the pending notification is null, we are done
        //noinspection StatementWithEmptyBody
        while (!pendingAction.compareAndSet(pendingNotif, null) && pendingAction.get() == pendingNotif);
        return true;
    }

    /**
     * Every early return leaves nothing posted; a null payload or one for another player also
     * leaves lastReceivedId unchanged.
     */
    public static void showNotification(final Context context, final NotificationPayload notification) {
        if (notification == null) {
            ElmerenSdk.logWarning("Notification is null, cannot handle notification");
            return;
        }

        if (!isForCurrentPlayer(notification)) {
            return;
        }

        // Skip a notification with the same id as the last one received
        final String previousNotificationId = lastReceivedId.getAndSet(notification.id);
        // lastReceivedId starts null, so a first payload with a null id counts as a duplicate.
        if (Objects.equals(previousNotificationId, notification.id)) {
            ElmerenSdk.logDebug("Duplicate notification received, skipping");
            return;
        }

        if (!ElmerenSdk.notificationsEnabled) {
            ElmerenSdk.logInfo("Notifications are disabled, adding notification to pending notifications");
            pendingNotification.set(notification);
            return;
        }

        if (context == null) {
            ElmerenSdk.logWarning("Context is null, cannot show notification");
            return;
        }

        // Check if we have POST_NOTIFICATIONS permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ElmerenSdk.logWarning("Notification permission not granted, cannot show notification");
                return;
            }
        }

        // The extras carry the payload fields for the opening activity; optional fields are added
        // only when present.
        Intent intent = new Intent(context, NotificationOpenedActivity.class);
        intent.setAction("com.elmeren.sdk.android.OPEN_NOTIFICATION");
        intent.putExtra("id", notification.id);
        intent.putExtra("source", "elmeren");
        if (notification.playerId != null) {
            intent.putExtra("playerId", notification.playerId);
        }
        intent.putExtra("title", notification.title);
        intent.putExtra("body", notification.body);
        if (notification.action != null) {
            // If serialization fails, the action extra is still added, with a null value.
            String actionJson = null;
            try {
                JSONObject actionObj = new JSONObject();
                actionObj.put("type", "OPEN_PAGE");
                actionObj.put("path", (String) notification.action.primary);
                String actionPlayerId = (String) notification.action.secondary;
                if (actionPlayerId != null) {
                    actionObj.put("playerId", actionPlayerId);
                }
                actionJson = actionObj.toString();
            } catch (JSONException e) {
                ElmerenSdk.logWarning("Failed to serialize OpenPageNotificationAction: " + e.getMessage());
            }
            intent.putExtra("action", actionJson);
        }
        if (notification.unreadMessageCount != null) {
            intent.putExtra("unreadMessageCount", notification.unreadMessageCount);
        }
        if (notification.unansweredMessageCount != null) {
            intent.putExtra("unansweredMessageCount", notification.unansweredMessageCount);
        }
        if (notification.sentAtMs != null) {
            intent.putExtra("sentAtMs", notification.sentAtMs);
        }

        // Truncating the millisecond clock to int gives a per-call value used as both request code
        // and notification id. Each post therefore gets its own PendingIntent rather than updating
        // an earlier one; two posts in the same millisecond get the same value.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationBuilderCompat.createBuilder(context);
            // The timeout defaults to 10 seconds; for example, timeoutSeconds 30 gives 30 * 1000L
            // = 30000 ms, computed as a long.
            NotificationBuilderCompat.setTimeoutAfter(builder,
                    (notification.timeoutSeconds != null ? notification.timeoutSeconds.intValue() : 10) * 1000L);
        } else {
            // Below API 26 no timeout is set.
            builder = new Notification.Builder(context);
        }

        int appIcon;
        try {
            // Any exception here falls back to a platform icon instead of aborting the post.
            appIcon = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).icon;
        } catch (Exception e) {
            ElmerenSdk.logError("Failed to get app icon, using fallback icon", e);
            appIcon = android.R.drawable.ic_dialog_info; // Fallback icon
        }

        builder.setSmallIcon(appIcon)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_HIGH);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, and then nothing is posted.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, builder.build());
        }
    }

    /**
     * Null and untargeted payloads pass. A targeted one passes only when its playerId equals
     * ElmerenSdk.loggedInPlayerId, so with no logged-in player every targeted payload is rejected.
     */
    public static boolean isForCurrentPlayer(final NotificationPayload payload) {
        if (payload == null) return true;

        // If notification is not targeted to a specific player, always handle it
        if (payload.playerId == null) return true;

        String currentPlayerId = ElmerenSdk.loggedInPlayerId;
        if (currentPlayerId != null && currentPlayerId.equals(payload.playerId)) {
            return true;
        }

        ElmerenSdk.logDebug("Notification is for a different player");
        return false;
    }
}
