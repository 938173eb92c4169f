// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): how a show ended, as the app is told.
package com.unity3d.ads;

public enum ShowFinishState {
    COMPLETED,
    SKIPPED
}
