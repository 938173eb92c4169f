/*
 * Holds two nullable initialization settings, an orientation and an API domain. Each setter
 * returns the same instance, so setters can be chained.
 */
package com.elmeren.sdk.android;

public class InitializeOptions {
    public Integer orientation;
    public String apiDomain;

    public String getApiDomain() {
        return apiDomain;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public InitializeOptions setApiDomain(String domain) {
        apiDomain = domain;
        return this;
    }

    public InitializeOptions setOrientation(Integer orientation) {
        this.orientation = orientation;
        return this;
    }
}
