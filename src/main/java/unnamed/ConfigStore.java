/*
 * Holds a JSON configuration and keeps several readers in step with it. initialize builds those
 * readers, loads the last stored JSON from local storage, and pushes it through applyConfig.
 * applyConfig updates the base holder and every reader under the object's lock. Getters copy the
 * shared config reference under that lock, then read typed values with defaults outside it.
 * fetchConfig stamps the fetch time, may schedule a follow-up task, and builds a request body and
 * address. It then hands the request to a background thread with a callback built around this
 * store, while shutdown drops pending main-thread work and clears the cache off-thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The inherited config field is the shared JSON snapshot every getter reads, and
 * ConfigHolder2.getInstance returns a ConfigStore, so fetchConfig can read delay settings from the
 * singleton rather than from this.
 */
public final class ConfigStore extends ConfigHolder2 {
    public static final String LOG_TAG;
    public static final String CONFIG_JSON_KEY;
    public static final String PREFS_NAME;
    public static final String DB_NAME;
    public static final String LAST_FETCH_KEY;
    public final String keyPrefix = StringFog.decrypt("", "");
    public final String delayKey;
    public final String retryKey;
    public final String intervalKey;
    public final String sessionKey;
    public final String enabledFlagKey;
    public final String sampleRateKey;
    public final String sessionIdKey;
    public final String maxRetriesKey;
    public final String defaultSessionId;
    public final String extraKey;
    public final String providersKey;
    public final String reserveKey;
    public final String versionKey;
    public final String urlKey;
    public final String appKeyName;
    public final String userIdKey;
    public final String countryKey;
    public final String debugKey;
    public final String sdkConfigKey;
    public final int DEFAULT_TIMEOUT_MS;
    public final int DEFAULT_INTERVAL_MS;
    public final int DEFAULT_RETRY_MS;
    public final int MAX_BACKOFF_MS;
    public final String reportKey;
    public final String fallbackSessionId;
    public Handler mainHandler;
    public RuleSet ruleSet;
    public ReceiverFilter cache;
    public ConfigListener listener;
    /**
     * Set to false by the constructor; nothing in this class sets it to true.
     */
    public boolean isReady;
    /**
     * Guarded by this: fetchConfig clears it inside a synchronized block before starting a new
     * request.
     */
    public boolean refreshing;
    public boolean isTest;
    /**
     * Read under the lock in fetchConfig, so a concurrent initialize cannot hand a half-set
     * monitor to the request.
     */
    public NetworkMonitor environment;
    public ArrayList sessions;
    public ArrayList queue;
    public CallbackTask eventSender;
    /**
     * Starts at 0, and fetchConfig only enables debug reporting while it differs from
     * getMaxRetries(), which defaults to 3.
     */
    public int lastSampleRate;
    public RemoteConfig2 configReader;
    public RemoteReader remoteReader;
    public ArrayList cachedValues;
    public LocalStorage storage;
    public ReporterSettings appInfo;
    public SdkConfig lastSource;
    /**
     * Volatile because fetchConfig writes it outside any lock; it uses
     * SystemClock.elapsedRealtime(), so it stays valid across wall-clock changes, and 0 means no
     * fetch has started yet.
     */
    public volatile long lastFetchTime;

