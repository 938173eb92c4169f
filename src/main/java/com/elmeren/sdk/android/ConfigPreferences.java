/*
 * Wraps one private SharedPreferences file with typed helpers that store SDK configuration under a
 * "config." prefix. Keys in the special set are also scoped by ElmerenSdk.appId through buildKey.
 * When no app id is set, remove, putDouble, getDouble and isSupportInteractionEnabled do nothing
 * or return null or false. Writes use apply, so they are committed asynchronously.
 */
package com.elmeren.sdk.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;

public final class ConfigPreferences {
	public static final HashSet specialKeys = new HashSet<>(
			Arrays.asList(new String[]{"eventPollerNextPollAt", "hasSupportInteraction"}));

	public final SharedPreferences preferences;

	// Special keys are scoped by the SDK's app id; without one there is no key.
	public static String buildKey(String key) {
		// For example, with appId "a1", "hasSupportInteraction" becomes
		// "config.a1.hasSupportInteraction", while "theme" becomes "config.theme".
		return ConfigPreferences.specialKeys.contains(key) ?
				ElmerenSdk.appId == null ? null : "config." + ElmerenSdk.appId + "." + key :
				"config.".concat(key);
	}

	public final void remove(String key) {
		String finalKey = buildKey(key);
		if (finalKey == null) {
			return;
		}
		this.preferences.edit().remove(finalKey).apply();
	}

	public final void putInt(int value, String key) {
		String finalKey = "config.".concat(key);
		// Ints are stored as decimal strings, so getInt must parse them back.
		this.preferences.edit().putString(finalKey, Integer.toString(value)).apply();
	}

	public final int getInt(int defaultValue, String key) {
		String finalKey = "config.".concat(key);
		String rawValue = this.preferences.getString(finalKey, null);
		int value = defaultValue;
		if (rawValue != null) {
			try {
				// A missing key or unparsable text such as "abc" leaves defaultValue as the
				// result.
				value = Integer.parseInt(rawValue);
			} catch (NumberFormatException e) {
			}
		}
		return value;
	}

	public final void putDouble(String key, double value) {
		String finalKey = ConfigPreferences.buildKey(key);
		if (finalKey == null) {
			return;
		}
		// Stored as a float, so precision is lost: 0.1 reads back as about 0.10000000149.
		this.preferences.edit().putFloat(finalKey, (float) value).apply();
	}

	public final Double getDouble(String key) {
		String finalKey = buildKey(key);
		if (finalKey == null) {
			return null;
		}
		// The contains check tells an absent key, which gives null, apart from a stored 0.0.
		return this.preferences.contains(finalKey) ?
				(double) this.preferences.getFloat(finalKey, 0.0f) : null;
	}

	public final boolean isSupportInteractionEnabled() {
		String finalKey = buildKey("hasSupportInteraction");
		if (finalKey == null) {
			return false;
		}
		return this.preferences.contains(finalKey) && this.preferences.getBoolean(finalKey, false);
	}

	public final void setStatusBarStyle(String style) {
		// Any style other than "dark" or "light" is ignored and leaves the stored value unchanged;
		// a null style throws.
		if (!style.equals("dark") && !style.equals("light")) {
			return;
		}
		this.preferences.edit().putString("config.statusBarStyle", style).apply();
	}

	public ConfigPreferences(Context context) {
		this.preferences = context.getSharedPreferences(
				context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
	}
}
