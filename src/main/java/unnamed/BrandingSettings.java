package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "branding" of the support service's settings: the support screen's colours and its status
 * bar style ("dark" or "light"). Absent values stay null.
 */
public final class BrandingSettings {
    public BrandingColors colors;
    public String statusBarStyle;

    public static BrandingSettings parse(JSONObject json) throws JSONException {
        BrandingSettings branding = new BrandingSettings();
        if (json.has("colors") && !json.isNull("colors")) {
            JSONObject colorsJson = json.getJSONObject("colors");
            BrandingColors colors = new BrandingColors();
            colors.textColor = RgbColor.parse(colorsJson, "textColor");
            colors.accentColor = RgbColor.parse(colorsJson, "accentColor");
            colors.backgroundColor = RgbColor.parse(colorsJson, "backgroundColor");
            branding.colors = colors;
        }
        if (json.has("statusBarStyle") && !json.isNull("statusBarStyle")) {
            branding.statusBarStyle = json.getString("statusBarStyle");
        }
        return branding;
    }
}
