/*
 * Registers and unregisters an AudioDeviceCallback on the AudioManager obtained from the given
 * Context. Pass the same callback instance to both calls, or the unregister will not match the
 * earlier registration.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

public abstract class AudioDeviceCallbacks {

  public static void registerCallback(Context context, AudioDeviceCallback audioDeviceCallback, Handler handler) {
    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    // The handler selects the thread on which device callbacks are delivered.
    audioManager.registerAudioDeviceCallback(audioDeviceCallback, handler);
  }

  public static void unregisterCallback(Context context, AudioDeviceCallback audioDeviceCallback) {
    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    audioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
  }
}
