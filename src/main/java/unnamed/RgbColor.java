package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A colour of the settings' branding: {"red": 0..255, "green": 0..255, "blue": 0..255}. */
public final class RgbColor {
    public int red;
    public int green;
    public int blue;

    public static RgbColor parse(JSONObject json, String key) throws JSONException {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        JSONObject colorJson = json.getJSONObject(key);
        RgbColor color = new RgbColor();
        color.red = colorJson.getInt("red");
        color.green = colorJson.getInt("green");
        color.blue = colorJson.getInt("blue");
        return color;
    }
}
