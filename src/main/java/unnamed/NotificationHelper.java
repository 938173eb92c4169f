/*
 * Builds the ongoing download-progress notification and registers the channel it posts to, reading
 * the title and channel name from BackgroundDownloads under its lockMain lock. Both methods use
 * CHANNEL_ID, so on API 26 and later createNotificationChannel has to run before a notification
 * built here can be shown.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.evtevio.oxidesurvivalisland.BackgroundDownloads;

public abstract class NotificationHelper {

    // Final public static fields
  public static final String CHANNEL_ID = StringDecoder.decode(new byte[]{});
  public static final String ICON_NAME = StringDecoder.decode(new byte[]{});
  public static final String ICON_DEF_TYPE = StringDecoder.decode(new byte[]{});
  public static final String PROGRESS_SUFFIX = StringDecoder.decode(new byte[]{});

    // Public static methods
  public static Notification buildProgressNotification(int progress, Context context) {
        Notification.Builder builder;

        // Notification channels exist only from API 26, so older versions use the plain builder
        // with no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = OreoNotificationApi.createBuilder(
                    OreoNotificationApi.newBuilder(context, CHANNEL_ID));
        } else {
            builder = new Notification.Builder(context);
        }

        int iconId = context.getResources().getIdentifier(
                ICON_NAME, ICON_DEF_TYPE, context.getPackageName());
        // getIdentifier returns 0 when no such resource exists; the app icon is used then, so the
        // notification still has the small icon it needs.
        if (iconId == 0) {
            iconId = context.getApplicationInfo().icon;
        }

        String title;
        // Read under BackgroundDownloads.lockMain so the latest value written under that lock is
        // seen.
        synchronized (BackgroundDownloads.lockMain) {
            title = BackgroundDownloads.notificationTitle;
        }

        builder.setSmallIcon(iconId)
                .setContentTitle(title)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false);

        // A progress of 0 or more draws a determinate bar out of 100 with the number plus
        // PROGRESS_SUFFIX as text, so 42 shows a bar at 42 of 100; any negative value shows an
        // indeterminate bar and no text.
        if (progress >= 0) {
            builder.setProgress(100, progress, false)
                    .setContentText(progress + PROGRESS_SUFFIX);
        } else {
            builder.setProgress(0, 0, true);
        }

        Intent launchIntent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            // From API 31 a PendingIntent must state its mutability, hence FLAG_IMMUTABLE;
            // FLAG_UPDATE_CURRENT reuses a matching intent with request code 0 and refreshes its
            // extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, 0, launchIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Api31NotificationHelper.setForegroundServiceImmediate(builder);
        }

        return builder.build();
    }

  public static void createNotificationChannel(Context context) {
        // Returns at once below API 26, where channels do not exist.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        OreoNotificationApi.prepareChannels();

        String channelName;
        synchronized (BackgroundDownloads.lockMain) {
            channelName = BackgroundDownloads.channelName;
        }

        NotificationChannel channel =
                OreoNotificationApi.createChannel(CHANNEL_ID, channelName);
        OreoNotificationApi.configureChannel(channel);

        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }
}
