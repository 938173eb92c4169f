package com.elmeren.sdk.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Keeps the push token and uploads it to https://<apiDomain>/api/push-token once per token and
 * device, while the app is in the foreground with a network. The upload is remembered in the SDK's
 * preferences, so a token is sent again only after startSession forgets it for a new player.
 */
public final class PushTokenManager {
    public String pushToken;
    public String pushTokenType;
    public String appKey;
    public String apiDomain;
    public String deviceId;
    public boolean isInForeground = true;
    public boolean hasNetworkConnectivity = true;

    public synchronized void configure(String appKey, String apiDomain, String deviceId) {
        this.appKey = appKey;
        this.apiDomain = apiDomain;
        this.deviceId = deviceId;
        upload();
    }

    public static String tokenCacheKey(String token) {
        return SdkConfigStore.prefixedKey("pushTokenUploaded." + token);
    }

    public SharedPreferences getPreferences() {
        Context context = ElmerenSdk.appContext;
        return context == null ? null : new SdkConfigStore(context).preferences;
    }

    public synchronized void uploadIfNeeded() {
        upload();
    }

    /**
     * "never" in the settings' sendPushToken stops uploads; "support-only" holds them until an events
     * poll reports the device's support interaction (onHasDeviceSupportInteraction uploads then).
     */
    public synchronized void upload() {
        SharedPreferences preferences = getPreferences();
        String token = pushToken;
        if (token == null || apiDomain == null || preferences == null || !isInForeground || !hasNetworkConnectivity
                || "never".equals(preferences.getString(SdkConfigStore.prefixedKey("sendPushToken"), null))
                || "support-only".equals(preferences.getString(SdkConfigStore.prefixedKey("sendPushToken"), null))
                        && !preferences.getBoolean(SdkConfigStore.prefixedKey("hasDeviceSupportInteraction"), false)
                || preferences.getBoolean(tokenCacheKey(token), false)) {
            return;
        }
        String type = pushTokenType;
        new Thread(() -> send(preferences, token, type)).start();
    }

    public void send(SharedPreferences preferences, String token, String type) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", appKey);
            json.put("deviceId", deviceId);
            json.put("pushToken", token);
            json.put("pushTokenType", type);
            json.put("playerId", ElmerenSdk.loggedInPlayerId);
            HttpURLConnection connection = (HttpURLConnection) new URL("https://" + apiDomain + "/api/push-token").openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try {
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                }
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    preferences.edit().putBoolean(tokenCacheKey(token), true).apply();
                } else {
                    ElmerenSdk.logError("Error uploading push token, got response code " + connection.getResponseCode());
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            ElmerenSdk.logError("Error uploading push token", e);
        }
    }
}
