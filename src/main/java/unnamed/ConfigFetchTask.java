/*
 * Queues a JSON config as a pending event, then starts a background fetch for it. The fetch key
 * joins the app id with a remote config hash, and the hash comes from either the regular or the
 * shadow config depending on test mode. The request also carries the config endpoint, the context
 * and a report flag, and it runs on a new single-thread executor. An IndexedCallback bound to the
 * same request holder handles the result.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class ConfigFetchTask extends BaseTask {
    public final RequestContext session;
    public final JSONObject config;

    public ConfigFetchTask(RequestContext requestContext, JSONObject data) {
        this.session = requestContext;
        this.config = data;
    }

    @Override
    public final void run() {
        RequestHolder request = this.session.requestHolder;
        JSONObject jsonObject = this.config;
        ((EventReporter) request.reporter).eventPublisherPool.addPendingEvent(jsonObject);
        EventReporter eventReporter = (EventReporter) request.reporter;
        NetworkMonitor networkMonitor = eventReporter.networkMonitor;
        AppInfo appInfo = eventReporter.appInfo;
        String remoteConfigHash;
        // Test mode reads the shadow hash instead of the regular one
        if (!BaseConfig.getInstance().testMode) {
            RemoteConfig remoteConfig = eventReporter.getRemoteConfig();
            JSONObject remoteJson;
            synchronized (remoteConfig) {
                // Only the JSON reference is read under the lock; the lookups that follow run
                // outside it.
                remoteJson = (JSONObject) remoteConfig.json;
            }
            JSONObject section = remoteJson.optJSONObject(StringFog.decrypt("", ""));
            if (section != null) {
                // A hash found in the nested section overrides the field. A missing section or key
                // falls back to configHash.
                remoteConfigHash = section.optString(StringFog.decrypt("", ""), remoteConfig.configHash);
            } else {
                remoteConfigHash = remoteConfig.configHash;
            }
        } else {
            RemoteConfig remoteConfig = eventReporter.getRemoteConfig();
            JSONObject remoteJson;
            synchronized (remoteConfig) {
                remoteJson = (JSONObject) remoteConfig.json;
            }
            JSONObject section = remoteJson.optJSONObject(StringFog.decrypt("", ""));
            if (section != null) {
                remoteConfigHash = section.optString(StringFog.decrypt("", ""), remoteConfig.shadowConfigHash);
            } else {
                remoteConfigHash = remoteConfig.shadowConfigHash;
            }
        }
        String appId = appInfo.appId;
        if (appId == null) {
            appId = "";
        }
        // Null parts become empty strings, so the key never contains the text "null". For example,
        // a null app id still yields a key made of the separator and the hash.
        String configUrl = new StringBuilder().append(appId).append(StringFog.decrypt("", "")).append(remoteConfigHash != null ? remoteConfigHash : "").toString();
        EventReporter currentReporter = (EventReporter) request.reporter;
        Endpoint configId = currentReporter.endpoints.configEndpoint;
        Context context = currentReporter.context;
        SdkSettings settings = BaseConfig.getInstance();
        JSONObject settingsJson;
        synchronized (settings) {
            settingsJson = (JSONObject) settings.json;
        }
        // Both conditions must hold. The settings flag must be true, and it defaults to false when
        // absent. The current value must also differ from the last one reported. For example, with
        // the flag true, last 3 and current 3, the result is false.
        boolean reportEnabled = settingsJson.optBoolean(settings.reportKey, false) && settings.lastReportedValue != settings.getCurrentValue();
        IndexedCallback success = new IndexedCallback(19, request);
        networkMonitor.getClass();
        // An empty key skips the request entirely and falls through to the error log at the end of
        // the method.
        if (!TextUtils.isEmpty(configUrl)) {
            ConfigFetchRequest configFetchRequest = new ConfigFetchRequest(jsonObject, configUrl, configId, context, reportEnabled);
            // A disabled monitor gets a request that is built but never sent; the method only logs
            // and returns.
            if (networkMonitor.disabled) {
                SdkLog.info(NetworkMonitor.TAG, StringFog.decrypt("", ""));
                return;
            }
            FetchRunnable worker = new FetchRunnable(networkMonitor, success, configFetchRequest);
            String tag = LogTags.FETCH_TAG;
            try {
                // Each run creates its own executor, and execute returns at once. A failure to
                // submit is reported rather than rethrown.
                Executors.newSingleThreadExecutor().execute(worker);
                return;
            } catch (Throwable th) {
                ErrorReporter.report(tag, StringFog.decrypt("", ""), th, false);
                return;
            }
        }
        String monitorTag = NetworkMonitor.TAG;
        SdkLog.error(monitorTag, monitorTag, StringFog.decrypt("", ""), true);
    }
}
