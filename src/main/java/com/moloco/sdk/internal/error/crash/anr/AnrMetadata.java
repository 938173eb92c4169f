/*
 * Immutable holder pairing an app id and app version with an SDK version and an optional build
 * number.
 */
package com.moloco.sdk.internal.error.crash.anr;

public final class AnrMetadata {
    public final String appId;
    public final String appVersion;
    public final String sdkVersion;
    public final Integer buildNumber;

    /**
     * A null appId or appVersion throws NullPointerException; sdkVersion and buildNumber may be
     * null.
     */
    public AnrMetadata(String appId, String appVersion, String sdkVersion, Integer buildNumber) {
        appId.getClass();
        appVersion.getClass();
        this.appId = appId;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.buildNumber = buildNumber;
    }
}
