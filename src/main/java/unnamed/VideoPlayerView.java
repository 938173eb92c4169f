/*
 * Hosts a video inside a centred, full-size AspectRatioTextureView and routes output from
 * whichever MediaPlayer is currently assigned onto the stored Surface. setMediaPlayer detaches the
 * surface from the old player, stores the new one, sizes the texture view to the new video and
 * then reattaches the same surface. All surface hand-offs go through applySurface.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.Surface;
import android.widget.FrameLayout;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

/**
 * Custom video player view
 */
public final class VideoPlayerView extends FrameLayout {

    public MediaPlayer mediaPlayer;
    public final AspectRatioTextureView textureView;
    public PlayerListener3 listener;
    public Surface surface;

    public VideoPlayerView(Context context) {
        super(context);

        textureView = new AspectRatioTextureView(context);
        textureView.setSurfaceTextureListener(new SurfaceListener(this, 1));
        addView(textureView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER));
    }

    @Nullable
    public PlayerListener3 getListener() {
        return listener;
    }

    public void setListener(@Nullable PlayerListener3 listener) {
        this.listener = listener;
    }

    /**
     * Returns Unit.INSTANCE only when a player exists and setSurface succeeds; it returns null
     * both when no player is set and when setSurface throws, because any Throwable is swallowed.
     */
    public final Unit applySurface(Surface surface) {
        try {
            MediaPlayer m = mediaPlayer;
            if (m == null) return null;
            m.setSurface(surface);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            return null;
        }
    }

    public void setVideoAspectRatio(float ratio) {
        textureView.setVideoAspectRatio(ratio);
    }

    public void setMediaPlayer(@Nullable MediaPlayer player) {
        // Runs while mediaPlayer still holds the old player, so the old player releases the
        // surface before the new one takes it.
        applySurface(null);
        this.mediaPlayer = player;

        if (player != null) {
            // The ratio is width over height, so a 1920x1080 video gives 1.777….
            setVideoAspectRatio((float) player.getVideoWidth() / player.getVideoHeight());

            player.setOnVideoSizeChangedListener(new VideoSizeListener(this, 1));
        }

        // Reattaches the same surface field, so the new player draws where the old one did.
        applySurface(surface);
    }
}
