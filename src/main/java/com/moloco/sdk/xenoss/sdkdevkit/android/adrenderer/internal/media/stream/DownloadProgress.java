package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import unnamed.HashUtil;

/**
 * Download progress information.
 * 
 * @property bytesDownloaded Number of bytes downloaded
 * @property totalBytes Total file size in bytes
 */
public final class DownloadProgress {

    @Override
    public final String toString() {
        return HashUtil.appendToString(new StringBuilder("Progress(bytesDownloaded=")
                .append(bytesDownloaded).append(", totalBytes="), totalBytes, ')');
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hash(bytesDownloaded) + hash(totalBytes), using the same two fields that
        // equals compares.
        return Long.hashCode(totalBytes) + Long.hashCode(bytesDownloaded) * 31;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this != p0) {
            if (p0 instanceof DownloadProgress) {
                DownloadProgress other = (DownloadProgress) p0;
                // Equal only when both counts match, so (5, 10) and (10, 5) differ.
                if (bytesDownloaded != other.bytesDownloaded || totalBytes != other.totalBytes) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Download progress information.
     * 
     * @property bytesDownloaded Number of bytes downloaded
     * @property totalBytes Total file size in bytes
     */
    public DownloadProgress(long j,long j2) {
        // No range check: bytesDownloaded may be negative or exceed totalBytes.
        this.bytesDownloaded = j;
        this.totalBytes = j2;
    }

    /** Number of bytes downloaded */
    public final long bytesDownloaded;

    /** Total file size in bytes */
    public final long totalBytes;
}
