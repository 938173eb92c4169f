/*
 * Returns the app id of the first node in the list, so an empty list throws from get(0).
 */
package unnamed;

import com.vungle.ads.internal.model.AppNode;

import java.util.ArrayList;

public final class AppIdExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList appNodes, ExtractionContext context) {
        return ((AppNode) appNodes.get(0)).getAppId();
    }
}
