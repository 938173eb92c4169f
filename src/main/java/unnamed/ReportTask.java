/*
 * Seeds a callback wrapper's cache with a pending entry for each key and, on first use, builds its
 * config fetcher from stored fetch state and config. Keys come from CallbackWrapper.pendingFor
 * plus the first rule's key in each group. When the fetcher is new and not yet initialized, it
 * takes the last fetch time, retry count, debug flag, timeout and session check, and in debug mode
 * it schedules a refresh. Finally, when scheduleRefresh is set, the wrapper's pending list and
 * holder are replaced.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class ReportTask extends BackgroundTask {
    public final InitState store;
    public final LinkedHashMap keyGroups;
    public final boolean forceRefresh;
    public final Context context;
    public final boolean scheduleRefresh;

    public ReportTask(InitState loaderState, LinkedHashMap map, boolean loaderScreenLayout, Context context, boolean scheduleRefresh) {
        this.store = loaderState;
        this.keyGroups = map;
        this.forceRefresh = loaderScreenLayout;
        this.context = context;
        this.scheduleRefresh = scheduleRefresh;
    }

    @Override
    public final void run() {

        CallbackWrapper callbackWrapper = store.callbacks;
        // Nothing is done, not even seeding, when the store has no callback wrapper.
        if (callbackWrapper == null) {
            return;
        }

        LinkedHashMap<?, List> map = this.keyGroups;
        boolean forced = this.forceRefresh;

        ArrayList flatKeys = new ArrayList<>(CallbackWrapper.pendingFor(forced));
        for (List rules : map.values()) {
            // Only the first rule in each group is used; null or empty groups and null keys add
            // nothing.
            AdRule first = (rules == null || rules.isEmpty()) ? null : (AdRule) rules.get(0);
            String key = (first == null) ? null : first.getKey();
            if (key != null) {
                flatKeys.add(key);
            }
        }

        // 填充初始缓存状态
        for(Object objs : flatKeys) {
            String key = (String) objs;

            HashMap entries = callbackWrapper.entries;
            CacheEntry entry = new CacheEntry();
            entry.status= FetchStatus.PENDING;
            entry.source= FetchSource.DEFAULT;
            entry.fetchedAt = 0;
            entry.lastUpdated = 0;
            entry.retryAt = 0;
            entry.lastRetry  = (-1);
            entry.key = key;
            entry.name = key;
            // put replaces any existing entry for the key, so a duplicate key or a repeat run
            // resets it to PENDING with zeroed times and lastRetry -1.
            entries.put(key, entry);
        }

        Context ctx = this.context;
        // The fetcher is built only once per wrapper; later runs skip straight to the refresh
        // step.
        if (callbackWrapper.fetcher == null) {
            Context app = ctx.getApplicationContext();
            RetryAction listener = new RetryAction(21, (Object) callbackWrapper);

            OuterTarget executor = new OuterTarget(18, (Object) callbackWrapper);

            PrefsLoader loader = new PrefsLoader( 18, (Object) app);

            ConfigFetcher cfg = new ConfigFetcher(listener, executor, loader);
            callbackWrapper.fetcher = cfg;

            ConfigStore holder = ConfigHolder2.getStore();

            // 读取上次拉取时间与重试次数
            JsonBox fetchState = holder.fetchState;
            JSONObject fetchJson;
            synchronized (fetchState) {
                fetchJson = (JSONObject) fetchState.json;
            }
            long lastFetchTime = fetchJson.optLong(FetchStateKeys.lastFetchTime, 0L);

            // The retry count is read from the same fetchState box as the last fetch time.
            JsonBox retryState = holder.fetchState;
            JSONObject retryJson;
            synchronized (retryState) {
                retryJson = (JSONObject) retryState.json;
            }
            int retryCount = retryJson.optInt(FetchStateKeys.retryCount, 0);

            // 调试开关，配置缺失时为 false
            boolean debugEnabled = false;
            JSONObject debugConfig;
            synchronized (holder) {
                debugConfig = (JSONObject) holder.config;
            }
            if (debugConfig != null) {
                debugEnabled = debugConfig.optBoolean(holder.debugKey, false);
            }

            // 超时，配置缺失时默认 20000
            int timeoutMs;
            synchronized (holder) {
                JSONObject timeoutConfig;
                // Locking holder again inside its own synchronized block is allowed because Java
                // monitors are reentrant.
                synchronized (holder) {
                    timeoutConfig = (JSONObject) holder.config;
                }
                timeoutMs = 20000;
                if (timeoutConfig != null) {
                    timeoutMs = timeoutConfig.optInt(holder.timeoutKey, 20000);
                }
            }

            boolean hasRetry = holder.checkSession();

            // 仅在首次初始化时写入状态
            if (!cfg.initialized) {
                cfg.initialized = true;
                cfg.lastFetchTime = lastFetchTime;
                cfg.retryCount    = retryCount;
                cfg.debugEnabled  = debugEnabled;
                cfg.timeoutMs     = timeoutMs;
                cfg.hasRetry      = hasRetry;

                // 调试模式下重新安排刷新任务
                if (cfg.debugEnabled) {
                    Handler handler = cfg.handler;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }

                    Handler delayHandler = cfg.handler;
                    if (delayHandler != null) {
                        delayHandler.postDelayed(new RefreshRunnable(cfg), (long) cfg.timeoutMs);
                    }
                }
            }
        }

        boolean defaultWait = this.scheduleRefresh;
        if (!defaultWait) {
            return;
        }
        boolean forced2 = this.forceRefresh;
        // Fresh lists replace the previous pending list and holder, so anything queued there
        // earlier is dropped from the wrapper.
        callbackWrapper.pending = new ArrayList<>(CallbackWrapper.pendingFor(forced2));
        ListHolder2 holder = new ListHolder2(0);
        holder.items = new ArrayList();
        holder.owner = callbackWrapper;
        callbackWrapper.holder = holder;
    }
}
