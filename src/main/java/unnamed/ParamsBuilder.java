/*
 * Holds three initially empty maps and a static helper that builds a string key from a JSON
 * object.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

public final class ParamsBuilder {
    public final HashMap listeners = new HashMap<>();
    public final HashMap pending = new HashMap<>();
    public final HashMap cache = new HashMap<>();

    static {
        StringFog.decrypt("", "");
    }

    public static String buildKey(ParamsBuilder builder, JSONObject json) {
        // Throws NullPointerException here if builder is null.
        builder.getClass();
        // Four optional fields are concatenated, with a separator only between the first two; a
        // missing key adds an empty string.
        return json.optString(StringFog.decrypt("", "")) + StringFog.decrypt("", "") + json.optString(StringFog.decrypt("", "")) + json.optString(StringFog.decrypt("", "")) + json.optString(StringFog.decrypt("", ""));
    }
}
