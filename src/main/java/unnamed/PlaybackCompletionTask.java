/*
 * Background task that holds a controller, an event and a MediaPlayer. On execute it forwards the
 * event and the player to the controller's listener.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlaybackCompletionTask extends BackgroundTask {
    public final MediaPlayerController controller;
    public final PlayerEvent event;
    public final MediaPlayer mediaPlayer;

    public PlaybackCompletionTask(MediaPlayerController controller, PlayerEvent event, MediaPlayer mediaPlayer) {
        this.controller = controller;
        this.event = event;
        this.mediaPlayer = mediaPlayer;
    }

    public final void execute() {
        this.controller.listener.onPlayerEvent(this.event, this.mediaPlayer);
    }
}
