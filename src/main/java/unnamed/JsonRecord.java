/*
 * Reads four strings and one boolean flag from a JSONObject, looking up each key through
 * StringFog.decrypt.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class JsonRecord
{
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public String quaternaryText;
    public boolean enabled;

    static
    {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public JsonRecord(JSONObject json)
    {
        // A null object leaves the four strings null and enabled false, the Java field defaults.
        if(json != null)
        {
            // optString returns an empty string instead of throwing when the key is absent, and
            // optBoolean returns false.
            primaryText = json.optString(StringFog.decrypt("", ""));
            secondaryText = json.optString(StringFog.decrypt("", ""));
            tertiaryText = json.optString(StringFog.decrypt("", ""));
            quaternaryText = json.optString(StringFog.decrypt("", ""));
            enabled = json.optBoolean(StringFog.decrypt("", ""));
        }
    }
}