    public ConfigStore() {
        StringFog.decrypt("", "");
        this.delayKey = StringFog.decrypt("", "");
        this.retryKey = StringFog.decrypt("", "");
        this.intervalKey = StringFog.decrypt("", "");
        this.sessionKey = StringFog.decrypt("", "");
        this.enabledFlagKey = StringFog.decrypt("", "");
        this.sampleRateKey = StringFog.decrypt("", "");
        this.sessionIdKey = StringFog.decrypt("", "");
        this.maxRetriesKey = StringFog.decrypt("", "");
        this.defaultSessionId = StringFog.decrypt("", "");
        this.extraKey = StringFog.decrypt("", "");
        this.providersKey = StringFog.decrypt("", "");
        this.reserveKey = StringFog.decrypt("", "");
        this.versionKey = StringFog.decrypt("", "");
        this.urlKey = StringFog.decrypt("", "");
        this.appKeyName = StringFog.decrypt("", "");
        this.userIdKey = StringFog.decrypt("", "");
        this.countryKey = StringFog.decrypt("", "");
        this.debugKey = StringFog.decrypt("", "");
        this.sdkConfigKey = StringFog.decrypt("", "");
        // The four integers are millisecond counts by their names; 43200000 is 12 × 60 × 60 ×
        // 1000, and DEFAULT_RETRY_MS of 3000 is the fallback delay fetchConfig uses when
        // scheduling a follow-up.
        this.DEFAULT_TIMEOUT_MS = (int) 5000L;
        this.DEFAULT_INTERVAL_MS = (int) 43200000L;
        this.DEFAULT_RETRY_MS = (int) 3000L;
        this.MAX_BACKOFF_MS = (int) 10000L;
        this.reportKey = StringFog.decrypt("", "");
        this.fallbackSessionId = StringFog.decrypt("", "");
        this.lastSampleRate = 0;
        this.cachedValues = null;
        this.isReady = false;
        this.lastFetchTime = 0L;
    }

    /**
     * Returns 3 when the key is absent or not numeric; the config must already be non-null, which
     * initialize arranges before any getter runs.
     */
    public final int getMaxRetries() {
        JSONObject cfg;
        synchronized (this) {
            cfg = (JSONObject) config;
        }
        return cfg.optInt(StringFog.decrypt("", ""), 3);
    }

    public final void initialize(Context ctx, NetworkMonitor netMon, ReporterSettings reporterSettings, ConfigListener con, boolean debugMode) {
        // Storage, readers and rule set are all created before applyConfig at the end, because
        // applyConfig calls into cache, configReader, remoteReader and ruleSet and would fail on
        // any of them still null.
        this.storage = new LocalStorage(ctx, PREFS_NAME, DB_NAME);
        this.environment = netMon;
        this.refreshing = false;
        this.isTest = debugMode;
        this.appInfo = reporterSettings;
        this.mainHandler = new Handler(Looper.getMainLooper());
        ConfigValues sync = new ConfigValues();
        ReceiverFilter inst = new ReceiverFilter();
        inst.configValues = sync;
        this.cache = inst;
        // Both readers and the cache share the same ConfigValues instance, so values applied
        // through one are seen by the others.
        this.configReader = new RemoteConfig2(sync);
        this.remoteReader = new RemoteReader(sync);
        this.ruleSet = new RuleSet();
        String configJson = this.storage.getString(CONFIG_JSON_KEY);
        JSONObject cfg = null;
        if (configJson != null) {
            try {
                cfg = new JSONObject(configJson);
            } catch (JSONException e) {
                // an unreadable stored config falls back to an empty one
            }
        }

        // Covers both a missing stored string and a parse failure, so applyConfig always gets an
        // object, at worst {}.
        if (cfg == null) {
            cfg = new JSONObject();
        }

        this.applyConfig(cfg);
        // These fields are set only after the first applyConfig, so listener, sessions and queue
        // are not yet available while that call runs.
        this.configValues = sync;
        this.listener = con;
        this.sessions = new ArrayList();
        this.queue = new ArrayList();
    }

    @Override
    public final synchronized void applyConfig(JSONObject newConfig) {
        // When the config carries a nested object under this key, its entries are merged into the
        // top level first, so every reader below sees the merged result.
        if (newConfig.has(StringFog.decrypt("", ""))) {
            JsonUtils.mergeJson(newConfig, newConfig.optJSONObject(StringFog.decrypt("", "")), false);
        }

        // The base holder is updated before the readers, in the fixed order cache, configReader,
        // remoteReader, ruleSet.
        super.applyConfig(newConfig);
        this.cache.applyConfig(newConfig);
        this.configReader.applyConfig(newConfig);
        this.remoteReader.applyConfig(newConfig);
        this.ruleSet.applyConfig(newConfig);
    }

    public final synchronized void shutdown() {
        // A null token removes every pending callback and message on the main-thread handler; the
        // handler is then dropped, so this object posts nothing further to the main thread.
        this.mainHandler.removeCallbacksAndMessages((Object) null);
        this.mainHandler = null;
        // Cache clearing runs on TaskExecutor rather than on the caller's thread.
        TaskExecutor.execute(new CacheClearer(this));
    }

