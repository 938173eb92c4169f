/*
 * Runs one player operation, chosen by kind, against a MediaPlayerController whose state it reads
 * and writes through static accessors. Kind 0 creates and wires the player, 1 starts it, 2 to 4
 * post messages to the controller's handler, 5 hands that handler to kgy.kgy() and clears it, and
 * any other value pauses. Failures are caught and passed to rz.kgy with a number for each site, so
 * they do not propagate.
 */
package unnamed;

import com.bytedance.sdk.component.gf.kgy.kgy;
import com.bytedance.sdk.component.utils.ft;
import com.bytedance.sdk.openadsdk.fpz.rz;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerTask implements Runnable {
    public final int kind;
    public final MediaPlayerController player;

    public PlayerTask(MediaPlayerController player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        MediaPlayerController stage = this.player;
        switch (kind) {
            case 0:

                // Returns early when a player already exists, so running this task again keeps the
                // current one.
                if (MediaPlayerController.getPlayer(stage) != null) {
                    return;
                }
                try {
                    MediaPlayerController.setPlayer(stage, new MediaPlayerWrapper());
                } catch (Throwable e) {
                    rz.kgy(e, "", "", "", 261);
                    e.getMessage();
                }
                // Checked again because the constructor may have thrown and left the player null.
                if (MediaPlayerController.getPlayer(stage) == null) {
                    return;
                }
                MediaPlayerController.getPlayer(stage);
                MediaPlayerController.setStatusCode(stage, "0");
                MediaPlayerWrapper wrapper = (MediaPlayerWrapper) MediaPlayerController.getPlayer(stage);
                // The controller receives all seven callbacks from the wrapper.
                wrapper.preparedListener = stage;
                wrapper.completionListener = stage;
                wrapper.errorListener = stage;
                wrapper.infoListener = stage;
                wrapper.bufferingListener = stage;
                wrapper.seekCompleteListener = stage;
                wrapper.sizeChangedListener = stage;
                try {
                    wrapper.mediaPlayer.setLooping(false);
                } catch (Throwable e) {
                    rz.kgy(e, "", "", "", 278);
                }
                // The player is marked not released only after setup succeeds; an earlier return
                // leaves the flag as it was.
                MediaPlayerController.setReleased(stage, false);
                return;
            case 1:

                // Does nothing unless the controller reports prepared and a player exists.
                if (stage.isPrepared() && MediaPlayerController.getPlayer(stage) != null) {
                    try {
                        ((MediaPlayerWrapper) MediaPlayerController.getPlayer(stage)).mediaPlayer.start();
                        // Listeners are held by weak reference, and entries whose referent has
                        // been collected are skipped. They are told before notifyState, and
                        // neither runs if start throws.
                        Iterator it = MediaPlayerController.getListeners(stage).iterator();
                        while (it.hasNext()) {
                            Reference reference = (WeakReference) it.next();
                            if (reference != null && reference.get() != null) {
                                ((PlayerStateListener) reference.get()).onStarted(stage);
                            }
                        }
                        MediaPlayerController.notifyState(stage, 206);
                        return;
                    } catch (Throwable e) {
                        rz.kgy(e, "", "", "", 381);
                        e.getMessage();
                        return;
                    }
                } else {
                    return;
                }
            case 2: {
                ft handler = MediaPlayerController.getHandler(stage);
                if (handler != null) {
                    handler.sendEmptyMessage(101);
                    return;
                }
                return;
            }
            case 3: {
                ft handler = MediaPlayerController.getHandler(stage);
                if (handler != null) {
                    handler.sendEmptyMessage(101);
                    return;
                }
                return;
            }
            case 4: {
                ft handler = MediaPlayerController.getHandler(stage);
                if (handler != null) {
                    handler.sendEmptyMessage(104);
                    return;
                }
                return;
            }
            case 5: {
                ft handler = MediaPlayerController.getHandler(stage);
                // Needs both a handler and its looper. Clearing the handler afterwards makes later
                // kind 2 to 4 tasks find null and do nothing.
                if (handler != null && handler.getLooper() != null) {
                    try {
                        kgy.kgy().kgy(MediaPlayerController.getHandler(stage));
                        MediaPlayerController.setHandler(stage, (ft) null);
                        return;
                    } catch (Throwable e) {
                        rz.kgy(e, "", "", "", 967);
                        return;
                    }
                } else {
                    return;
                }
            }
            default:

                // There is no null check here: if no player is set, the resulting exception is
                // caught and logged like any other failure, and the playing flag stays unchanged.
                try {
                    ((MediaPlayerWrapper) MediaPlayerController.getPlayer(stage)).mediaPlayer.pause();
                    MediaPlayerController.notifyState(stage, 207);
                    MediaPlayerController.setPlaying(stage, false);
                    return;
                } catch (Throwable e) {
                    rz.kgy(e, "", "", "", 1194);
                    return;
                }
        }
    }
}
