/*
 * Media player completion callback that forwards the finished player to one of two static
 * handlers, picked by kind.
 */
package unnamed;

import android.media.MediaPlayer;

import com.inmobi.media.sk0;
import com.vungle.ads.internal.ui.view.d;

public final class CompletionListener2 implements MediaPlayer.OnCompletionListener {
    
    public final int kind;
    public final Object target;
    
    public CompletionListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Kind 0 goes to d.b. Kind 1 and any other value go to sk0.a. The target must match the
        // chosen branch's type, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                d.b((d) target, mediaPlayer);
                return;
            case 1:
            default:
                sk0.a((sk0) target, mediaPlayer);
                return;
        }
    }
}
