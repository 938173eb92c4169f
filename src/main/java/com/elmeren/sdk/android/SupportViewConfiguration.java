/*
 * Immutable value holder for one support view: token, domain, device id, path, language, metadata
 * JSON and orientation are fixed at construction and read through plain getters.
 * SupportViewActivity sends most of them in its initial form POST and uses orientation for
 * setRequestedOrientation.
 */
package com.elmeren.sdk.android;

// Settings for a support view, handed to SupportViewActivity and taken
// in SupportViewActivity.onCreate.
public class SupportViewConfiguration {

    public final String token;
    public final String domain;
    public final String deviceId;
    public final String path;
    public final String language;
    public final String metadataJson;
    public final Integer orientation;

    /**
     * Stores each argument as given, with no checks; a null language means no language field is
     * posted, and a null orientation lets the activity choose one from the screen size.
     */
    public SupportViewConfiguration(String token, String domain, String deviceId, String path, String language, String metadataJson, Integer orientation) {
        this.token = token;
        this.domain = domain;
        this.deviceId = deviceId;
        this.path = path;
        this.language = language;
        this.metadataJson = metadataJson;
        this.orientation = orientation;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDomain() {
        return domain;
    }

    public String getLanguage() {
        return language;
    }

    public String getMetadataJson() {
        return metadataJson;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public String getPath() {
        return path;
    }

    public String getToken() {
        return token;
    }

}
