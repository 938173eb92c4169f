package com.caldavio.socialsdk;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * The social SDK's hold on the game engine: the activity that the engine runs in, which
 * DiscordRpcClient binds the Discord client's RPC service from.
 */
public final class DiscordSocialSdkInit {
    private DiscordSocialSdkInit() {
    }

    public static Activity getEngineActivity() {
        return UnityPlayer.currentActivity;
    }
}
