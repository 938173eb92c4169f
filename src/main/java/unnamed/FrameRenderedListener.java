/*
 * Forwards MediaCodec frame-rendered callbacks to a kind-0 FrameRenderHandler. When
 * ValueComparator.sdkInt is below 30, the presentation time is split into high and low 32-bit
 * halves and sent to the owner's Handler at the front of its queue. From 30 up, the owner's
 * renderer is updated right in the callback with the same steps as the kind-0 branch of
 * handleMessage. Mode 0 and every other mode run identical code.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    /**
     * Picks the switch branch in onFrameRendered; the two branches behave the same.
     */
    public final int mode;
    /**
     * Its target is always cast to the com.google.android.exoplayer2 renderer, so the owner must
     * be one built with kind 0.
     */
    public final FrameRenderHandler owner;

    public FrameRenderedListener(MediaCodecAdapter mediaCodecAdapter, FrameRenderHandler frameRenderHandler, int i) {
        this.mode = i;
        this.owner = frameRenderHandler;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nowUs) {
        switch (this.mode) {
            case 0:
                FrameRenderHandler frameRenderHandler = this.owner;
                Handler handler = frameRenderHandler.handler;
                if (ValueComparator.sdkInt < 30) {
                    // Front of the queue so this time is handled before messages already waiting;
                    // for example 4294967296 becomes arg1 = 1 and arg2 = 0, which handleMessage
                    // joins back.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                }
                com.google.android.exoplayer2.video.IJloMSs6iekkTKRZK5ussQgblf9H videoRendererImpl = (com.google.android.exoplayer2.video.IJloMSs6iekkTKRZK5ussQgblf9H) frameRenderHandler.target;
                // Same current-owner check, Long.MAX_VALUE flag and stored RenderException as the
                // message path, run on the callback's own thread.
                if (frameRenderHandler == videoRendererImpl.D5R4AhypUz60e) {
                    if (presentationTimeUs == Long.MAX_VALUE) {
                        videoRendererImpl.tiD8idotx2NEg0S5m1VDkCc7TX5z = true;
                        return;
                    }
                    try {
                        videoRendererImpl.D5a5Zx1XM8FXSMeL1k6j8Pn22c(presentationTimeUs);
                        videoRendererImpl.F82dwfSnQxdG1VPSx();
                        videoRendererImpl.hYjtSSd6LpirYkAE.renderedOutputBufferCount++;
                        videoRendererImpl.looBJ039snqkYS();
                        videoRendererImpl.iXQLSNBR1bVRNhGWnSbPHg(presentationTimeUs);
                        return;
                    } catch (RenderException e) {
                        videoRendererImpl.dj5AjoDX5cLcP = e;
                        return;
                    }
                }
                return;
            default:
                FrameRenderHandler frameRenderHandler2 = this.owner;
                Handler handler2 = frameRenderHandler2.handler;
                if (ValueComparator.sdkInt < 30) {
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                }
                com.google.android.exoplayer2.video.IJloMSs6iekkTKRZK5ussQgblf9H videoRendererImpl2 = (com.google.android.exoplayer2.video.IJloMSs6iekkTKRZK5ussQgblf9H) frameRenderHandler2.target;
                if (frameRenderHandler2 == videoRendererImpl2.D5R4AhypUz60e) {
                    if (presentationTimeUs == Long.MAX_VALUE) {
                        videoRendererImpl2.tiD8idotx2NEg0S5m1VDkCc7TX5z = true;
                        return;
                    }
                    try {
                        videoRendererImpl2.D5a5Zx1XM8FXSMeL1k6j8Pn22c(presentationTimeUs);
                        videoRendererImpl2.F82dwfSnQxdG1VPSx();
                        videoRendererImpl2.hYjtSSd6LpirYkAE.renderedOutputBufferCount++;
                        videoRendererImpl2.looBJ039snqkYS();
                        videoRendererImpl2.iXQLSNBR1bVRNhGWnSbPHg(presentationTimeUs);
                        return;
                    } catch (RenderException e2) {
                        videoRendererImpl2.dj5AjoDX5cLcP = e2;
                        return;
                    }
                }
                return;
        }
    }
}
