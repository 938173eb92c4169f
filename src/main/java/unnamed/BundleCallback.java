/*
 * Declares methods an implementer receives for a ready Bundle, timing reports, dispatched events,
 * and open, close, play and pause notifications.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void reportTiming(int i, int i2, int i3, long j);

    void onBundleReady(Bundle bundle);

    void onEventDispatched(int i, EventSource eventSource, long j, int i2);

    void onOpen();

    void onClose();

    void onPlay();

    void onPause();
}
