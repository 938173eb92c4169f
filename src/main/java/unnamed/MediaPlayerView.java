/*
 * Plays video through an Android MediaPlayer shown in a MediaTextureView, exposing playback,
 * seeking and volume to the BaseVideoPlayer contract. Each openSource builds a fresh player with
 * the same listeners and swaps it in, so the mediaPlayer field always names the current player.
 * Retired players pass through releasePlayer, which detaches their listeners, mutes them and hands
 * them to a ReleasePlayerTask launched on one shared scope. The stored volume is applied to each
 * new player so that the level carries over when the source changes.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class MediaPlayerView extends BaseVideoPlayer {
    /**
     * One scope shared by every instance; releasePlayer launches each ReleasePlayerTask in it.
     */
    public static final ContainerScope scope;
    public final Context appContext;
    /**
     * Replaced in openSource; every playback call delegates to whatever player this holds at the
     * time.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Starts at 1.0 and is updated only by setVolume; openSource applies it to each new player
     * before that player is used.
     */
    public float volume;
    public final MediaTextureView videoView;

    static {
        scope = Concurrency.scopeOf(new ScopeName("MediaPlayerReleaseProcess").plus(Dispatchers2.newJob()).plus(ServiceContainer.INSTANCE.dispatcher()));
    }

    public MediaPlayerView(Context context) {
        super(context);
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.appContext = applicationContext;
        // The view receives this first player now and each replacement later in openSource.
        this.mediaPlayer = createMediaPlayer();
        final MediaTextureView videoView = new MediaTextureView(context);
        videoView.setListener(new EventDispatcher3(this));
        videoView.setMediaPlayer(this.mediaPlayer);
        this.videoView = videoView;
        this.volume = 1.0f;
    }

    public final MediaPlayer createMediaPlayer() {
        final MediaPlayer mp = new MediaPlayer();
        mp.setLooping(false);
        mp.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(3).build());
        // These four listeners, plus the video-size listener, are cleared again in releasePlayer.
        mp.setOnPreparedListener(new PlayerPreparedListener(this));
        mp.setOnErrorListener(new PlayerErrorListener(1, this));
        mp.setOnSeekCompleteListener(new PlayerSeekCompleteListener(this));
        mp.setOnCompletionListener(new PlayerCompletionListener(1, this));
        return mp;
    }

    @Override
    public final void applyVolume(float volume) {
        this.mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public final void stop() {
        this.mediaPlayer.stop();
    }

    @Override
    public final void seekTo(long timeMs) {
        // The cast keeps only the low 32 bits, so a timeMs above Integer.MAX_VALUE (about 24.8
        // days) becomes a different, possibly negative, int.
        this.mediaPlayer.seekTo((int) timeMs);
    }

    @Override
    public final void start() {
        this.mediaPlayer.start();
    }

    @Override
    public final void resumePlayback() {
        // Unlike start, this also tells the base class that playback began.
        start();
        notifyStarted();
    }

    @Override
    public final void setVolume(float volume) {
        this.volume = volume;
        applyVolume(volume);
        notifyVolumeChanged(volume);
    }

    @Override
    public final void release() {
        // Dropping the listener first keeps teardown events from reaching it.
        listener = null;
        PlaybackStateTracker tracker = this.state;
        ((AtomicBoolean) tracker.active).set(false);
        tracker.cancel();
        ProgressTicker ticker = this.progressTicker;
        ((AtomicBoolean) ticker.running).set(false);
        TickerSupport.INSTANCE.getClass();
        try {
            // Cancellation is tried only when the ticker is also a CancellableTask, and any error
            // it raises is ignored so teardown goes on.
            if ((Object) ticker instanceof CancellableTask) {
                ((CancellableTask) (Object) ticker).cancel(true);
            }
        } catch (Throwable th) {
        }
        // Removes any pending ticker runs already posted to the main handler.
        MainHandler.HANDLER.removeCallbacks(ticker);
        MediaTextureView view = this.videoView;
        view.attachPlayer(null);
        Surface surface = view.surface;
        // The surface may never have been created, hence the null check.
        if (surface != null) {
            surface.release();
        }
        view.surface = null;
        view.surfaceTexture = null;
        view.textureView.setSurfaceTextureListener(null);
        releasePlayer(this.mediaPlayer);
    }

    @Override
    public final boolean isPlaying() {
        return this.mediaPlayer.isPlaying();
    }

    @Override
    public final void openSource(Uri uri) throws IOException {
        uri.getClass();
        // The old player is released only once the new one has its data source. If setDataSource
        // throws, the new player is released and mediaPlayer keeps the old one. The new player still needs prepare().
        MediaPlayer mediaPlayer = createMediaPlayer();
        // The saved volume is set before the data source so the new player starts at the current
        // level.
        float f = this.volume;
        mediaPlayer.setVolume(f, f);
        try {
            mediaPlayer.setDataSource(this.appContext, uri);
        } catch (IOException | RuntimeException e) {
            releasePlayer(mediaPlayer);
            throw e;
        }
        releasePlayer(this.mediaPlayer);
        this.videoView.setMediaPlayer(mediaPlayer);
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final View getView() {
        return this.videoView;
    }

    /**
     * Any player passed here is finished with: clearing its listeners stops it from calling back
     * into this view.
     */
    public static void releasePlayer(MediaPlayer mediaPlayer) {
        mediaPlayer.getClass();
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.setOnSeekCompleteListener(null);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setOnVideoSizeChangedListener(null);
        try {
            // A failed mute is ignored so that the release task is still launched.
            mediaPlayer.setVolume(0.0f, 0.0f);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
        }
        Launcher.launch(scope, null, null, new ReleasePlayerTask(mediaPlayer, null, 1), 3);
    }

    @Override
    public final void pausePlayback() {
        pause();
        notifyPaused();
    }

    @Override
    public final long getCurrentPosition() {
        // The player's int position is widened to long.
        return this.mediaPlayer.getCurrentPosition();
    }

    @Override
    public final void pause() {
        this.mediaPlayer.pause();
    }

    @Override
    public final long getDuration() {
        return this.mediaPlayer.getDuration();
    }

    @Override
    public final float getVolume() {
        return this.volume;
    }

    @Override
    public final void prepare() {
        // Returns at once; readiness is reported later through the PlayerPreparedListener set in
        // createMediaPlayer.
        this.mediaPlayer.prepareAsync();
    }
}
