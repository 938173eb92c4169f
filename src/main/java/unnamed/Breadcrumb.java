package unnamed;

/** One breadcrumb: its message, when it was added (ms) and its size in UTF-8 bytes. */
public final class Breadcrumb {
    public final String message;
    public final long timestamp;
    public final int sizeBytes;

    public Breadcrumb(String message, long timestamp, int sizeBytes) {
        this.message = message;
        this.timestamp = timestamp;
        this.sizeBytes = sizeBytes;
    }
}
