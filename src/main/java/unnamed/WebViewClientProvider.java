/*
 * Finds the WebViewClient and WebChromeClient currently set on a WebView. On API 26 and later,
 * when a remote settings flag allows it (default true), a one-time probe sets a known proxy client
 * on a throwaway WebView and checks whether the platform getter hands back that same instance; if
 * it does, the getter is used directly. Otherwise initClients builds a probe WebView once, and
 * createClientResult learns whether the proxy is reached by one search over the WebView or by a
 * second search inside the first result. resolveClient then replays that learned path on the
 * caller's WebView, with search lists and depth limits read from the remote lookup config.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebViewClientProvider {
    public static final String logTag = StringFog.decrypt("", "");
    /**
     * Each of the three pending flags is cleared before its probe runs, so a probe is tried at
     * most once while the class is loaded, even if it throws.
     */
    public static boolean initPending = true;
    public static boolean webViewClientPending = true;
    public static boolean webChromeClientPending = true;
    /**
     * These stay false until a probe shows that the platform getter returns the very instance that
     * was set.
     */
    public static boolean webViewClientSupported = false;
    public static boolean webChromeClientSupported = false;
    /**
     * These start with neither match flag set, so resolveClient returns null until initClients
     * replaces them with learned results.
     */
    public static ClientResult webViewClientResult = new ClientResult();
    public static ClientResult webChromeClientResult = new ClientResult();

    public static WebViewClient getWebViewClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
            ReceiverFilter configHolder = getRemoteConfig();
            JSONObject settings;
            // Only the read of settings is done under the holder's lock; the flag lookup below
            // uses the captured object.
            synchronized (configHolder) {
                settings = (JSONObject) configHolder.settings;
            }
            if (settings.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                // Checks once whether WebView hands back the very client that was set on it
                if (webViewClientPending) {
                    try {
                        webViewClientPending = false;
                        WebView webView2 = new WebView(context);
                        ProxyWebViewClient proxyWebViewClient = new ProxyWebViewClient(null, new ClientMode(3));
                        webView2.setWebViewClient(proxyWebViewClient);
                        WebViewClient webViewClient = webView2.getWebViewClient();
                        // This is an identity comparison, so an equal but different client does
                        // not count as support.
                        webViewClientSupported = proxyWebViewClient == webViewClient;
                    } catch (Throwable th) {
                        ErrorLogger.logError(logTag, StringFog.decrypt("", ""), th, false);
                    }
                }
                if (webViewClientSupported) {
                    return webView.getWebViewClient();
                }
            }
        }
        // Fallback path for older API levels, a disabled flag, or a getter that did not return the
        // instance that was set.
        initClients(webView.getContext());
        SearchResult result = resolveClient(webView, new CompositeBridge(23), webViewClientResult);
        if (result == null) {
            // Reached when neither search path was learned or the search threw; the failure is
            // reported and null is returned.
            Assertions2.reportFailure(StringFog.decrypt("", ""));
            return null;
        }
        return (WebViewClient) result.getValue();
    }

    /**
     * Replays the path recorded in result: one primary search over the WebView, then, if the proxy
     * was found at the secondary depth, a second search inside the primary result. Any throwable
     * is logged and yields null.
     */
    public static SearchResult resolveClient(WebView webView, SearchRequest request, ClientResult result) {
        try {
            if (result.matchedPrimary || result.matchedSecondary) {
                ClientLookupConfig remoteConfig = (ClientLookupConfig) getRemoteConfig().lookupConfig;
                JSONArray primaryArray = remoteConfig.json.optJSONArray(remoteConfig.listKey);
                // A missing or non-array list key falls back to the config's default list, and a
                // missing primary index key gives a limit of 7.
                List primaryList = primaryArray != null ? JsonUtils.toList(primaryArray) : remoteConfig.defaultList;
                ClientLookupConfig primaryIndexConfig = (ClientLookupConfig) getRemoteConfig().lookupConfig;
                SearchResult searchResult = executeProxyCall(webView, request, primaryList,
                        primaryIndexConfig.json.optInt(primaryIndexConfig.primaryIndexKey, 7));
                // When the primary search returns null, the second step is skipped and null is
                // returned.
                if (result.matchedSecondary && searchResult != null) {
                    Object value = searchResult.getValue();
                    // The found object is not the expected type yet, so search inside it once more
                    if (value != null && !value.getClass().equals(searchResult.expectedType.getType())) {
                        ClientLookupConfig remoteConfig2 = (ClientLookupConfig) getRemoteConfig().lookupConfig;
                        JSONArray secondaryArray = remoteConfig2.json.optJSONArray(remoteConfig2.secondaryListKey);
                        ArrayList secondaryList = secondaryArray != null ? JsonUtils.toList(secondaryArray)
                                : remoteConfig2.defaultSecondaryList;
                        ClientLookupConfig secondaryIndexConfig = (ClientLookupConfig) getRemoteConfig().lookupConfig;
                        // Searches inside the found value with the secondary list (limit 2 by
                        // default) and replaces searchResult with this result, even if it is null.
                        searchResult = executeProxyCall(value, request, secondaryList,
                                secondaryIndexConfig.json.optInt(secondaryIndexConfig.secondaryIndexKey, 2));
                    }
                }
                return searchResult;
            }
        } catch (Throwable th) {
            ErrorLogger.logError(logTag, StringFog.decrypt("", ""), th, false);
        }
        return null;
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        // Mirrors getWebViewClient for the chrome client, using a LeaderboardIntentType request in
        // place of CompositeBridge in the search.
        if (Build.VERSION.SDK_INT >= 26) {
            ReceiverFilter configHolder = getRemoteConfig();
            JSONObject settings;
            synchronized (configHolder) {
                settings = (JSONObject) configHolder.settings;
            }
            if (settings.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                if (webChromeClientPending) {
                    webChromeClientPending = false;
                    WebView webView2 = new WebView(context);
                    ProxyWebChromeClient proxyWebChromeClient = new ProxyWebChromeClient(new ChromeDelegate());
                    webView2.setWebChromeClient(proxyWebChromeClient);
                    WebChromeClient webChromeClient = webView2.getWebChromeClient();
                    webChromeClientSupported = proxyWebChromeClient == webChromeClient;
                }
                if (webChromeClientSupported) {
                    return webView.getWebChromeClient();
                }
            }
        }
        initClients(webView.getContext());
        SearchResult result = resolveClient(webView, new LeaderboardIntentType(23), webChromeClientResult);
        if (result != null) {
            return (WebChromeClient) result.getValue();
        }
        Assertions2.reportFailure(StringFog.decrypt("", ""));
        return null;
    }

    /**
     * Synchronized on the class; returns the receiver filter from the shared ConfigHolder2
     * instance, which carries both the settings and the lookup config.
     */
    public static synchronized ReceiverFilter getRemoteConfig() {
        return ConfigHolder2.getInstance().receiverFilter;
    }

    public static void initClients(Context context) {
        if (initPending) {
            initPending = false;
            try {
                // A fresh WebView whose clients are known proxies, so the learned search paths can
                // be checked by identity.
                WebView webView = new WebView(context);
                ProxyWebViewClient proxyWebViewClient = new ProxyWebViewClient(null, new ClientMode(2));
                webView.setWebViewClient(proxyWebViewClient);
                ProxyWebChromeClient proxyWebChromeClient = new ProxyWebChromeClient(new ChromeDelegate());
                webView.setWebChromeClient(proxyWebChromeClient);
                // If anything above throws, the earlier results stay in place and, because
                // initPending is already false, are never recomputed.
                webViewClientResult = createClientResult(webView, proxyWebViewClient, new CompositeBridge(23));
                webChromeClientResult = createClientResult(webView, proxyWebChromeClient, new LeaderboardIntentType(23));
            } catch (Throwable th) {
                ErrorLogger.logError(logTag, StringFog.decrypt("", ""), th, false);
            }
        }
    }

    // Records at which search depth the known client marker can be found in the WebView
    public static ClientResult createClientResult(WebView webView, ClientMarker clientMarker, SearchRequest request) {
        // Example: with no lookup keys in the config, the WebView is searched with the default
        // list and limit 7. If that returns the marker, matchedPrimary is set. If it returns some
        // other object, that object is searched with the default secondary list and limit 2, and a
        // marker match sets matchedSecondary. Any other outcome leaves both flags false.
        ClientResult result = new ClientResult();
        ClientLookupConfig remoteConfig = (ClientLookupConfig) getRemoteConfig().lookupConfig;
        JSONArray primaryArray = remoteConfig.json.optJSONArray(remoteConfig.listKey);
        List primaryList = primaryArray != null ? JsonUtils.toList(primaryArray) : remoteConfig.defaultList;
        ClientLookupConfig primaryIndexConfig = (ClientLookupConfig) getRemoteConfig().lookupConfig;
        SearchResult searchResult = executeProxyCall(webView, request, primaryList,
                primaryIndexConfig.json.optInt(primaryIndexConfig.primaryIndexKey, 7));
        if (searchResult != null) {
            Object value = searchResult.getValue();
            if (value == clientMarker) {
                result.matchedPrimary = true;
                return result;
            }
            ClientLookupConfig remoteConfig2 = (ClientLookupConfig) getRemoteConfig().lookupConfig;
            JSONArray secondaryArray = remoteConfig2.json.optJSONArray(remoteConfig2.secondaryListKey);
            ArrayList secondaryList = secondaryArray != null ? JsonUtils.toList(secondaryArray)
                    : remoteConfig2.defaultSecondaryList;
            ClientLookupConfig secondaryIndexConfig = (ClientLookupConfig) getRemoteConfig().lookupConfig;
            SearchResult secondaryResult = executeProxyCall(value, request, secondaryList,
                    secondaryIndexConfig.json.optInt(secondaryIndexConfig.secondaryIndexKey, 2));
            if (secondaryResult != null && secondaryResult.getValue() == clientMarker) {
                result.matchedSecondary = true;
            }
        }
        return result;
    }

    /**
     * Packs the candidate list, limit and request type into a new search session, hands obj and
     * the session to the shared finder from AdTransitionCallback, and returns whatever match it
     * reports.
     */
    public static SearchResult executeProxyCall(Object obj, SearchRequest searchRequest,
                                                List list, int limit) {
        RewardedAdLoader listener = (RewardedAdLoader) AdTransitionCallback.getInstance().secondary;
        SourceHolder source = new SourceHolder(list);
        SearchSession session = new SearchSession(21);
        SearchParams params = (SearchParams) session.params;
        params.position = -1;
        session.request = searchRequest;
        session.source = source;
        params.candidates = list;
        params.limit = limit;
        params.requestType = searchRequest.getClass();
        params.sourceType = SourceHolder.class;
        return listener.findMatch(obj, session);
    }
}
