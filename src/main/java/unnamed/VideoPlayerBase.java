/*
 * Base for a video player that reports playback to a PlayerContext taken from params.wrapped,
 * while subclasses drive the real player through the abstract hooks. Lifecycle methods such as
 * load, start, resume, pause, skip and stop call those hooks, then notify the context's callbacks
 * and dispatch PlayerEvent values through its dispatcher. The released flag is set once by stop
 * and cleared by retry, and while it is set most methods skip their notifications. A CacheStorage
 * is started and paused alongside playback, and its muted flag decides whether resume restarts it.
 * A ProgressPollRunnable is reposted on resume and removed on pause.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.CollectionsKt;

public abstract class VideoPlayerBase implements PlayerListener2, VolumeListener, CompletionListener {

    public final ProgressPollRunnable progressTicker = new ProgressPollRunnable(this);
    public final CacheStorage storage;
    public Uri sourceUri;
    public NotificationParams params;
    public long savedPosition;
    public long currentPosition;
    /**
     * When true, skip is allowed and a load failure goes through reportError, which also stops the
     * player; when false the failure goes only to the context's handleError.
     */
    public volatile boolean playWhenReady;
    /**
     * Set by the first start call and not cleared anywhere in this class, so the ad start
     * notification and progress ticker start happen at most once per instance.
     */
    public final AtomicBoolean ended = new AtomicBoolean(false);
    public final AtomicBoolean muted = new AtomicBoolean(false);
    /**
     * Set by retry so that the next start reloads from savedPosition; skip clears it.
     */
    public final AtomicBoolean pendingStart = new AtomicBoolean(false);
    public final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * -1 means nothing has been reported yet, so a first position of 0 or more is dispatched.
     */
    public final AtomicLong lastReportedPosition = new AtomicLong(-1);
    public abstract boolean isPlaying();
    public abstract long getPosition();
    public abstract long getDuration();
    public abstract float getVolume();
    public abstract View getVideoView();
    public abstract void setVolume(float volume);
    public abstract void seekTo(long position);
    public abstract void reset();
    public abstract void prepareView();
    public abstract void openSource(Uri uri) throws IOException;
    public abstract void onPlaybackEnded();
    public abstract void onPlaybackStart();
    public abstract void onOpened();

    public VideoPlayerBase(Context context) {
        this.storage = new CacheStorage(context);
        // -1 marks that no position has been read yet; start replaces it when getPosition
        // succeeds.
        this.currentPosition = -1;
    }

    public void startPlayback() {
        onPlaybackStart();
    }

    public void onVolumeChanged(float volume) {
        setVolume(volume);
    }

    public final void reportProgress(Long position) {
        if (position == null) {
            return;
        }
        // getAndSet stores the value even when released, and the event fires only on change: with
        // 500 last reported, position 500 sends nothing, while 750 sends OnProgress carrying
        // [currentPosition, 750].
        if (lastReportedPosition.getAndSet(position) != position) {
            if (released.get()) {
                return;
            }
            if (params != null) {
                List<Long> array = CollectionsKt.listOf(new Long[]{this.currentPosition, position});
                PlayerContext context = (PlayerContext) this.params.wrapped;
                context.dispatcher.dispatch(PlayerEvent.OnProgress, this.currentPosition, array);
            }
        }
    }

    public final void stop() {
        // compareAndSet lets only the first call after construction or retry do the teardown;
        // later calls return at once.
        if (!released.compareAndSet(false, true)) {
            return;
        }
        ((AtomicBoolean) storage.muted).set(false);
        storage.pause();
        if (params != null) {
            PlayerContext context = (PlayerContext) this.params.wrapped;

            PlaybackCallbacks playback = context.callbacks;
            if (playback != null) {
                playback.onStop();
            }

            EventDispatcher dispatcher = context.dispatcher;
            dispatcher.dispatch(PlayerEvent.OnComplete, null, null);
        }
    }

    public final void reportError(AdError4 exception) {
        // Once released the whole call is ignored, stop included; otherwise callbacks and the ad
        // controller hear the error before stop releases the player and sends OnComplete.
        if (released.get()) {
            return;
        }
        if (params != null) {
            PlayerContext context = (PlayerContext) this.params.wrapped;

            AdCallbacks callbacks = context.callbacks;
            if (callbacks != null) {
                callbacks.onAdError(exception);
            }

            context.adController.onError(context, exception);
        }
        stop();
    }

    public final void resume() {
        // storage.muted is set by onVolumeUp and cleared by onVolumeDown and stop; storage
        // restarts here even if the player is released.
        if (((AtomicBoolean) storage.muted).get()) {
            storage.start();
        }
        if (!released.get()) {
            if (params != null) {
                PlayerContext context = (PlayerContext) this.params.wrapped;
                context.prepareView();

                PlaybackCallbacks callbacks = context.callbacks;
                if (callbacks != null) {
                    callbacks.onResume();
                }

                EventDispatcher dispatcher = context.dispatcher;
                dispatcher.dispatch(PlayerEvent.OnResume, null, null);
            }
        }
        // The ticker is restarted by clearing running, cancelling it if it is a CancellableTask,
        // dropping any copy queued on MainThread.handler, then setting running and posting it
        // again, so repeated resumes do not leave an earlier copy queued on that handler.
        if (!released.get()) {
            ((AtomicBoolean) progressTicker.running).set(false);
            // Cancel the ticker when it runs as a cancellable task
            try {
                if ((Object) progressTicker instanceof CancellableTask) {
                    ((CancellableTask) (Object) progressTicker).cancel(true);
                }
            } catch (Throwable th) {
            }
            MainThread.handler.removeCallbacks(progressTicker);

            ((AtomicBoolean) progressTicker.running).set(true);
            MainHandler2.post(progressTicker);
        }
    }

    public final void pause() {
        // Storage is paused before the released check, so it pauses even after stop.
        storage.pause();
        if (!released.get()) {
            if (params != null) {
                PlayerContext context = (PlayerContext) this.params.wrapped;

                PlaybackCallbacks callbacks = context.callbacks;
                if (callbacks != null) {
                    callbacks.onPause();
                }

                EventDispatcher dispatcher = context.dispatcher;
                dispatcher.dispatch(PlayerEvent.OnPause, null, null);
            }
        }
        ((AtomicBoolean) progressTicker.running).set(false);
        // Cancel the ticker when it runs as a cancellable task
        try {
            if ((Object) progressTicker instanceof CancellableTask) {
                ((CancellableTask) (Object) progressTicker).cancel(true);
            }
        } catch (Throwable th) {
        }
        // Unlike resume, nothing is reposted, and the ticker is stopped whether or not the player
        // is released.
        MainThread.handler.removeCallbacks(progressTicker);
    }

    @Override
    public final void retry() {
        try {
            // released must be false before load, or its error path would return silently;
            // pendingStart makes the next start call load(true, savedPosition), seeking to the 0
            // stored by this load.
            released.set(false);
            ((AtomicInteger) progressTicker.counter).set(0);
            pendingStart.set(true);
            load(false, 0L);
        } catch (Exception e) {
            reportError(new AdError4(e));
        }
    }

    @Override
    public final void skip() {
        // Runs only while playWhenReady is set and the player is not released.
        if (playWhenReady && !released.get()) {
            // Each step swallows its own failure, so a failing startPlayback or seekTo still lets
            // the skip callback and OnSkip event go out.
            try {
                pendingStart.set(false);
                startPlayback();
                this.savedPosition = getDuration();
            } catch (Throwable th) {
            }
            try {
                // Seeks to the position captured by the last start call.
                seekTo(this.currentPosition);
            } catch (Throwable th) {
            }
            if (!released.get()) {
                if (params != null) {
                    PlayerContext context = (PlayerContext) this.params.wrapped;

                    PlaybackCallbacks callbacks = context.callbacks;
                    if (callbacks != null) {
                        callbacks.onSkip();
                    }

                    EventDispatcher dispatcher = context.dispatcher;
                    dispatcher.dispatch(PlayerEvent.OnSkip, null, null);
                }
            }
        }
    }

    public final void updateMuteState(float volume) {
        boolean isMuted = volume == 0.0f;
        // The compare-and-set succeeds only when the mute state flips: volume 0 with muted false
        // sets it true and sends OnMute, a second 0 sends nothing, and a later 0.5 sends OnUnMute.
        boolean changed = muted.compareAndSet(!isMuted, isMuted);
        if (changed && !released.get()) {
            if (params != null) {
                PlayerContext context = (PlayerContext) this.params.wrapped;

                View view = context.getView();
                Integer viewId;
                if (view != null) {
                    viewId = view.getId();
                } else {
                    viewId = null;
                }

                EventDispatcher dispatcher = context.dispatcher;
                if (isMuted) {
                    // listOfNotNull gives an empty list when the context has no view, else a
                    // one-element list holding its id.
                    dispatcher.dispatch(PlayerEvent.OnMute, viewId, CollectionsKt.listOfNotNull(viewId));
                } else {
                    dispatcher.dispatch(PlayerEvent.OnUnMute, viewId, CollectionsKt.listOfNotNull(viewId));
                }
            }
        }
        // The volume callback runs on every unreleased call, whether or not the mute state
        // changed.
        if (!released.get()) {
            if (params != null) {
                PlayerContext context = (PlayerContext) this.params.wrapped;

                PlaybackCallbacks callbacks = context.callbacks;
                if (callbacks != null) {
                    callbacks.onVolumeChanged(volume);
                }
            }
        }
    }

    public void handleEnd() {
        onPlaybackEnded();
    }

    /**
     * A null startPosition keeps the previous savedPosition; e.g. load(true, 3000L) stores 3000,
     * seeks to 3000, then runs handleEnd, while load(false, 0L) stores 0 and reopens the source.
     */
    public final void load(boolean isReload, Long startPosition) {
        try {
            if (startPosition != null) {
                this.savedPosition = startPosition.longValue();
            }
            if (isReload) {
                if (startPosition != null) {
                    try {
                        // A failed seek is swallowed so handleEnd still runs.
                        seekTo(startPosition.longValue());
                    } catch (Throwable th) {
                    }
                }
                handleEnd();
            } else {
                reset();

                Uri uri = this.sourceUri;
                // With no sourceUri only reset and onOpened run.
                if (uri != null) {
                    openSource(uri);
                }
                onOpened();
            }
        } catch (Exception e) {
            AdError4 adError2 = new AdError4(e);
            // Errors are routed by playWhenReady: reportError also stops the player, while
            // handleError leaves it unreleased.
            if (playWhenReady) {
                reportError(adError2);
            } else if (!released.get()) {
                if (params != null) {
                    PlayerContext context = (PlayerContext) this.params.wrapped;
                    context.handleError(adError2);
                }
            }
        }
    }

    public final void start() {
        try {
            // If getPosition throws, currentPosition keeps its previous value.
            this.currentPosition = getPosition();
        } catch (Throwable th) {
        }
        // Consumes the flag set by retry, reloading once from savedPosition before the start
        // notifications.
        if (this.pendingStart.compareAndSet(true, false)) {
            load(true, this.savedPosition);
        }
        if (!this.ended.compareAndSet(false, true)) {
            return;
        }
        if (this.params != null) {
            PlayerContext context = (PlayerContext) this.params.wrapped;

            AdCallbacks callbacks = context.callbacks;
            if (callbacks != null) {
                callbacks.onAdStart(getVideoView());
            }

            // The progress ticker is started through the context only on this first start.
            context.adController.onStart(context);
            context.startProgressTicker();
        }
    }

    @Override
    public final void onVolumeUp(Integer volume) {
        ((AtomicBoolean) storage.muted).set(true);
        storage.start();
        try {
            onVolumeChanged(1.0f);
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onVolumeDown(Integer volume) {
        ((AtomicBoolean) storage.muted).set(false);
        storage.pause();
        try {
            onVolumeChanged(0.0f);
        } catch (Throwable th) {
        }
    }
}
