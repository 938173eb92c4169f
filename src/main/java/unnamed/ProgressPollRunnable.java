/*
 * Runnable with two unrelated jobs, picked by the constructor and recorded in variant. The poll
 * job reads a VideoPlayer, fires start, first-quartile, midpoint and third-quartile events in that
 * order, stops the player on a fifth step, and reports progress. It then posts itself back to
 * MainHandler2 every 16 ms while its running flag is true. The click job makes one call: it hands
 * a click event and the request held by a JsEngineState to a DefaultAdHost. The three Object
 * fields are reused with different types for each job.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProgressPollRunnable implements SafeRunnable {
    // 0 polls video progress, 1 forwards a click to the ad host
    public final int variant;
    /**
     * Field types depend on the variant. For polling, counter is an AtomicInteger step index,
     * running an AtomicBoolean and target the VideoPlayer. For clicks, running holds the host,
     * counter the engine state and target the event.
     */
    public final Object counter;
    public final Object running;
    public final Object target;

    public ProgressPollRunnable(Object host, JsEngineState state, AdClickEvent event) {
        // Click variant: the host goes into running and the state into counter, which is why the
        // click branch below casts them that way.
        this.variant = 1;
        this.running = host;
        this.counter = state;
        this.target = event;
    }

    public ProgressPollRunnable(VideoPlayer videoPlayer) {
        // Poll variant: the step index starts at 0, so the first event fired is start. Running
        // starts false, and while it stays false a run does nothing and is not rescheduled.
        this.variant = 0;
        this.target = videoPlayer;
        this.running = new AtomicBoolean(false);
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final void runSafely() {
        switch (this.variant) {
            case 0:
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                // Once the flag is seen as false the loop ends, because the rescheduling call
                // below sits inside this check.
                if (((AtomicBoolean) this.running).get()) {
                    boolean prepared = false;
                    // A throwing isPrepared counts as not prepared, which skips event handling for
                    // this pass but still reports progress.
                    try {
                        prepared = videoPlayer.isPrepared();
                    } catch (Exception ignored) {
                    }
                    Long latest = null;
                    if (prepared) {
                        AtomicInteger atomicInteger = (AtomicInteger) this.counter;
                        Long duration = null;
                        try {
                            duration = videoPlayer.getDuration();
                        } catch (Exception ignored) {
                        }
                        // The released flag suppresses listener events but not the counter, so
                        // steps still advance while events are silenced.
                        AtomicBoolean atomicBoolean = videoPlayer.released;
                        if (duration != null) {
                            long durationValue = duration;
                            long currentPosition = videoPlayer.currentPosition;
                            // No event fires until the player reports a positive position; this
                            // also keeps the division below off zero.
                            if (currentPosition > 0L) {
                                int quartile = atomicInteger.get();
                                // Fire the next event once playback passes the next 25% mark
                                if (durationValue * 100.0f / currentPosition > quartile * 25.0f - 1.0f) {
                                    // Each passing check handles exactly one step and then
                                    // increments the counter, so the events come out strictly in
                                    // order, at most one per 16 ms pass.
                                    switch (quartile) {
                                        case 0:
                                            if (!atomicBoolean.get()) {
                                                NotificationParams notificationParams = videoPlayer.params;
                                                if (notificationParams != null) {
                                                    PlayerContext playerContext = (PlayerContext) notificationParams.wrapped;
                                                    PlaybackCallbacks playbackCallbacks = playerContext.callbacks;
                                                    if (playbackCallbacks != null) {
                                                        // Start also passes the current position and the
                                                        // volume. The volume falls back to 0 when getVolume
                                                        // throws.
                                                        float current = videoPlayer.currentPosition;
                                                        float volume = 0.0f;
                                                        try {
                                                            volume = videoPlayer.getVolume();
                                                        } catch (Exception ignored) {
                                                        }
                                                        playbackCallbacks.start(current, volume);
                                                    }
                                                    // The dispatcher event goes out whenever params
                                                    // exist, even when no PlaybackCallbacks are
                                                    // attached.
                                                    playerContext.dispatcher.dispatch(AdEventType.OnStart, null, null);
                                                }
                                            }
                                            break;
                                        case 1:
                                            if (!atomicBoolean.get()) {
                                                NotificationParams notificationParams = videoPlayer.params;
                                                if (notificationParams != null) {
                                                    PlayerContext playerContext = (PlayerContext) notificationParams.wrapped;
                                                    PlaybackCallbacks playbackCallbacks = playerContext.callbacks;
                                                    if (playbackCallbacks != null) {
                                                        playbackCallbacks.firstQuartile();
                                                    }
                                                    playerContext.dispatcher.dispatch(AdEventType.OnFirstQuartile, null, null);
                                                }
                                            }
                                            break;
                                        case 2:
                                            if (!atomicBoolean.get()) {
                                                NotificationParams notificationParams = videoPlayer.params;
                                                if (notificationParams != null) {
                                                    PlayerContext playerContext = (PlayerContext) notificationParams.wrapped;
                                                    PlaybackCallbacks playbackCallbacks = playerContext.callbacks;
                                                    if (playbackCallbacks != null) {
                                                        playbackCallbacks.midpoint();
                                                    }
                                                    playerContext.dispatcher.dispatch(AdEventType.OnMidpoint, null, null);
                                                }
                                            }
                                            break;
                                        case 3:
                                            if (!atomicBoolean.get()) {
                                                NotificationParams notificationParams = videoPlayer.params;
                                                if (notificationParams != null) {
                                                    PlayerContext playerContext = (PlayerContext) notificationParams.wrapped;
                                                    PlaybackCallbacks playbackCallbacks = playerContext.callbacks;
                                                    if (playbackCallbacks != null) {
                                                        playbackCallbacks.thirdQuartile();
                                                    }
                                                    playerContext.dispatcher.dispatch(AdEventType.OnThirdQuartile, null, null);
                                                }
                                            }
                                            break;
                                        case 4:
                                            // The fifth step stops the player whether or not it
                                            // was released. From counter 5 onward no case matches,
                                            // though the counter keeps increasing.
                                            videoPlayer.stop();
                                            break;
                                    }
                                    atomicInteger.incrementAndGet();
                                }
                            }
                        }
                    }
                    // Duration is read again here without the prepared check, so progress is
                    // reported on every pass. It is reported as null when getDuration throws.
                    try {
                        latest = videoPlayer.getDuration();
                    } catch (Exception ignored) {
                    }
                    videoPlayer.reportProgress(latest);
                    // Failures from the tick hook are swallowed so that they cannot break the
                    // polling loop.
                    try {
                        if ((Object) this instanceof TickListener) {
                            ((TickListener) (Object) this).onTick(false);
                        }
                    } catch (Throwable ignored) {
                    }
                    // Rescheduling the same instance keeps the counter and flag shared across
                    // passes.
                    MainHandler2.INSTANCE.postDelayed(this, 16L);
                }
                return;
            default:
                ((DefaultAdHost) this.running).handleClick((AdRequest) ((JsEngineState) this.counter).request, (AdClickEvent) this.target);
                return;
        }
    }
}
