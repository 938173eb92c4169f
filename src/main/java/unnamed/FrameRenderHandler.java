/*
 * Receives frame-rendered notifications for one of three video renderer types and applies them to
 * that renderer. The constructor used decides which: it sets kind, stores the renderer in target,
 * builds a Handler from this object and passes both to a codec adapter or host. Frame times arrive
 * as Messages whose arg1 and arg2 hold the high and low 32 bits. handleMessage rebuilds the time
 * and either updates the kind-0 renderer inline or calls renderFrame for kinds 1 and 2. Each path
 * acts only while the renderer still holds this exact object, and Long.MAX_VALUE sets a renderer
 * flag instead of rendering.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

public final class FrameRenderHandler implements Handler.Callback {
    /**
     * 0, 1 or 2 depending on the constructor used; it picks the renderer type held in target and
     * the branch taken in handleMessage and renderFrame.
     */
    public final int kind;
    /**
     * The renderer from the constructor, kept as Object and cast back according to kind.
     */
    public final Object target;
    /**
     * Built by the kind's createHandler helper from this object and handed to the adapter or host
     * together with it, so frame times can be sent here.
     */
    public final Handler handler;

    /**
     * Kind 0: passes this object and its Handler to setOnFrameRenderedListener2 on the codec
     * adapter.
     */
    public FrameRenderHandler(com.google.android.exoplayer2.video.IJloMSs6iekkTKRZK5ussQgblf9H renderer, MediaCodecAdapter mediaCodecAdapter) {
        kind = 0;
        target = renderer;
        handler = ValueComparator.createHandler(this);
        mediaCodecAdapter.setOnFrameRenderedListener2(this, handler);
    }

    /**
     * Kind 1: passes this object and its Handler to the host's register.
     */
    public FrameRenderHandler(io.bidmachine.media3.exoplayer.video.IJloMSs6iekkTKRZK5ussQgblf9H renderer, RendererHost rendererHost) {
        kind = 1;
        target = renderer;
        handler = ConstantsHolder2.createHandler(this);
        rendererHost.register(this, handler);
    }

    /**
     * Kind 2: passes this object and its Handler to the resolver's resolve.
     */
    public FrameRenderHandler(androidx.media3.exoplayer.video.IJloMSs6iekkTKRZK5ussQgblf9H renderer, UriResolver uriResolver) {
        kind = 2;
        target = renderer;
        handler = AudioUtil.createHandler(this);
        uriResolver.resolve(this, handler);
    }

    @Override
    public final boolean handleMessage(Message message) {
        int kind = this.kind;
        boolean handled = true;
        switch (kind) {
            case 0:
                // Only what == 0 carries a frame time; any other message returns false, leaving it
                // to the Handler's own handling.
                if (message.what != 0) {
                    handled = false;
                } else {
                    int high = message.arg1;
                    int low = message.arg2;
                    int sdkInt = ValueComparator.sdkInt;
                    // arg2 is masked before widening so its sign does not spread into the high
                    // half; for example arg1 = 0 and arg2 = -1 give 4294967295, not -1.
                    long timeUs = low & 0xffffffffL | (high & 0xffffffffL) << 32;
                    com.google.android.exoplayer2.video.IJloMSs6iekkTKRZK5ussQgblf9H renderer = (com.google.android.exoplayer2.video.IJloMSs6iekkTKRZK5ussQgblf9H) target;
                    // If the renderer's D5R4AhypUz60e is a different object, the time is dropped,
                    // but the message still counts as handled.
                    if (this == renderer.D5R4AhypUz60e) {
                        // Long.MAX_VALUE only sets tiD8idotx2NEg0S5m1VDkCc7TX5z and skips
                        // rendering.
                        if (timeUs == Long.MAX_VALUE) {
                            renderer.tiD8idotx2NEg0S5m1VDkCc7TX5z = true;
                        } else {
                            // The renderer's methods run in this order and one rendered output
                            // buffer is counted; a RenderException stops the sequence and is
                            // stored in dj5AjoDX5cLcP, not thrown, so the result stays true.
                            try {
                                renderer.D5a5Zx1XM8FXSMeL1k6j8Pn22c(timeUs);
                                renderer.F82dwfSnQxdG1VPSx();
                                renderer.hYjtSSd6LpirYkAE.renderedOutputBufferCount++;
                                renderer.looBJ039snqkYS();
                                renderer.iXQLSNBR1bVRNhGWnSbPHg(timeUs);
                            } catch (RenderException e2) {
                                renderer.dj5AjoDX5cLcP = e2;
                            }
                        }
                    }
                }
                return handled;
            case 1:
                if (message.what != 0) {
                    handled = false;
                } else {
                    int high = message.arg1;
                    int low = message.arg2;
                    int sdkInt = ConstantsHolder2.sdkInt;
                    // Same 64-bit rebuild as kind 0; renderFrame then does the work.
                    renderFrame(low & 0xffffffffL | (high & 0xffffffffL) << 32);
                }
                return handled;
            default:
                if (message.what != 0) {
                    handled = false;
                } else {
                    int high = message.arg1;
                    int low = message.arg2;
                    int sdkInt = AudioUtil.sdkInt;
                    renderFrame(low & 0xffffffffL | (high & 0xffffffffL) << 32);
                }
                return handled;
        }
    }

    /**
     * kind 1 takes the first branch and every other kind the default branch, which casts target to
     * the androidx renderer.
     */
    public void renderFrame(final long timeUs) {
        switch (kind) {
            case 1:
                final io.bidmachine.media3.exoplayer.video.IJloMSs6iekkTKRZK5ussQgblf9H renderer = (io.bidmachine.media3.exoplayer.video.IJloMSs6iekkTKRZK5ussQgblf9H) target;
                // Needs both that this object is the renderer's current one and that
                // YDZwDkWNeRqkiFHQY4 is non-null; otherwise the time is ignored.
                if (this == renderer.S0Qtsqgg99AilqG3QGDebb5qm3bw && renderer.YDZwDkWNeRqkiFHQY4 != null) {
                    if (timeUs == Long.MAX_VALUE) {
                        renderer.gCbEAYPcP5wsfmyunhcAUjj2aBQL = true;
                        return;
                    }
                    try {
                        AdConfig4 listenerCallbackHandler = renderer.fdtIiewjiTE07I0FHDFL;
                        renderer.looBJ039snqkYS(timeUs);
                        final VideoSizeInfo renderedState = renderer.iptXib2kd8;
                        // The size in iptXib2kd8 is reported only when it is not UNSET and differs
                        // from the last one stored in ZsilQcHaflLgt21aWk6HHs, so a run of frames
                        // with one size posts one callback.
                        if (!renderedState.equals(VideoSizeInfo.UNSET) && !renderedState.equals(renderer.ZsilQcHaflLgt21aWk6HHs)) {
                            renderer.ZsilQcHaflLgt21aWk6HHs = renderedState;
                            listenerCallbackHandler.postCallback(renderedState);
                        }
                        renderer.tiD8idotx2NEg0S5m1VDkCc7TX5z.renderedOutputBufferCount++;
                        RenderState renderState = renderer.o5aIACAUyopaH4;
                        // firstFrame is true only on a change of status into 3, so the surface
                        // notice below goes out once per such change, not on every frame.
                        final boolean firstFrame = renderState.status != 3;
                        renderState.status = 3;
                        renderState.lock.getClass();
                        // Records when this frame was rendered, converted from elapsedRealtime by
                        // toTimestampUs.
                        renderState.lastRenderTimeUs = ConstantsHolder2.toTimestampUs(SystemClock.elapsedRealtime());
                        // With a surface set, a DispatchRunnable carrying it and the current time
                        // is posted only if the listener has a handler, but
                        // gru1gKvlYS11ne5mXSLdQmK is set either way.
                        if (firstFrame) {
                            final Surface surface = renderer.LeD2noJXbQvTkb4bq;
                            if (surface != null) {
                                Handler handler = (Handler) listenerCallbackHandler.primary;
                                if (handler != null) {
                                    final long elapsedRealtime = SystemClock.elapsedRealtime();
                                    handler.post(new DispatchRunnable(listenerCallbackHandler, surface, elapsedRealtime, 2));
                                }
                                renderer.gru1gKvlYS11ne5mXSLdQmK = true;
                            }
                        }
                        // QKT9nHqpXr receives the frame time after all the state updates above.
                        renderer.QKT9nHqpXr(timeUs);
                        return;
                    } catch (PlaybackRenderException e) {
                        renderer.vIDOLfILr4lPq9QZcS3PylFtSk = e;
                        return;
                    }
                }
                return;
            default:
                // Same steps as kind 1, except the size step is one r2TfrjValNz12FNhcAAJeC call
                // and the runnable is built with 4 instead of 2.
                final androidx.media3.exoplayer.video.IJloMSs6iekkTKRZK5ussQgblf9H renderer2 = (androidx.media3.exoplayer.video.IJloMSs6iekkTKRZK5ussQgblf9H) target;
                if (this == renderer2.WmFT9Ht89OH && renderer2.YDZwDkWNeRqkiFHQY4 != null) {
                    if (timeUs == Long.MAX_VALUE) {
                        renderer2.tiD8idotx2NEg0S5m1VDkCc7TX5z = true;
                        return;
                    }
                    try {
                        renderer2.looBJ039snqkYS(timeUs);
                        renderer2.r2TfrjValNz12FNhcAAJeC(renderer2.apTaWKhvAS8YbY98p7Lpgjp700dJc);
                        renderer2.hYjtSSd6LpirYkAE.renderedOutputBufferCount++;
                        ReleaseControlState renderState2 = renderer2.MQhItdXmtgPnbKgEgo;
                        boolean firstFrame2 = renderState2.status != 3;
                        renderState2.status = 3;
                        renderState2.clock.getClass();
                        renderState2.lastRenderTimeUs = AudioUtil.toTimestampUs(SystemClock.elapsedRealtime());
                        if (firstFrame2) {
                            final Surface surface2 = renderer2.LeD2noJXbQvTkb4bq;
                            if (surface2 != null) {
                                FrameEventSource frameEventSource = renderer2.x9UCdWZW0bKZFh0;
                                Handler handler = (Handler) frameEventSource.handler;
                                if (handler != null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    handler.post(new DispatchRunnable(frameEventSource, surface2, elapsedRealtime, 4));
                                }
                                renderer2.gru1gKvlYS11ne5mXSLdQmK = true;
                            }
                        }
                        renderer2.QKT9nHqpXr(timeUs);
                        return;
                    } catch (androidx.media3.exoplayer.IJloMSs6iekkTKRZK5ussQgblf9H e2) {
                        renderer2.dj5AjoDX5cLcP = e2;
                        return;
                    }
                }
                return;
        }
    }
}
