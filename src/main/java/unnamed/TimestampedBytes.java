package unnamed;

public final class TimestampedBytes implements Comparable {
    public final long timestamp;
    public final byte[] bytes;

    public TimestampedBytes(long timestamp, byte[] bArr) {
        this.timestamp = timestamp;
        this.bytes = bArr;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        TimestampedBytes bytes = (TimestampedBytes) obj;
        return Long.compare(this.timestamp, bytes.timestamp);
    }
}
