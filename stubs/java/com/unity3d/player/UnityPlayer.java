// Stand-in for the Unity engine's player (the engine is a host, not rebuilt here): the activity
// that the engine runs in, set by UnityPlayerActivity when it is created.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
