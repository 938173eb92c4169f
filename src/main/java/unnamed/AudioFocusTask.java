/*
 * Runnable that either gives up or requests audio focus on a stored AudioManager, picked by an int
 * mode fixed at construction. Any failure is logged and swallowed, so the thread running the task
 * never sees an exception.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusTask implements Runnable {
    public final int mode;
    public final AudioManager audioManager;

    public AudioFocusTask(AudioManager audioManager, int i) {
        this.mode = i;
        this.audioManager = audioManager;
    }

    @Override
    public final void run() {
        // Only mode 0 abandons focus; every other value, including negatives, falls to the request
        // branch.
        switch (mode) {
            case 0:
                AudioManager audioManager = this.audioManager;
                try {
                    audioManager.abandonAudioFocus(null);
                } catch (Throwable th) {
                    // Each failure is reported twice: the throwable goes to Logger2 and its string
                    // form to the internal ad log.
                    Logger2.INSTANCE.logException(th);
                    AdLogger.INTERNAL.log(th.toString());
                }
                return;
            default:
                AudioManager audioManager2 = this.audioManager;
                try {
                    // Per the Android AudioManager constants, 3 is the music stream and 2 is a
                    // transient focus gain; the null listener means no focus-change callbacks
                    // arrive.
                    audioManager2.requestAudioFocus(null, 3, 2);
                } catch (Throwable th2) {
                    Logger2.INSTANCE.logException(th2);
                    AdLogger.INTERNAL.log(th2.toString());
                }
                return;
        }
    }
}
