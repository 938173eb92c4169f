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
        final SdkSettingsResponse lifecycle = new SdkSettingsResponse();

        if (json.has("recordRetentionAfterSecs")) {
            try {
                // getDouble also accepts a numeric string, so "30" decodes to 30.0 with VALID.
                lifecycle.recordRetentionAfterSecs = json.isNull("recordRetentionAfterSecs") ? null : json.getDouble("recordRetentionAfterSecs");
                lifecycle.recordRetentionStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                lifecycle.recordRetentionAfterSecs = null;
                lifecycle.recordRetentionStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.recordRetentionAfterSecs = null;
            lifecycle.recordRetentionStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("resetSessionAfterSecs")) {
            try {
                lifecycle.resetSessionAfterSecs = json.isNull("resetSessionAfterSecs") ? null : json.getDouble("resetSessionAfterSecs");
                lifecycle.resetSessionStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                lifecycle.resetSessionAfterSecs = null;
                lifecycle.resetSessionStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.resetSessionAfterSecs = null;
            lifecycle.resetSessionStatus = SdkSettingsResponse.DecodeStatus.MISSING;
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
                lifecycle.settingsPollIntervalSecs = json.isNull("settingsPollIntervalSecs") ? null : json.getDouble("settingsPollIntervalSecs");
                lifecycle.settingsPollIntervalStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                lifecycle.settingsPollIntervalSecs = null;
                lifecycle.settingsPollIntervalStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.settingsPollIntervalSecs = null;
            lifecycle.settingsPollIntervalStatus = SdkSettingsResponse.DecodeStatus.MISSING;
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
                    lifecycle.sendPushToken = value;
                    lifecycle.sendPushTokenStatus = SdkSettingsResponse.DecodeStatus.VALID;
                } else {
                    lifecycle.sendPushToken = null;
                    lifecycle.sendPushTokenStatus = SdkSettingsResponse.DecodeStatus.INVALID;
                }
            } catch (final JSONException e) {
                lifecycle.sendPushToken = null;
                lifecycle.sendPushTokenStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.sendPushToken = null;
            lifecycle.sendPushTokenStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("sendPlayerRetention")) {
            try {
                final String value = json.isNull("sendPlayerRetention") ? null : json.getString("sendPlayerRetention");

                // This follows the same three values and null rule as sendPushToken.
                if ("always".equals(value)
                        || "support-only".equals(value)
                        || "never".equals(value)
                ) {
                    lifecycle.sendPlayerRetention = value;
                    lifecycle.sendPlayerRetentionStatus = SdkSettingsResponse.DecodeStatus.VALID;
                } else {
                    lifecycle.sendPlayerRetention = null;
                    lifecycle.sendPlayerRetentionStatus = SdkSettingsResponse.DecodeStatus.INVALID;
                }
            } catch (final JSONException e) {
                lifecycle.sendPlayerRetention = null;
                lifecycle.sendPlayerRetentionStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.sendPlayerRetention = null;
            lifecycle.sendPlayerRetentionStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("breadcrumbsMaxSizeInBytes")) {
            try {
                // getInt truncates a fractional number, so 3.7 decodes to 3 with VALID.
                lifecycle.breadcrumbsMaxSizeInBytes = json.isNull("breadcrumbsMaxSizeInBytes") ? null : json.getInt("breadcrumbsMaxSizeInBytes");
                lifecycle.breadcrumbsMaxSizeStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                lifecycle.breadcrumbsMaxSizeInBytes = null;
                lifecycle.breadcrumbsMaxSizeStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.breadcrumbsMaxSizeInBytes = null;
            lifecycle.breadcrumbsMaxSizeStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("breadcrumbsMaxItemCount")) {
            try {
                lifecycle.breadcrumbsMaxItemCount = json.isNull("breadcrumbsMaxItemCount") ? null : json.getInt("breadcrumbsMaxItemCount");
                lifecycle.breadcrumbsMaxItemCountStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                lifecycle.breadcrumbsMaxItemCount = null;
                lifecycle.breadcrumbsMaxItemCountStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.breadcrumbsMaxItemCount = null;
            lifecycle.breadcrumbsMaxItemCountStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("breadcrumbsMaxAgeInSeconds")) {
            try {
                lifecycle.breadcrumbsMaxAgeInSeconds = json.isNull("breadcrumbsMaxAgeInSeconds") ? null : json.getDouble("breadcrumbsMaxAgeInSeconds");
                lifecycle.breadcrumbsMaxAgeInSecondsStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                lifecycle.breadcrumbsMaxAgeInSeconds = null;
                lifecycle.breadcrumbsMaxAgeInSecondsStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.breadcrumbsMaxAgeInSeconds = null;
            lifecycle.breadcrumbsMaxAgeInSecondsStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        // Branding has no status field. Absent, null and undecodable values all leave null and
        // cannot be told apart.
        if (json.has("branding")) {
            try {
                lifecycle.branding = json.isNull("branding") ? null : BrandingSettings.parse(json.getJSONObject("branding"));
            } catch (final JSONException e) {
                lifecycle.branding = null;
            }
        } else {
            lifecycle.branding = null;
        }

        return lifecycle;
    }
}
