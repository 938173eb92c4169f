package com.elmeren.sdk.android;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BrandingSettings;

/**
 * The settings that the support service's /api/settings returns, as decoded by {@link #parse(String)}:
 * each value with its decode status.
 */
public final class SdkSettingsResponse {

    public Object recordRetentionAfterSecs;
    public Serializable resetSessionAfterSecs;
    public Serializable settingsPollIntervalSecs;
    public Serializable breadcrumbsMaxAgeInSeconds;
    public Serializable sendPushToken;
    public Serializable sendPlayerRetention;
    public Serializable breadcrumbsMaxSizeInBytes;
    public Serializable breadcrumbsMaxItemCount;
    public Object branding;
    public Serializable recordRetentionStatus;
    public Serializable resetSessionStatus;
    public Serializable settingsPollIntervalStatus;
    public Serializable sendPushTokenStatus;
    public Serializable sendPlayerRetentionStatus;
    public Serializable breadcrumbsMaxSizeStatus;
    public Serializable breadcrumbsMaxItemCountStatus;
    public Serializable breadcrumbsMaxAgeInSecondsStatus;

/**
 * Result of decoding a settings response: absent, well-formed, or malformed.
 */
public enum DecodeStatus {
 MISSING,
 VALID,
 INVALID
}

    /**
     * Only text that is not a JSON object makes this throw; each per-key failure is caught. An
     * absent key gives null with MISSING, a JSON null gives null with VALID, and a value of the
     * wrong type gives null with INVALID.
     */
    public static SdkSettingsResponse parse(final String data) throws JSONException {
        final JSONObject json = new JSONObject(data);
        final SdkSettingsResponse settings = new SdkSettingsResponse();

        if (json.has("recordRetentionAfterSecs")) {
            try {
                // getDouble also accepts a numeric string, so "30" decodes to 30.0 with VALID.
                settings.recordRetentionAfterSecs = json.isNull("recordRetentionAfterSecs") ? null : json.getDouble("recordRetentionAfterSecs");
                settings.recordRetentionStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                settings.recordRetentionAfterSecs = null;
                settings.recordRetentionStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            settings.recordRetentionAfterSecs = null;
            settings.recordRetentionStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("resetSessionAfterSecs")) {
            try {
                settings.resetSessionAfterSecs = json.isNull("resetSessionAfterSecs") ? null : json.getDouble("resetSessionAfterSecs");
                settings.resetSessionStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                settings.resetSessionAfterSecs = null;
                settings.resetSessionStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            settings.resetSessionAfterSecs = null;
            settings.resetSessionStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("retryIntervalSecs")) {
            try {
                if (!json.isNull("retryIntervalSecs")) { // We parse it to ensure it's a number, but we don't keep the value
                    json.getDouble("retryIntervalSecs");
                }
            } catch (final JSONException e) {
            }
        }

        if (json.has("settingsPollIntervalSecs")) {
            try {
                settings.settingsPollIntervalSecs = json.isNull("settingsPollIntervalSecs") ? null : json.getDouble("settingsPollIntervalSecs");
                settings.settingsPollIntervalStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                settings.settingsPollIntervalSecs = null;
                settings.settingsPollIntervalStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            settings.settingsPollIntervalSecs = null;
            settings.settingsPollIntervalStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("sendPushToken")) {
            try {
                final String value = json.isNull("sendPushToken") ? null : json.getString("sendPushToken");

                // The match is case-sensitive. Unlike the numeric keys, a JSON null ends as
                // INVALID here, because null equals none of the three accepted values.
                if ("always".equals(value)
                        || "support-only".equals(value)
                        || "never".equals(value)
                ) {
                    settings.sendPushToken = value;
                    settings.sendPushTokenStatus = SdkSettingsResponse.DecodeStatus.VALID;
                } else {
                    settings.sendPushToken = null;
                    settings.sendPushTokenStatus = SdkSettingsResponse.DecodeStatus.INVALID;
                }
            } catch (final JSONException e) {
                settings.sendPushToken = null;
                settings.sendPushTokenStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            settings.sendPushToken = null;
            settings.sendPushTokenStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("sendPlayerRetention")) {
            try {
                final String value = json.isNull("sendPlayerRetention") ? null : json.getString("sendPlayerRetention");

                // This follows the same three values and null rule as sendPushToken.
                if ("always".equals(value)
                        || "support-only".equals(value)
                        || "never".equals(value)
                ) {
                    settings.sendPlayerRetention = value;
                    settings.sendPlayerRetentionStatus = SdkSettingsResponse.DecodeStatus.VALID;
                } else {
                    settings.sendPlayerRetention = null;
                    settings.sendPlayerRetentionStatus = SdkSettingsResponse.DecodeStatus.INVALID;
                }
            } catch (final JSONException e) {
                settings.sendPlayerRetention = null;
                settings.sendPlayerRetentionStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            settings.sendPlayerRetention = null;
            settings.sendPlayerRetentionStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("breadcrumbsMaxSizeInBytes")) {
            try {
                // getInt truncates a fractional number, so 3.7 decodes to 3 with VALID.
                settings.breadcrumbsMaxSizeInBytes = json.isNull("breadcrumbsMaxSizeInBytes") ? null : json.getInt("breadcrumbsMaxSizeInBytes");
                settings.breadcrumbsMaxSizeStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                settings.breadcrumbsMaxSizeInBytes = null;
                settings.breadcrumbsMaxSizeStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            settings.breadcrumbsMaxSizeInBytes = null;
            settings.breadcrumbsMaxSizeStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("breadcrumbsMaxItemCount")) {
            try {
                settings.breadcrumbsMaxItemCount = json.isNull("breadcrumbsMaxItemCount") ? null : json.getInt("breadcrumbsMaxItemCount");
                settings.breadcrumbsMaxItemCountStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                settings.breadcrumbsMaxItemCount = null;
                settings.breadcrumbsMaxItemCountStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            settings.breadcrumbsMaxItemCount = null;
            settings.breadcrumbsMaxItemCountStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("breadcrumbsMaxAgeInSeconds")) {
            try {
                settings.breadcrumbsMaxAgeInSeconds = json.isNull("breadcrumbsMaxAgeInSeconds") ? null : json.getDouble("breadcrumbsMaxAgeInSeconds");
                settings.breadcrumbsMaxAgeInSecondsStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                settings.breadcrumbsMaxAgeInSeconds = null;
                settings.breadcrumbsMaxAgeInSecondsStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            settings.breadcrumbsMaxAgeInSeconds = null;
            settings.breadcrumbsMaxAgeInSecondsStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        // Branding has no status field. Absent, null and undecodable values all leave null and
        // cannot be told apart.
        if (json.has("branding")) {
            try {
                settings.branding = json.isNull("branding") ? null : BrandingSettings.parse(json.getJSONObject("branding"));
            } catch (final JSONException e) {
                settings.branding = null;
            }
        } else {
            settings.branding = null;
        }

        return settings;
    }
}
