package com.elmeren.sdk.android;

/**
 * Result of decoding a settings response: absent, well-formed, or malformed.
 */
public enum SdkSettingsResponse$DecodeStatus {
 MISSING,
 VALID,
 INVALID
}
