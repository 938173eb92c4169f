// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the options a load hands to the ad service.
package com.unity3d.ads;

import unnamed.LoadRequest;

public final class UnityAdsLoadOptions {
    public String objectId;
    public LoadRequest loadConfiguration;
}
