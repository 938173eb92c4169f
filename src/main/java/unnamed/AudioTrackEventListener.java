/*
 * Listens for AudioTrack stream events through one shared callback, dispatched via a Handler on
 * the constructing thread's looper; unregistering also clears that handler's pending work.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class AudioTrackEventListener {
   public final AudioOwner owner;
   public final Handler handler;
   public final AudioCallback callback;

   public AudioTrackEventListener(AudioOwner owner) {
      this.owner = owner;
      this.handler = new Handler(Looper.myLooper());
      this.callback = new AudioCallback(2, this);
   }

   public void registerCallback(AudioTrack track) {
      Handler handler = this.handler;
      Objects.requireNonNull(handler);
      track.registerStreamEventCallback(new HandlerStreamCallback(handler), this.callback);
   }

   public void unregisterCallback(AudioTrack track) {
      track.unregisterStreamEventCallback(this.callback);
      // A null token removes every pending callback and message on this handler.
      this.handler.removeCallbacksAndMessages(null);
   }
}
