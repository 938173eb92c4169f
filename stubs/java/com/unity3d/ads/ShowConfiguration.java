// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the app's options for a show.
package com.unity3d.ads;

import java.util.Map;

public final class ShowConfiguration {
    public final String customRewardString;
    public final Map<String, String> extras;

    public ShowConfiguration(String customRewardString, Map<String, String> extras) {
        this.customRewardString = customRewardString;
        this.extras = extras;
    }
}
