// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the show options it sends: the custom reward and the extras.
package unnamed;

import java.util.Map;

public final class ShowConfigRequest {
    public final String customRewardString;
    public final Map<String, String> extras;

    public ShowConfigRequest(String customRewardString, Map<String, String> extras) {
        this.customRewardString = customRewardString;
        this.extras = extras;
    }
}
