/*
 * Immutable report holding a reason string, a timestamp and a list of thread entries.
 */
package com.moloco.sdk.internal.error.crash.anr;

import java.util.List;

public final class AnrReport {
    public final String reason;
    public final long timestamp;
    public final List threads;

    /**
     * A null reason, errorType or threads throws NullPointerException before any field is set.
     */
    public AnrReport(String reason, long timestamp, String errorType, List threads) {
        reason.getClass();
        errorType.getClass();
        threads.getClass();
        this.reason = reason;
        this.timestamp = timestamp;
        this.threads = threads;
    }
}
