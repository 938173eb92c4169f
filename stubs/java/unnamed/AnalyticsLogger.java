// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the object id that ties a show to its load.
package unnamed;

import java.util.UUID;

public final class AnalyticsLogger {
    // The ad's object id, kept on the ad as the load's id string.
    public static UUID objectIdFor(Object objectId) {
        return UUID.fromString(String.valueOf(objectId));
    }
}