    /**
     * The config holds the network map as a JSON string, not a nested object. For example
     * "{\"a\":{...},\"b\":{...}}" yields entries a and b in key order, and "" or unparsable text
     * yields an empty map.
     */
    public final HashMap getNetworkConfigs() {
        HashMap networks = new HashMap();

        try {
            JSONObject cfg;
            synchronized (this) {
                cfg = (JSONObject) config;
            }
            String configJson = cfg.optString(StringFog.decrypt("", ""));
            if (TextUtils.isEmpty(configJson)) {
                return networks;
            } else {
                JSONObject jsonObject = new JSONObject(configJson);
                LinkedHashMap linkedMap = new LinkedHashMap();
                Iterator iter = jsonObject.keys();

                while (iter.hasNext()) {
                    String key = (String) iter.next();
                    // optJSONObject gives null when a value is not an object, so NetworkConfig2
                    // may receive null.
                    linkedMap.put(key, new NetworkConfig2(jsonObject.optJSONObject(key)));
                }

                // A LinkedHashMap keeps the order in which JSONObject.keys() returned the keys.
                return linkedMap;
            }
        } catch (JSONException e) {
            ExceptionLogger.log(LOG_TAG, StringFog.decrypt("", ""), e, false);
            return networks;
        }
    }

    public final boolean isEnabled() {
        JSONObject cfg;
        synchronized (this) {
            cfg = (JSONObject) config;
        }
        // optBoolean yields false when the flag is missing, so the feature is off by default.
        return cfg.optBoolean(this.enabledFlagKey);
    }

    public final String getSessionId() {
        JSONObject cfg;
        synchronized (this) {
            cfg = (JSONObject) config;
        }
        if (cfg != null) {
            JSONObject current;
            synchronized (this) {
                current = (JSONObject) config;
            }
            String sessionId = current.optString(StringFog.decrypt("", ""));
            // A non-empty config value wins; otherwise the shared ConfigValues supplies its
            // session id, falling back to ConfigValues.DEFAULT_SESSION_ID.
            return TextUtils.isEmpty(sessionId)
                    ? ((ConfigValues) this.configValues).values
                    .optString(ConfigValues.SESSION_ID_KEY, ConfigValues.DEFAULT_SESSION_ID) : sessionId;
        } else {
            return null;
        }
    }

    public final int getSampleRate() {
        synchronized (this) {
            JSONObject cfg;
            synchronized (this) {
                cfg = (JSONObject) config;
            }
            // Defaults to 100 when the key is absent.
            return cfg.optInt(this.sampleRateKey, 100);
        }
    }

    public final void loadFromConfig() {
        JSONObject cfg;
        synchronized (this) {
            cfg = (JSONObject) config;
        }
        // The envelope is created only when this config flag is true.
        if (cfg.optBoolean(this.debugKey, false)) {
            SdkHolder stash = SdkHolder.INSTANCE;

            try {
                // Double-checked: a cheap unlocked test first, then a re-check inside the lock so
                // that only one thread creates the envelope. If the registry has no source or
                // returns null, envelope stays null and a later call tries again.
                if (stash.envelope != null) {
                    return;
                }

                synchronized (stash) {
                    if (stash.envelope == null) {
                        ProviderSource src = ProviderRegistry.INSTANCE.source;
                        MessageEnvelope s = null;
                        if (src != null) {
                            s = src.createEnvelope();
                        }

                        if (s != null) {
                            stash.envelope = s;
                        }

                        return;
                    }

                    return;
                }
            } catch (Exception e) {
                String tag = SdkHolder.TAG;
                ErrorTracker.report(tag, tag, StringFog.decrypt("", ""), e, null, false);
            }
        }

    }

