/*
 * Wraps one private SharedPreferences file with typed getters and setters under keys prefixed
 * "config.". Keys in perPlayerKeys are also scoped to the logged-in player id from ElmerenSdk. For
 * those keys, having no player makes reads return defaults and writes do nothing. Breadcrumb
 * limits are mirrored into static fields under a shared lock. Writes use apply(), so they persist
 * asynchronously.
 */
package com.elmeren.sdk.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;

public final class SdkConfigStore {
    private static final String configKeysPrefix = "config.";
    /**
     * prefixedKey stores these keys separately for each logged-in player.
     */
    public static final HashSet perPlayerKeys = new HashSet<>(Arrays.asList("eventPollerNextPollAt", "hasSupportInteraction", "messageCountsUpdatedAtMs"));
    /**
     * Guards the breadcrumb setters so each persisted limit and its static field change together.
     */
    public static final Object lock = new Object();
    /**
     * Defaults are 500 KiB, 1000 items and 43200 seconds (12 hours); the setters below overwrite
     * them.
     */
    public static int breadcrumbsMaxSizeInBytes = 500 * 1024;
    public static int breadcrumbsMaxItemCount = 1000;
    public static double breadcrumbsMaxAgeInSeconds = 12 * 60 * 60;

    public final SharedPreferences preferences;

    public SdkConfigStore(Context context) {
        preferences = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    /**
     * Example: with player "p1", "hasSupportInteraction" becomes "config.p1.hasSupportInteraction"
     * and "statusBarStyle" becomes "config.statusBarStyle". With no player, the first becomes
     * null, which callers here treat as skip or default.
     */
    public static String prefixedKey(String key) {
        if (perPlayerKeys.contains(key)) {
            // These keys are stored per logged-in player
            if (ElmerenSdk.loggedInPlayerId == null) return null;
            return configKeysPrefix + ElmerenSdk.loggedInPlayerId + "." + key;

        } else {
            return configKeysPrefix + key;
        }
    }

    public final boolean getBoolean(String key) {
        key = prefixedKey(key);
        // An absent key and a missing player both read as false.
        if (key == null || !preferences.contains(key)) return false;
        return preferences.getBoolean(key, false);
    }

    public final void putString(String key, String value) {
        key = prefixedKey(key);
        if (key == null) return;
        preferences.edit().putString(key, value).apply();
    }

    public final void removePref(String key) {
        key = prefixedKey(key);
        if (key == null) return;
        preferences.edit().remove(key).apply();
    }

    /**
     * The key is prefixed directly and never player-scoped. The int is stored as a decimal string
     * that getIntFromString can read back.
     */
    public final void putColor(int value, String key) {
        key = configKeysPrefix + key;
        preferences.edit().putString(key, Integer.toString(value)).apply();
    }

    public final int getInt(String key, int def) {
        String resolved = prefixedKey(key);
        Integer parsed = null;
        if (resolved != null) {
            // getAll accepts either a stored number or a numeric string. Example: "42" gives 42,
            // while "4x" or any other type gives def.
            Object raw = preferences.getAll().get(resolved);
            if (raw instanceof Number) {
                parsed = ((Number) raw).intValue();
            } else if (raw instanceof String) {
                try {
                    parsed = Integer.parseInt((String) raw);
                } catch (NumberFormatException ignored) {}
            }
        }
        return parsed != null ? parsed : def;
    }

    public final int getIntFromString(int def, String key) {
        // Reads an unscoped, string-stored value; note the default comes first in the argument
        // order.
        String result = preferences.getString(configKeysPrefix + key, null);
        if (result != null) {
            try {
                def = Integer.parseInt(result);
            } catch (NumberFormatException ignored) {}
        }
        return def;
    }

    public final void putDouble(String key, double value) {
        key = prefixedKey(key);
        if (key == null) return;
        // Stored as a float, so getDouble may return a value differing in low-order digits from
        // the one passed.
        preferences.edit().putFloat(key, (float) value).apply();
    }

    public final Double getDouble(String key) {
        key = prefixedKey(key);
        if (key == null || !preferences.contains(key)) return null;
        return (double) preferences.getFloat(key, 0f);
    }

    public final void setBreadcrumbsMaxSizeInBytes(int maxSizeInBytes) {
        synchronized (lock) {
            // Negative limits clamp to zero. The static field updates even when the key is null
            // and nothing is persisted.
            maxSizeInBytes = Math.max(0, maxSizeInBytes);
            String key = prefixedKey("breadcrumbsMaxSizeInBytes");
            if (key != null) {
                preferences.edit().putInt(key, maxSizeInBytes).apply();
            }
            breadcrumbsMaxSizeInBytes = maxSizeInBytes;
        }
    }

    public final void setBreadcrumbsMaxItemCount(int maxItemCount) {
        synchronized (lock) {
            maxItemCount = Math.max(0, maxItemCount);
            String key = prefixedKey("breadcrumbsMaxItemCount");
            if (key != null) {
                preferences.edit().putInt(key, maxItemCount).apply();
            }
            breadcrumbsMaxItemCount = maxItemCount;
        }
    }

    public final void setBreadcrumbsMaxAgeInSeconds(double maxAgeInSeconds) {
        synchronized (lock) {
            maxAgeInSeconds = Math.max(0, maxAgeInSeconds);
            // putDouble handles prefixing and float storage for the age.
            putDouble("breadcrumbsMaxAgeInSeconds", maxAgeInSeconds);
            breadcrumbsMaxAgeInSeconds = maxAgeInSeconds;
        }
    }

    public final void setStatusBarStyle(String style) {
        // Any style other than "dark" or "light" is ignored, and a null style throws
        // NullPointerException.
        if (style.equals("dark") || style.equals("light")) {
            preferences.edit().putString(configKeysPrefix + "statusBarStyle", style).apply();
        }
    }
}
