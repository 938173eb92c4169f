package unnamed;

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
}
