/*
 * Serves cached content for requests and refreshes it in the background. loadCached resolves the
 * request, derives a cache key from its URL and returns what CacheStorage holds under that key.
 * When the shared config manager is ready, it also calls downloadAsync; otherwise it queues a
 * PendingFetch in pendingRequests. downloadAsync checks two config flags before starting a
 * FetchTask.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class RequestHandler {
    public static final String LOG_TAG;
    public final String appId;
    public final Environment2 listener;
    public final ArrayList pendingRequests;
    public final CacheStorage storage;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        LOG_TAG = StringFog.decrypt("",
                "");
    }

    /**
     * Posts a ConfigTask tied to this handler onto the config manager's Handler; if that Handler
     * is null, the task is never posted.
     */
    public RequestHandler(Context context, Environment2 env2, String str) {
        this.pendingRequests = new ArrayList();
        this.storage = new CacheStorage(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.listener = env2;
        this.appId = str;
        ConfigManager manager = ConfigHolder2.getInstance();
        ConfigTask configTask = new ConfigTask(4, this);
        Handler handler = manager.handler;
        if (handler != null) {
            handler.post(new PostedTask(manager, configTask));
        }
    }

    public final void downloadAsync(final ContentRequest request,
            final ResponseCallback responseCallback) {
        final ContentRequest resolveConfig = resolveConfig(
                request);
        final String buildUrl = resolveConfig.buildUrl();
        final StringBuilder sb = new StringBuilder();
        String currentAppId;
        // appId is read under this object's lock, the same lock loadCached holds while deciding
        // whether to queue.
        synchronized (this) {
            currentAppId = this.appId;
        }
        final String buildUrl2 = UrlBuilder.build("", "", buildUrl, sb.append(currentAppId));
        // The cache key is the resolved URL with one substring replaced, computed the same way in
        // loadCached so both use the same entry.
        final String replace = resolveConfig.buildUrl().replace(StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));
        ConfigStore store = ConfigHolder2.getInstance();
        JSONObject config;
        synchronized (store) {
            config = (JSONObject) store.config;
        }
        // Both flags default to true when absent. A fetch runs if the first flag is on and either
        // the second flag is on or nothing is cached under the key.
        if (config.optBoolean(StringFog.decrypt("", ""), true)) {
            ConfigStore store2 = ConfigHolder2.getInstance();
            JSONObject config2;
            synchronized (store2) {
                config2 = (JSONObject) store2.config;
            }
            if (config2.optBoolean(StringFog.decrypt("", ""), true)
                    || this.storage.load(replace) == null) {
                FetchTask fetchTask = new FetchTask(this, buildUrl2,
                        resolveConfig, replace, responseCallback);
                String tag = LogTags.TAG;
                try {
                    // Each fetch gets its own new executor; a failure to submit goes to
                    // ErrorReporter instead of being thrown to the caller.
                    Executors.newSingleThreadExecutor().execute(fetchTask);
                } catch (Throwable e) {
                    ErrorReporter.report(LogTags.TAG, StringFog.decrypt("", ""), e, false);
                }
            }
        }
    }

    /**
     * Non-ConfigRequest requests come back unchanged. For a ConfigRequest, when the config holds a
     * certain key and the fallback id differs from its query, the request is replaced by
     * withPath(fallbackId). Its fallback field is then set from the active flag and, if active, a
     * config flag that defaults to false.
     */
    public static ContentRequest resolveConfig(ContentRequest request) {
        if (request instanceof ConfigRequest) {
            ConfigManager manager = ConfigHolder2.getInstance();
            JSONObject config;
            synchronized (manager) {
                config = (JSONObject) manager.config;
            }
            if (config.has(StringFog.decrypt("", ""))) {
                String fallbackId = manager.getFallbackId();
                if (!fallbackId.equals(
                        request.query)) {
                    request = ((ConfigRequest) request)
                            .withPath(fallbackId);
                }
            }
        }
        if (request instanceof ConfigRequest) {
            String fallback;
            if (request.active) {
                ConfigStore store = ConfigHolder2.getInstance();
                JSONObject config;
                synchronized (store) {
                    config = (JSONObject) store.config;
                }
                fallback = config.optBoolean(StringFog.decrypt("", ""))
                        ? StringFog.decrypt("", "") : StringFog.decrypt("", "");
            } else {
                fallback = StringFog.decrypt("", "");
            }
            request.fallback = fallback;
        }
        return request;
    }

    public final String loadCached(final ContentRequest request,
            final ResponseCallback responseCallback) {
        String replace;
        // TextUtils.isEmpty is true for null or empty, so a request lacking a base path or query
        // returns null with no fetch or queueing.
        if (TextUtils.isEmpty(request.basePath) || TextUtils.isEmpty(
                request.query)) {
            return null;
        }
        replace = resolveConfig(request).buildUrl().replace(StringFog.decrypt(
                "", ""), StringFog.decrypt("",
                ""));
        boolean fetchNow;
        // Readiness is checked and the request queued under this lock, so each call either queues
        // or fetches; the download itself starts after the lock is released.
        synchronized (this) {
            ConfigManager manager = ConfigHolder2.getInstance();
            boolean ready;
            synchronized (manager) {
                ready = manager.ready;
            }
            if (!ready) {
                this.pendingRequests
                    .add(new PendingFetch(this, request,
                        responseCallback));
                fetchNow = false;
            } else {
                fetchNow = true;
            }
        }
        if (fetchNow) {
            downloadAsync(request, responseCallback);
        }
        // The value stored now is returned, possibly null, without waiting for any fetch started
        // above.
        return this.storage.load(replace);
    }
}
