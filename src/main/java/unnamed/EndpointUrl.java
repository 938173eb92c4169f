/*
 * Assembles endpoint URL strings from a resolved base, an optional config-driven prefix and the
 * instance's path pieces, joined by decoded constants. resolveBasePath is the first step of both
 * builders: it reads the shared SDK config under its lock and, when a prefix is set, attaches it
 * to the base. buildSignedUrl also inserts an API key part and the suffix, while buildUrl joins
 * the same fields in a different order without a key.
 */
package unnamed;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public abstract class EndpointUrl {
    /**
     * Decoded once in the static initializer, before any instance can use them.
     */
    public static final String suffix;
    public static final String separator;

    public final String basePath;
    public final String path;
    public final String query;

    public String fallback;
    public boolean baseEnabled;
    public boolean active1;

    static {
        separator = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        suffix = StringFog.decrypt("", "");
    }

    public EndpointUrl(String basePath, String path, String query, String fallback) {
        this.basePath = basePath;
        this.path = path;
        this.query = query;
        this.fallback = fallback;
        this.baseEnabled = true;
        this.active1 = true;
    }

    /**
     * Skips the config entirely when baseEnabled is false; optString yields an empty string for a
     * missing key, which also leaves the base unchanged.
     */
    public final String resolveBasePath() {
        String baseUrl = StringFog.decrypt("", "");
        if (this.baseEnabled) {
            SdkConfig sdkConfig = SdkConfigProvider.getConfig();
            JSONObject conf;
            // The config object is shared, so it is read under its lock
            synchronized (sdkConfig) {
                conf = (JSONObject) sdkConfig.conf;
            }
            String key = sdkConfig.prefixKey;
            String keyPrefix = conf.optString(key);
            if (!TextUtils.isEmpty(keyPrefix)) {
                return ResultFormatter.wrapResult(StringBuilderUtils.newStringBuilder(baseUrl).append(separator)
                        .append(keyPrefix), "", "");
            }
        }
        return baseUrl;
    }

    /**
     * Field order differs from buildUrl: suffix and the key part come before path here, and suffix
     * is passed to appendKeyPart as well.
     */
    public final String buildSignedUrl(String apiKey) {
        StringBuilder urlBuilder = StringBuilderUtils.newStringBuilder(resolveBasePath());
        urlBuilder.append(basePath);
        urlBuilder.append(StringFog.decrypt("", ""));
        urlBuilder.append(suffix);
        UrlParts.appendKeyPart("", "", apiKey, urlBuilder);
        urlBuilder.append(StringFog.decrypt("", ""));
        urlBuilder.append(path);
        UrlParts.appendKeyPart("", "", suffix, urlBuilder);
        urlBuilder.append(StringFog.decrypt("", ""));
        urlBuilder.append(query);
        urlBuilder.append(StringFog.decrypt("", ""));
        urlBuilder.append(fallback);
        return urlBuilder.toString();
    }

    /**
     * Not final, so subclasses may replace this layout.
     */
    public String buildUrl() {
        StringBuilder urlBuilder = StringBuilderUtils.newStringBuilder(resolveBasePath());
        urlBuilder.append(basePath);
        urlBuilder.append(StringFog.decrypt("", ""));
        urlBuilder.append(path);
        urlBuilder.append(StringFog.decrypt("", ""));
        urlBuilder.append(suffix);
        urlBuilder.append(StringFog.decrypt("", ""));
        urlBuilder.append(query);
        urlBuilder.append(StringFog.decrypt("", ""));
        urlBuilder.append(fallback);
        return urlBuilder.toString();
    }
}
