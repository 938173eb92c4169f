package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Platform calls made through one helper.
 */
public final class NotificationBuilderCompat {
    private NotificationBuilderCompat() {
    }

    /** Hands a captured pointer event on to the view's own handler. */
    public static boolean forwardPointer(MotionEvent event, View view) {
        return view.onCapturedPointerEvent(event);
    }

    /** The support SDK's notification channel. */
    public static NotificationChannel createChannel() {
        return new NotificationChannel("elmeren", "Support", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription("Replies from support");
    }

    public static Notification.Builder createBuilder(Context context) {
        return new Notification.Builder(context, "elmeren");
    }

    public static void setTimeoutAfter(Notification.Builder builder, long durationMs) {
        builder.setTimeoutAfter(durationMs);
    }
}
