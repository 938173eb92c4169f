/*
 * A task that records a controller, a track and a media player, and on run hands the track and
 * player to the controller's handler.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlaybackRunnable extends TaskBase {
    public final PlaybackController owner;
    public final PlaybackTrack track;
    public final MediaPlayer player;

    public PlaybackRunnable(PlaybackController playbackController, PlaybackTrack playbackTrack, MediaPlayer mediaPlayer) {
        this.owner = playbackController;
        this.track = playbackTrack;
        this.player = mediaPlayer;
    }

    @Override
    public final void run() {
        // The handler is read from the owner when the task runs, not when it is constructed.
        this.owner.handler.handleTrack(this.track, this.player);
    }
}
