package unnamed;

public final class KeyPosition {
    public final int index;
    public final Object key;
    public final int position;
    public final int sequence;
    public final long timestamp;

    public KeyPosition(Object obj, long j) {
        this(obj, -1, -1, j, -1);
    }

    public KeyPosition(Object obj, long j, int i) {
        this(obj, -1, -1, j, i);
    }

    public KeyPosition(Object obj) {
        this(obj, -1L);
    }

    public KeyPosition(Object obj, int i, int i2, long j, int i3) {
        this.key = obj;
        this.index = i;
        this.position = i2;
        this.timestamp = j;
        this.sequence = i3;
    }

    public final KeyPosition withKey(Object obj) {
        if (this.key.equals(obj)) {
            return this;
        }
        return new KeyPosition(obj, this.index, this.position, this.timestamp, this.sequence);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyPosition)) {
            return false;
        }
        KeyPosition keyPosition = (KeyPosition) obj;
        if (!this.key.equals(keyPosition.key) || this.index != keyPosition.index || this.position != keyPosition.position || this.timestamp != keyPosition.timestamp || this.sequence != keyPosition.sequence) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (((((((this.key.hashCode() + 527) * 31) + this.index) * 31) + this.position) * 31) + ((int) this.timestamp)) * 31;
        return hashCode + this.sequence;
    }

    public final boolean hasIndex() {
        return this.index != -1;
    }
}
