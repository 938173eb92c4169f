/*
 * Immutable value describing one trace item: a type code, timestamp, size, path and a stream of
 * its contents.
 */
package com.moloco.sdk.internal.error.crash.anr;

import java.io.InputStream;

public final class TraceEntry {
    public final int type;
    public final long timestamp;
    public final int size;
    public final String path;
    public final InputStream contents;

    /**
     * No argument is null-checked, so path and inputStream may be null.
     */
    public TraceEntry(int type, long timestamp, int size, String path, InputStream inputStream) {
        this.type = type;
        this.timestamp = timestamp;
        this.size = size;
        this.path = path;
        this.contents = inputStream;
    }
}
