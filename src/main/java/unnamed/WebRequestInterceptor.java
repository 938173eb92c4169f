/*
 * Answers WebView resource requests from local sources. interceptRequest dispatches on the URI
 * host. The asset host reads packaged app assets through a static context. The cache host is
 * served either by cachedFileResponse or by a direct cache lookup, chosen by a configuration flag.
 * Every other host goes to cachedFileResponse, which first checks fileResolver's file map and then
 * falls back to a blocking cache lookup keyed by a name derived from the URL. Failures give either
 * a 404 from notFoundResponse or null, depending on the path taken.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class WebRequestInterceptor {

    public final CacheFileResolver assetLoader;
    public final ApplicationContext settings;
    public final AppContextProvider2 fileCache;
    public final FileResolver fileResolver;
    public final UrlFileNameResolver urlFileNameResolver;

    public WebRequestInterceptor(CacheFileResolver assetLoader, ApplicationContext settings, AppContextProvider2 fileCache, FileResolver fileResolver, UrlFileNameResolver urlFileNameResolver) {
        this.assetLoader = assetLoader;
        this.settings = settings;
        this.fileCache = fileCache;
        this.fileResolver = fileResolver;
        this.urlFileNameResolver = urlFileNameResolver;
    }

    /**
     * WebResourceResponse rejects an empty reason phrase, so a blank one is replaced by text that
     * StringUtil.concat builds from the status code.
     */
    public static WebResourceResponse newResponse(String mimeType,
                                                  String encoding,
                                                  int statusCode,
                                                  String reasonPhrase,
                                                  Map<String, String> headers,
                                                  InputStream data) {
            return new WebResourceResponse(
                    mimeType,
                    encoding,
                    statusCode,
                    StringsKt.isBlank(reasonPhrase)
                            ? StringUtil.concat(statusCode, "Status ")
                            : reasonPhrase,
                    headers,
                    data);
    }

    /**
     * Empty-bodied 404 page with no extra headers, used when an asset or cache entry cannot be
     * found.
     */
    public static WebResourceResponse notFoundResponse() {
        return newResponse("text/html", "utf-8", 404, "Not Found", MapsKt.emptyMap(),
                new ByteArrayInputStream(new byte[0]));
    }

    public final WebResourceResponse cachedFileResponse(Uri receiver, String str) {
        String url = receiver.toString();
        // strip the query part before resolving the cached file path
        int queryStart = StringsKt.ALwhUMNVyuXV7Rgndxqn5Mm9AkR(url, "?", 0, false, 6);
        // The key is str, a slash, then the query-free URL passed through a StringsKt helper with
        // "/". It must match the keys in fileResolver.files exactly.
        String filePath = str + '/' + StringsKt.kceGK34UrSuZFKVOsvSPgq0C(queryStart != -1 ? url.substring(0, queryStart) : url, "/");
        File file = (File) fileResolver.files.get(filePath);
        // The cache lookup runs only when the map has no entry. A mapped file that fails to open
        // falls through to the null return.
        if (file != null) {
            Object fileInputStream;
            // Open errors are caught and wrapped in Failure, which becomes null below, so an
            // unreadable file gives no response instead of an exception.
            try {
                fileInputStream = new FileInputStream(file);
            } catch (Throwable th) {
                fileInputStream = new Failure(th);
            }
            FileInputStream fileInputStream2 = (FileInputStream) (fileInputStream instanceof Failure ? null : fileInputStream);
            if (fileInputStream2 != null) {
                Regex regex = VersionPatterns.PATTERN;
                // For an unknown file extension this returns null, and the response then carries
                // no MIME type.
                String mimeType = URLConnection.guessContentTypeFromName(filePath);
                return new WebResourceResponse(mimeType, (String) null, fileInputStream2);
            }
        } else {
            String requestUrl = receiver.toString();
            // Throws NullPointerException here if urlFileNameResolver is null, even though resolve
            // is static.
            urlFileNameResolver.getClass();
            String name = UrlFileNameResolver.resolve(requestUrl);
            CacheLookupBlock lookupBlock = new CacheLookupBlock(this, name, null, 1);
            // The calling thread waits for the lookup, because the call hands back the CacheResult
            // directly.
            CacheResult result = (CacheResult) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, lookupBlock);
            // Only a CacheHit is served; any other result ends in the null return.
            if (result instanceof CacheHit) {
                File cacheFile = ((CacheHit) result).entry.file;
                Object fileInputStream1;
                try {
                    fileInputStream1 = new FileInputStream(cacheFile);
                } catch (Throwable th2) {
                    fileInputStream1 = new Failure(th2);
                }
                FileInputStream fileInputStream3 = (FileInputStream) (fileInputStream1 instanceof Failure ? null : fileInputStream1);
                if (fileInputStream3 != null) {
                    String file2 = cacheFile.getAbsolutePath();

                    Regex regex2 = VersionPatterns.PATTERN;
                    String mimeType2 = URLConnection.guessContentTypeFromName(file2);
                    // The reason phrase "" is blank, so newResponse substitutes the status-based
                    // text. The wildcard CORS header lets pages from any origin read the file.
                    return newResponse(mimeType2, (String) null, 200, "",
                            MapsKt.mapOf(TuplesKt.to("Access-Control-Allow-Origin", "*")), fileInputStream3);
                }
            }
        }
        // Null here means neither the file map nor the cache could supply a readable file.
        return null;
    }

    public final WebResourceResponse interceptRequest(Uri receiver, String str) {

        WebResourceResponse interceptedResponse;
        InputStream inputStream;
        // Throws ClassCastException if settings is any other ApplicationContext implementation.
        // The flag only affects the cache host.
        boolean enabled = ((ApplicationContextImpl) settings).getConfiguration().isEnabled();

        String host = receiver.getHost();
        if (host != null) {
            // Hashes select a case, and equals then confirms the host. A different host with a
            // colliding hash takes the else branch to cachedFileResponse.
            switch (host.hashCode()) {
                case -1921537799:
                    if (host.equals("unity.ads.asset")) {
                        fileCache.getClass();
                        // The context comes from a static holder, not from fileCache. Before it is
                        // set, every asset request gets a 404.
                        Context context = AppContextHolder.context;
                        if (context == null) {
                            interceptedResponse = notFoundResponse();
                        } else {
                            // When the URI has no path, String.valueOf yields the text "null", the
                            // open fails, and the request gets a 404.
                            String str2 = StringsKt.us6JdcyL5d3my7vzcKIwdcKLTI(String.valueOf(receiver.getPath()), "/");
                            try {
                                // Any exception while opening the asset, such as a missing file,
                                // turns into a 404 rather than propagating.
                                inputStream = context.getAssets().open(str2);
                                Regex regex = VersionPatterns.PATTERN;

                                interceptedResponse = new WebResourceResponse(
                                        URLConnection.guessContentTypeFromName(str2),
                                        null,
                                        inputStream);
                            } catch (Exception e) {

                                interceptedResponse = notFoundResponse();
                            }
                        }
                    } else {
                        interceptedResponse = cachedFileResponse(receiver, str);
                    }
                    return interceptedResponse;
                case -1920242293:
                    if (host.equals("unity.ads.cache")) {
                        WebResourceResponse file4;
                        // When the flag is on, cache requests share the file-map path. When it is
                        // off, the full URL, query included, becomes the lookup key.
                        if (enabled) {
                            file4 = cachedFileResponse(receiver, str);
                        } else {
                            String filePath = StringsKt.kceGK34UrSuZFKVOsvSPgq0C(receiver.toString(), "/");
                            CacheLookupBlock lookupBlock = new CacheLookupBlock(this, filePath, null, 0);
                            CacheResult result = (CacheResult) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, lookupBlock);
                            if (result instanceof CacheHit) {
                                File cacheFile5 = ((CacheHit) result).entry.file;
                                Object fileInputStream5;
                                try {
                                    fileInputStream5 = new FileInputStream(cacheFile5);
                                } catch (Throwable th5) {
                                    fileInputStream5 = new Failure(th5);
                                }
                                FileInputStream fileInputStream6 = (FileInputStream) (fileInputStream5 instanceof Failure ? null : fileInputStream5);
                                if (fileInputStream6 != null) {
                                    String file5 = cacheFile5.getAbsolutePath();

                                    Regex regex5 = VersionPatterns.PATTERN;
                                    String mimeType5 = URLConnection.guessContentTypeFromName(file5);
                                    file4 = new WebResourceResponse(mimeType5, null, fileInputStream6);
                                } else {
                                    // The entry exists but cannot be opened, so the result is null
                                    // instead of a 404.
                                    file4 = null;
                                }
                            } else {
                                // A cache miss on this host gives a 404, while a miss in
                                // cachedFileResponse gives null.
                                file4 = notFoundResponse();
                            }
                        }
                        interceptedResponse = file4;
                    } else {
                        interceptedResponse = cachedFileResponse(receiver, str);
                    }
                    return interceptedResponse;
            }
        }
        // Reached for a null host or a host that matches neither case.
        interceptedResponse = cachedFileResponse(receiver, str);
        return interceptedResponse;
    }
}
