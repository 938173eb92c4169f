/*
 * Builds one ad source's settings from a provider name and its JSON object, filling gaps with
 * fallbacks: the load name falls back to the provider name, and the default instance falls back to
 * the load name. For every AdFormat4 value, the constructor maps the format to a provider name and
 * stores that format's JSON section, or an empty object when none exists. The remaining scalar
 * settings are then read, and as its last step the constructor submits the finished instance to
 * LazyFactory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

public final class AdSourceConfig {
    /**
     * Keyed by the provider format names in AdFormat4 order; every value is a non-null JSONObject.
     */
    public final LinkedHashMap adFormats;

    public AdSourceConfig owner;
    public final String providerName;
    public final String providerNetworkKey;
    public final String providerLoadName;
    public final String providerDefaultInstance;
    public final String instanceId;
    public final String adSourceName;
    public final boolean privacyEnabled;
    public final JSONObject application;

    public AdSourceConfig(String name, JSONObject data) {
        this.providerName = name;
        this.providerLoadName = data.optString("providerLoadName", name);
        // If the JSON holds neither key and the name is "X", both the load name and the default
        // instance become "X".
        this.providerDefaultInstance = data.optString("providerDefaultInstance", this.providerLoadName);
        // Only a real string value counts as a network key
        Object networkKey = data.opt("providerNetworkKey");
        this.providerNetworkKey = networkKey instanceof String ? (String) networkKey : null;
        this.application = data.optJSONObject("application");

        AdFormat4[] adFormatValues = AdFormat4.values();
        ArrayList adFormatNames = new ArrayList(adFormatValues.length);
        for (AdFormat4 adFormat : adFormatValues) {
            String providerName = AdFormatNameMapper.providerName(adFormat);
            adFormatNames.add(providerName);
        }

        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.rXYOHmvG8jzNA(adFormatNames));
        // Keeps the initial capacity at no less than 16.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }

        LinkedHashMap<String, JSONObject> adFormats = new LinkedHashMap<>(mapCapacity);
        Iterator adFormatNamesIterator = adFormatNames.iterator();

        while (adFormatNamesIterator.hasNext()) {
            Object provider = adFormatNamesIterator.next();
            String providerName = (String) provider;
            // When the section is missing, or the entry is not an object, the format gets an empty
            // object instead of being left out.
            JSONObject adFormatsJsonObject = data.optJSONObject("adFormats");
            JSONObject providerAdFormatJsonObject;
            if (adFormatsJsonObject != null && (providerAdFormatJsonObject = adFormatsJsonObject.optJSONObject(providerName)) != null) {
                // If two formats map to the same name, the second put overwrites the first with
                // the same section, so the map keeps only one entry.
                adFormats.put(providerName, providerAdFormatJsonObject);
            } else {
                JSONObject valToPutJoa = new JSONObject();
                adFormats.put(providerName, valToPutJoa);
            }
        }

        this.adFormats = adFormats;
        this.instanceId = data.optString("", "0");
        this.adSourceName = data.optString("adSourceName");
        // A missing or non-boolean "mpis" leaves privacy off.
        this.privacyEnabled = data.optBoolean("mpis", false);
        // Runs last, so every final field is already assigned when the instance is handed off.
        LazyFactory.submit(new DispatchingFunction(3, this));
    }
}
