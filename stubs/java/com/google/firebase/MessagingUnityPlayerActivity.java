// Stand-in for Firebase messaging's Unity activity: the engine's player activity, nothing more.
package com.google.firebase;

import com.unity3d.player.UnityPlayerActivity;

public class MessagingUnityPlayerActivity extends UnityPlayerActivity {
}
