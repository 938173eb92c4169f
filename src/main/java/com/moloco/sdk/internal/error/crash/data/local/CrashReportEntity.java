/*
 * Immutable row shape for one stored crash report, holding identifiers, versions, a timestamp, a
 * send count and first- and last-seen times.
 */
package com.moloco.sdk.internal.error.crash.data.local;

public final class CrashReportEntity {
    public final long id;
    public final String processName;
    public final String packageName;
    public final String sdkVersion;
    public final String appVersion;
    public final long timestamp;
    public final int sentCount;
    public final long firstSeen;
    public final long lastSeen;

    /**
     * The four strings throw NullPointerException if null; numeric fields are stored unchecked.
     */
    public CrashReportEntity(long id, String processName, String packageName, String sdkVersion, String appVersion, long timestamp, int sentCount, long firstSeen, long lastSeen) {
        processName.getClass();
        packageName.getClass();
        sdkVersion.getClass();
        appVersion.getClass();
        this.id = id;
        this.processName = processName;
        this.packageName = packageName;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
        this.sentCount = sentCount;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
    }
}