    public final void fetchConfig(Context context, SdkConfig source, boolean withDelay) {
        String asyncTag = AsyncRunner.TAG;

        // The time and source are recorded before anything can fail, so the follow-up task sees
        // this attempt.
        this.lastFetchTime = SystemClock.elapsedRealtime();
        this.lastSource = source;
        if (withDelay) {
            FetchTask task = new FetchTask(this);
            ConfigStore holder = ConfigHolder2.getInstance();
            JSONObject holderConfig;
            synchronized (holder) {
                holderConfig = (JSONObject) holder.config;
            }
            // The delay comes from the singleton's config under delayKey, defaulting to 3000 ms.
            TaskExecutor.schedule(task, holderConfig.optInt(holder.delayKey, holder.DEFAULT_RETRY_MS));
        }

        synchronized (this) {
            this.refreshing = false;
        }

        JSONObject cfg = new JSONObject();
        try {
            String lastFetch = this.storage.getString(LAST_FETCH_KEY);
            // The stored last-fetch value is passed as a long; an empty or missing value becomes
            // 0.
            ConfigFetcher2 fetcher = new ConfigFetcher2(context, source, !TextUtils.isEmpty(lastFetch) ? Long.parseLong(lastFetch) : 0L);
            NetworkMonitor monitor;
            synchronized (this) {
                monitor = this.environment;
            }
            // If building the body throws JSONException, the error is reported and the empty cfg
            // from above is sent instead.
            cfg = fetcher.fetch(monitor.connectionInfo.getConnectionType());
        } catch (JSONException ex) {
            String tag = LOG_TAG;
            ErrorTracker.report(tag, tag, StringFog.decrypt("", ""), ex, null, false);
        }

        NetworkMonitor monitor;
        synchronized (this) {
            monitor = this.environment;
        }
        ReporterSettings settings = this.appInfo;
        String suffix = StringFog.decrypt("", "");
        String appKey = settings.appKey;
        // request address: app key, separator, then the fixed suffix
        String url = new StringBuilder().append(appKey == null ? "" : appKey)
                .append(StringFog.decrypt("", "")).append(suffix == null ? "" : suffix).toString();
        JSONObject current;
        synchronized (this) {
            current = (JSONObject) config;
        }
        // Debug reporting needs the report flag set and lastSampleRate unequal to the max-retries
        // value; with the defaults 0 and 3 that holds whenever the flag is true.
        boolean doDebug = current.optBoolean(this.reportKey, false) && this.lastSampleRate != this.getMaxRetries();
        DebugLogCallback debugCallback = new DebugLogCallback(this, context, source, false);
        if (!TextUtils.isEmpty(url)) {
            ConfigRequest request = new ConfigRequest(cfg, url, source, context, doDebug);
            // A disabled monitor only logs, and no request is sent.
            if (monitor.disabled) {
                ErrorTracker.log(NetworkMonitor.TAG, StringFog.decrypt("", ""));
            } else {
                RequestRunner runner = new RequestRunner(monitor, debugCallback, request);
                String runnerTag = AsyncRunner.TAG;
                try {
                    // Each request gets its own new single-thread executor. Any Throwable from
                    // submitting it is logged instead of reaching the caller.
                    Executors.newSingleThreadExecutor().execute(runner);
                } catch (Throwable e) {
                    ExceptionLogger.log(AsyncRunner.TAG, StringFog.decrypt("", ""), e, false);
                }
            }
        } else {
            String tag = NetworkMonitor.TAG;
            // Reached when the assembled address is empty, and then no request is built.
            ErrorTracker.logEvent(tag, tag, StringFog.decrypt("", ""), true);
        }
    }

    public final String getFallbackId() {
        JSONObject cfg;
        synchronized (this) {
            cfg = (JSONObject) config;
        }
        // Falls back to fallbackSessionId, set in the constructor, when the config lacks the key.
        return cfg.optString(StringFog.decrypt("", ""), this.fallbackSessionId);
    }

    static {
        // Static keys are resolved once, when the class loads, before any instance uses
        // PREFS_NAME, DB_NAME or CONFIG_JSON_KEY in initialize.
        LOG_TAG = StringFog.decrypt("", "");
        CONFIG_JSON_KEY = StringFog.decrypt("", "");
        PREFS_NAME = StringFog.decrypt("", "");
        DB_NAME = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        LAST_FETCH_KEY = StringFog.decrypt("", "");
    }
}
