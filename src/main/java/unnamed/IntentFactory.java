/*
 * Builds an Android Intent from a URL, a target package, an action and an extras map. It first
 * tries the package's launch intent, but only when the URL is empty and the package name is not.
 * If that lookup returns nothing or throws, it builds a new intent from whichever package, action
 * and URL are non-empty. Extras of supported types are then copied onto whichever intent was
 * chosen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Map;

public final class IntentFactory implements IntentBuilder {
    public final BridgeConfig helper;

    @Override
    public final Intent createIntent(String url, String packageName, String action, Map extras) {
        Intent intent;
        String str;
        Object obj;
        Map<String, Object> map;
        if (packageName != null) {
            String str2 = null;
            // For example, url "" with package "a.b" looks up the launch intent, while any
            // non-empty url skips the lookup and goes straight to a built intent.
            if (url.length() == 0 && packageName.length() > 0) {
                str2 = packageName;
            }
            if (str2 != null) {
                Object launchIntentForPackage;
                try {
                    Context context = AppContextHolder.context;
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            launchIntentForPackage = packageManager.getLaunchIntentForPackage(str2);
                        } else {
                            launchIntentForPackage = null;
                        }
                    } else {
                        launchIntentForPackage = null;
                    }
                } catch (Throwable th) {
                    // A throw from the lookup is wrapped here and then mapped to null below. A
                    // missing context or package manager also gives null, so every failure falls
                    // back to the built intent.
                    launchIntentForPackage = new FailureResult2(th);
                }
                intent = (Intent) (launchIntentForPackage instanceof FailureResult2 ? null : launchIntentForPackage);
            } else {
                intent = null;
            }
        } else {
            intent = null;
        }
        if (intent == null) {
            Intent intent4 = new Intent();
            // Empty package or action strings are treated like null and left unset. The URL
            // becomes the intent data only when it is non-empty, so url must be non-null.
            if (packageName != null) {
                if (packageName.length() > 0) {
                    str = packageName;
                } else {
                    str = null;
                }
                if (str != null) {
                    intent4.setPackage(str);
                }
            }
            if (action != null) {
                if (action.length() > 0) {
                    obj = action;
                } else {
                    obj = null;
                }
                if (obj != null) {
                    intent4.setAction((String) obj);
                }
            }
            if (url.length() > 0) {
                Uri parse = Uri.parse(url);
                intent4.setData(parse);
            }
            intent = intent4;
        }
        map = extras;
        if (map != null) {
            // Only String, Integer, Boolean, Float and Double values are copied; values of other
            // types, Long included, are dropped. Extras are also added to a launch intent when one
            // was found.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                } else if (value instanceof Integer) {
                    intent.putExtra(key, ((Number) value).intValue());
                } else if (value instanceof Boolean) {
                    intent.putExtra(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Float) {
                    intent.putExtra(key, ((Number) value).floatValue());
                } else if (value instanceof Double) {
                    intent.putExtra(key, ((Number) value).doubleValue());
                }
            }
        }
        return intent;
    }

    public IntentFactory(BridgeConfig bridgeConfig) {
        this.helper = bridgeConfig;
    }
}
