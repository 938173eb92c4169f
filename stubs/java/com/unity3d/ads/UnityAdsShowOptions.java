// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the options a show hands to the ad service.
package com.unity3d.ads;

import unnamed.ShowConfigRequest;

public final class UnityAdsShowOptions {
    public String objectId;
    public ShowConfigRequest showConfiguration;
}
