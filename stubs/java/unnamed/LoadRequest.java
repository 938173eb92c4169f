// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the request a load sends for a placement, with its extras.
// The three nulls and the last one that the caller passes are not kept.
package unnamed;

import java.util.Map;

public final class LoadRequest {
    public final String placementId;
    public final Map<String, String> extras;

    public LoadRequest(String placementId, Object second, Object third, Object fourth, Map<String, String> extras, Object sixth) {
        this.placementId = placementId;
        this.extras = extras;
    }
}
