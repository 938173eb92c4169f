/*
 * An immutable value that pairs a key with an optional index, position, timestamp and sequence,
 * where -1 marks a value that was not given.
 */
package unnamed;

public final class KeyPosition {
    public final int index;
    public final Object key;
    public final int position;
    public final int sequence;
    public final long timestamp;

    /**
     * Index, position and sequence default to -1.
     */
    public KeyPosition(Object key, long timestamp) {
        this(key, -1, -1, timestamp, -1);
    }

    public KeyPosition(Object key, long timestamp, int sequence) {
        this(key, -1, -1, timestamp, sequence);
    }

    /**
     * The timestamp also defaults to -1 here, through the two-argument constructor.
     */
    public KeyPosition(Object key) {
        this(key, -1L);
    }

    public KeyPosition(Object key, int index, int position, long timestamp, int sequence) {
        this.key = key;
        this.index = index;
        this.position = position;
        this.timestamp = timestamp;
        this.sequence = sequence;
    }

    /**
     * Returns this same object when the keys are equal, otherwise a copy with only the key
     * replaced; this.key must be non-null.
     */
    public final KeyPosition withKey(Object key) {
        if (this.key.equals(key)) {
            return this;
        }
        return new KeyPosition(key, this.index, this.position, this.timestamp, this.sequence);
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
        // The int cast keeps only the low 32 bits of the timestamp, so timestamps that differ only
        // above that hash alike while equals still tells them apart.
        int hashCode = (((((((this.key.hashCode() + 527) * 31) + this.index) * 31) + this.position) * 31) + ((int) this.timestamp)) * 31;
        return hashCode + this.sequence;
    }

    /**
     * Checks only the index; position may still be -1.
     */
    public final boolean hasIndex() {
        return this.index != -1;
    }
}
