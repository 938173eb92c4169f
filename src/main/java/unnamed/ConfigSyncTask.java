/*
 * Applies a newly received JSON configuration to the reporter. It stores the configuration,
 * removes the keys listed in the remote settings, and caps how many variables it may hold in total
 * and per key. The trimmed payload is then posted to the main thread and passed to the reporter.
 * Settings values are read under the settings object's lock each time, and the payload JSON is
 * read under the holder's lock.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigSyncTask extends Task {
  public final SyncController controller;
  public final JSONObject config;

  public ConfigSyncTask(SyncController controller, JSONObject config) {
    this.controller = controller;
    this.config = config;
  }

  @Override public final void run() {
    MultiCallbackAdapter intentsWrapper = controller.adapter;
    JSONObject newframeAnchor = this.config;
    ((EventReporter) intentsWrapper.reporter).configStore.update(newframeAnchor);
    EventReporter reporter = (EventReporter) intentsWrapper.reporter;
    SyncCallback callback = new SyncCallback(intentsWrapper);
    synchronized (reporter.stateManager) {}
    RemoteSettings settings = reporter.getSettings();

    // collect the keys that must be stripped from the configuration
    ExclusionSource exclusions = (ExclusionSource) settings.exclusions;
    JSONObject exclusionJson = exclusions.json;
    String exclusionKey = exclusions.key;
    ArrayList list = new ArrayList<>();
    String tag = JsonUtils.TAG;
    // Keys to drop come from two sources: the exclusion source's array under its own key, and the
    // array in the settings values. A source with no array adds nothing.
    JSONArray array = exclusionJson.optJSONArray(exclusionKey);
    if (array != null) {
      list = JsonUtils.toList(array);
    }
    JSONObject values;
    synchronized (settings) {
      values = (JSONObject) settings.values;
    }
    String removedKeysKey = StringFog.decrypt("", "");
    ArrayList emptyList = new ArrayList<>();
    JSONArray removedKeys = values.optJSONArray(removedKeysKey);
    list.addAll(removedKeys != null ? JsonUtils.toList(removedKeys) : emptyList);
    int size = list.size();
    int i = 0;
    // Each listed key is removed from the configuration object in place. A duplicate or absent key
    // just removes nothing.
    while (i < size) {
      Object key = list.get(i);
      i++;
      newframeAnchor.remove((String) key);
    }

    JsonPayload payload = new JsonPayload(newframeAnchor);
    PayloadHolder holder = new PayloadHolder(payload);
    RemoteSettings currentSettings = reporter.getSettings();

    // the overall limit: the extended one when the flag and the setting allow it
    boolean useExtendedLimit = false;
    if (FeatureFlags.getInstance().enabled) {
      JSONObject flagValues;
      synchronized (currentSettings) {
        flagValues = (JSONObject) currentSettings.values;
      }
      useExtendedLimit = flagValues.optBoolean(StringFog.decrypt("", ""), false);
    }
    JSONObject limitValues;
    synchronized (currentSettings) {
      limitValues = (JSONObject) currentSettings.values;
    }
    // When the setting is absent the defaults apply. For example, if the flag is on and the
    // setting is true, the cap is 1000000; otherwise it is 9850.
    int maxVariablesCount = useExtendedLimit
        ? limitValues.optInt(StringFog.decrypt("", ""), 1000000)
        : limitValues.optInt(StringFog.decrypt("", ""), 9850);

    // per-key limits; negative values are ignored
    HashMap<String, Integer> variablesByFamilyLimits = new HashMap<>();
    JSONObject mapValues;
    synchronized (currentSettings) {
      mapValues = (JSONObject) currentSettings.values;
    }
    JSONObject limits = mapValues.optJSONObject(StringFog.decrypt("", ""));
    if (limits != null) {
      Iterator<String> iterator = limits.keys();
      while (iterator.hasNext()) {
        String name = iterator.next();
        // A missing or non-numeric value reads as -1 and is skipped. For example, {"a":5,"b":-2}
        // keeps only a=5.
        int limit = limits.optInt(name, -1);
        if (limit >= 0) {
          variablesByFamilyLimits.put(name, limit);
        }
      }
    }
    synchronized (holder) {
      JSONObject payloadJson = holder.payload.json;
      // Limits are applied only when the payload actually holds JSON.
      if (payloadJson != null) {
        JsonUtils.applyLimits(payloadJson, maxVariablesCount, variablesByFamilyLimits);
      }
    }

    StateManager stateManager = reporter.stateManager;
    synchronized (stateManager) {}
    // The runnable and the reporter both receive the payload after the limits have been applied.
    MainThread.getHandler().post(new ApplyConfigRunnable(stateManager, payload, callback));
    JSONObject result;
    synchronized (holder) {
      result = holder.payload.json;
    }
    reporter.applyConfig(result);
  }
}
