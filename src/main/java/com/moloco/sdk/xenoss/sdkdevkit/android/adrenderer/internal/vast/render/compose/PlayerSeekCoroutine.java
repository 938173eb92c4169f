/*
 * Runs one of two one-shot coroutine bodies that push the current value of a state flow into a
 * BlurredPlayerView. Variant 0 reads the flow's ValueHolder as a position and seeks the player.
 * Variant 1 reads it as a play flag and updates playback. invoke builds a fresh instance through
 * create and runs that instance's invokeSuspend at once, so each call reads the flow again.
 * Neither body suspends; both return Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.BlurredPlayerView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.JG7KD3Grgb;
import unnamed.Mj8sXg08YMggrGN6I0f4w7;
import unnamed.RKFS5WRlriJ4C0;
import unnamed.hirFeTSTIygyOXH59wCes3VtU;
import unnamed.lZdQfbrZSkQ1h2MwJm2Ql;
import unnamed.py32wbrw5lsJsOANVXW6sAt;

public final class PlayerSeekCoroutine extends lZdQfbrZSkQ1h2MwJm2Ql implements Function2 {
    /**
     * 0 selects seeking and any other value selects play or pause; create turns any non-zero value
     * into 1 on the copy.
     */
    public final int variant;
    public final BlurredPlayerView player;
    public final py32wbrw5lsJsOANVXW6sAt stateFlow;

    /**
     * The continuation is handed to the superclass along with the constant 2; player and stateFlow
     * are shared by reference with every instance create makes.
     */
    public PlayerSeekCoroutine(BlurredPlayerView player, py32wbrw5lsJsOANVXW6sAt stateFlow, RKFS5WRlriJ4C0 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.player = player;
        this.stateFlow = stateFlow;
    }

    @Override
    public final RKFS5WRlriJ4C0 create(Object obj, RKFS5WRlriJ4C0 c) {
        // Both branches reuse player and flow and take the given continuation; only the variant
        // differs.
        switch (this.variant) {
            case 0:
                py32wbrw5lsJsOANVXW6sAt flow = this.stateFlow;
                RKFS5WRlriJ4C0 continuation = c;
                return new PlayerSeekCoroutine(player, flow, continuation, 0);
            default:
                py32wbrw5lsJsOANVXW6sAt flow2 = this.stateFlow;
                RKFS5WRlriJ4C0 continuation2 = c;
                return new PlayerSeekCoroutine(player, flow2, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both branches do the same thing: cast the arguments, copy through create, then
                // run the copy's body with Unit as the resumed value.
                return ((PlayerSeekCoroutine) create((JG7KD3Grgb) obj, (RKFS5WRlriJ4C0) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PlayerSeekCoroutine) create((JG7KD3Grgb) obj, (RKFS5WRlriJ4C0) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                hirFeTSTIygyOXH59wCes3VtU suspended = hirFeTSTIygyOXH59wCes3VtU.COROUTINE_SUSPENDED;
                // The incoming result goes to kcxgMVJfBBF4f7UHd6kJeXNfcqi before any other work,
                // as at the start of the other branch.
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(obj);
                // The flow's value must be a ValueHolder wrapping a Number; for example, 1500
                // becomes lastPosition 1500L. lastPosition is written even when there is no video
                // player to seek.
                long position = this.player.lastPosition = ((Number) ((ValueHolder) this.stateFlow.getValue()).value).longValue();
                VideoPlayer videoPlayer = this.player.videoPlayer;
                if (videoPlayer != null) {
                    videoPlayer.seekTo(position);
                }
                return Unit.INSTANCE;
            default:
                hirFeTSTIygyOXH59wCes3VtU suspended2 = hirFeTSTIygyOXH59wCes3VtU.COROUTINE_SUSPENDED;
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(obj);
                // The flow's value must wrap a Boolean. True sets shouldPlay and false clears it,
                // and updatePlayback runs after either so the player acts on the new flag.
                if (((Boolean) ((ValueHolder) this.stateFlow.getValue()).value).booleanValue()) {
                    this.player.shouldPlay = true;
                    this.player.updatePlayback();
                } else {
                    this.player.shouldPlay = false;
                    this.player.updatePlayback();
                }
                return Unit.INSTANCE;
        }
    }
}
