// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the marker of its experimental API.
package com.unity3d.ads;

public @interface UnityAdsExperimental {
}
