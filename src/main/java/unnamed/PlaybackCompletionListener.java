/*
 * Media completion callback that collects results from a list of observers. It hands those
 * results, together with a view listener, that listener's key and an action runner, to a
 * dispatcher. Each completion builds a fresh argument array holding this listener, the view and
 * the player.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackCompletionListener implements MediaPlayerCallback {
    public final InvocationHelper helper;
    public final EventDispatcher4 handler;
    public final ViewListener callback;
    public final ActionRunner listener;
    public final List observers;

    public PlaybackCompletionListener(InvocationHelper helper,
            EventDispatcher4 handler,
            ViewListener callback,
            ActionRunner listener,
            List observers) {
        this.helper = helper;
        this.handler = handler;
        this.callback = callback;
        this.listener = listener;
        this.observers = observers;
    }

    @Override
    public final void onCompletion(PlayerView view, MediaPlayer player) {
        List observers = this.observers;
        Object[] args = new Object[]{this, view, player};
        // collectResults is static, so helper is passed as its first argument rather than used as
        // the receiver.
        ArrayList result = InvocationHelper.collectResults(helper, observers, args);
        // callback.key is read at dispatch time, so a change to the key between completions is
        // picked up.
        this.handler.dispatch(
                callback,
                callback.key,
                listener,
                result);
    }
}
