// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): what the app asks to load: a placement and its extras.
package com.unity3d.ads;

import java.util.Map;

public final class LoadConfiguration {
    public final String placementId;
    public final Map<String, String> extras;

    public LoadConfiguration(String placementId, Map<String, String> extras) {
        this.placementId = placementId;
        this.extras = extras;
    }
}
