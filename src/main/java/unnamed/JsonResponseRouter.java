/*
 * Answers JSON requests for one action by delegating to the owning AdQualityController's
 * buildJson; every other action yields null.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class JsonResponseRouter implements JsonHandler {
    public final AdQualityController source;

    public JsonResponseRouter(final AdQualityController source) {
        this.source = source;
    }

    @Override
    public final JSONObject handle(final String action, final JSONObject parameters) {
        // action must not be null, since equals is called on it.
        if (action.equals(StringFog.decrypt("", ""))) {
            return source.buildJson();
        }

        return null;
    }
}
