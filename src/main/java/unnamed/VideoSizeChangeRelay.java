/*
 * Routes MediaPlayer video-size changes to one of three static handlers chosen by kind, passing
 * the target along with the player, width and height.
 */
package unnamed;

import android.media.MediaPlayer;

import com.inmobi.media.jw;
import com.inmobi.media.ts;
import com.vungle.ads.internal.ui.view.d;

public final class VideoSizeChangeRelay implements MediaPlayer.OnVideoSizeChangedListener {

    public final int kind;

    public final Object target;

    public VideoSizeChangeRelay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // The target must have the type that matches kind, or the cast throws ClassCastException.
        // Any kind other than 0 or 1 goes to the last handler.
        switch (this.kind) {
            case 0:
                d.a((d) this.target, mediaPlayer, width, height);
                return;
            case 1:
                jw.a((jw) this.target, mediaPlayer, width, height);
                return;
            default:
                ts.a((ts) this.target, mediaPlayer, width, height);
                return;
        }
    }
}
