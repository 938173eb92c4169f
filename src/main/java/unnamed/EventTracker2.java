/*
 * Reports analytics events through an EventReporter after two filters: a duplicate check on
 * category and name, and random sampling against a rate taken from SettingsRepository. An event
 * that passes both is built into a JSONObject, and each registered JsonHandler in listeners may
 * add fields before the report is sent. The seenKeys set is shared across calls, guarded by its
 * own lock and never cleared, so a key stays seen for the tracker's lifetime.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventTracker2 {
    public static final String KEY_ACTION;
    public static final String KEY_CATEGORY;
    public static final String KEY_EVENT_NAME;
    public static final String KEY_EXTRA;
    public static final String KEY_LABEL;
    public static final String KEY_SOURCE;
    public static final String KEY_VALUE;
    public static final String TAG;
    public ReportCallback config;
    public final Handler handler;
    public final EventReporter logger;
    public final HashSet listeners = new HashSet();
    /**
     * Holds the category-plus-name keys already tracked; it is read and written only while
     * synchronized on itself.
     */
    public final HashSet seenKeys = new HashSet();

    static {
        TAG = StringFog.decrypt("", "");
        KEY_EVENT_NAME = StringFog.decrypt("", "");
        KEY_CATEGORY = StringFog.decrypt("", "");
        KEY_ACTION = StringFog.decrypt("", "");
        KEY_LABEL = StringFog.decrypt("", "");
        KEY_VALUE = StringFog.decrypt("", "");
        KEY_SOURCE = StringFog.decrypt("", "");
        KEY_EXTRA = StringFog.decrypt("", "");
    }

    public EventTracker2(Handler handler, EventReporter eventReporter) {
        this.logger = eventReporter;
        this.handler = handler;
    }

    public final void track(String source, String name, String category, String label, JSONObject jsonObject, boolean allowDuplicate) {
        synchronized (this.seenKeys) {
            // Built from category, a separator and name, so two events that differ only in source
            // or label count as duplicates.
            String dedupKey = category + StringFog.decrypt("", "") + name;
            // A repeated key is dropped unless the caller or the settings allow duplicates
            if (this.seenKeys.contains(dedupKey) && !allowDuplicate) {
                SettingsHolder holder = SettingsRepository.getSettings();
                JSONObject settings;
                synchronized (holder) {
                    settings = (JSONObject) holder.json;
                }
                if (!settings.optBoolean(StringFog.decrypt("", ""), false)) {
                    return;
                }
            }
            // The key is recorded before sampling, so an event that is later sampled out still
            // marks any repeat of it as a duplicate.
            this.seenKeys.add(dedupKey);
        }
        double random = Math.random();
        double threshold = 100.0d;
        // roll lies in [0, 100). With fixed sampling the threshold stays 100 and every event
        // passes; otherwise, at the default rate of 5, a roll of 3.2 is reported and a roll of 7.0
        // is skipped.
        double roll = random * 100.0d;
        // Only the configured percentage of events is reported unless sampling is fixed
        if (!SettingsRepository.getSettings().fixedSampling) {
            SettingsHolder holder = SettingsRepository.getSettings();
            JSONObject settings;
            synchronized (holder) {
                settings = (JSONObject) holder.json;
            }
            threshold = settings.optDouble(StringFog.decrypt("", ""), 5.0d);
        }
        if (roll < threshold) {
            this.logger.getClass();
            JSONObject json = new JSONObject();
            try {
                json.put(StringFog.decrypt("", ""), source);
                json.put(StringFog.decrypt("", ""), name);
                json.put(StringFog.decrypt("", ""), category);
                if (!TextUtils.isEmpty(label)) {
                    json.put(StringFog.decrypt("", ""), label);
                }
                if (jsonObject != null) {
                    JsonUtils.mergeJson(json, jsonObject, false);
                }
            } catch (JSONException e) {
                String logTag = EventReporter.logTag;
                SdkLogger.logError(logTag, logTag, StringFog.decrypt("", ""), e, null, false);
            }
            String decrypt = StringFog.decrypt("", "");
            // Iterates over a copy, so a handler that adds or removes listeners does not break the
            // loop with ConcurrentModificationException.
            Iterator it = new HashSet(this.listeners).iterator();
            while (it.hasNext()) {
                JsonHandler jsonHandler = (JsonHandler) it.next();
                JSONObject extra = jsonHandler.handle(decrypt, json);
                if (extra != null) {
                    JsonUtils.mergeJson(json, extra, false);
                }
            }
            this.logger.report(StringFog.decrypt("", ""), json, null, null);
            return;
        }
        SdkLogger.log(TAG, StringFog.decrypt("", ""));
    }
}
