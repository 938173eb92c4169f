package unnamed;

// One file that the engine asked for, keyed by its destination path; state 0 queued, 1 running,
// 2 done, 3 failed, 4 cancelled.
public final class DownloadRequest {
    public final String id;
    public String url;
    public long length;
    public long knownBytes;
    public long bytesDone;
    public int state;
    public int errorCode;
    public String errorMessage = "";
    public int retries;
    public long retryAt;
    public long sequence;
    public boolean queued;
    public volatile boolean stopRequested;

    public DownloadRequest(String url, String id, long length) {
        this.url = url;
        this.id = id;
        this.length = length;
        this.knownBytes = Math.max(0, length);
    }

    public final boolean isFinished() {
        return state >= 2;
    }
}
