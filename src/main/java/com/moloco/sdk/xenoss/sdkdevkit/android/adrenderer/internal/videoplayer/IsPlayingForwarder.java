/*
 * Bridges play/pause notifications into a shared player state: each change of the playing flag
 * replaces the host's state with a new PlaybackState built from that flag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import unnamed.IsPlayingListener;
import unnamed.PlayerHost;
import unnamed.PlayerStateFlow;

public final class IsPlayingForwarder implements IsPlayingListener {
    public final PlayerHost listenerHost;

    public IsPlayingForwarder(PlayerHost targetHost) {
        this.listenerHost = targetHost;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        ((PlayerStateFlow) this.listenerHost.stateFlow).updateState(null, new PlaybackState(isPlaying, true, true));
    }
}
