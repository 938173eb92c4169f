/*
 * Acts as a one-argument callback that, when invoked with a Throwable, unregisters a listener from
 * a VideoPlayer; the kind given at construction decides which listener type the target is cast to
 * before removal.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.IsPlayingListener;
import unnamed.VideoPlayer;

public final class ThrowableHandler implements Function1 {
    public final int kind;
    public final IsPlayingListener target;
    public final VideoPlayer handler;

    public ThrowableHandler(VideoPlayer videoPlayer, IsPlayingListener isPlayingListener, int i) {
        this.kind = i;
        this.target = isPlayingListener;
        this.handler = videoPlayer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 treats the target as a PlaybackStateListener and any other value as a
        // PlaybackEventListener; the Throwable is ignored, and a target of the other type fails
        // the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                Throwable it = (Throwable) obj;
                this.handler.removeListener((PlaybackStateListener) this.target);
                return Unit.INSTANCE;
            default:
                Throwable it2 = (Throwable) obj;
                this.handler.removeListener((PlaybackEventListener) this.target);
                return Unit.INSTANCE;
        }
    }
}
