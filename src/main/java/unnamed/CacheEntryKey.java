/*
 * Immutable nine-field key whose equals and hashCode cover every field, so keys built from equal
 * arguments match in hash-based collections.
 */
package unnamed;

import java.util.Arrays;

public final class CacheEntryKey {
    public final Object primaryKey;
    public final int sessionId;
    public final ScopeHandle scope;
    public final Object secondaryKey;
    public final int index;
    public final long startOffset;
    public final long endOffset;
    public final int flags;
    public final int generation;

    static {
        // Runs once, when the class is first initialized, before any key can be constructed.
        HashUtil.closeQuietlyFive(0, 1, 2, 3, 4);
        AudioUtil.checkIndex(5);
        AudioUtil.checkIndex(6);
    }

    public CacheEntryKey(Object primaryKey, int sessionId, ScopeHandle scope, Object secondaryKey, int index, long startOffset, long endOffset, int flags, int generation) {
        this.primaryKey = primaryKey;
        this.sessionId = sessionId;
        this.scope = scope;
        this.secondaryKey = secondaryKey;
        this.index = index;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.flags = flags;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object object) {
        CacheEntryKey cacheEntryKey;
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (this.getClass() != object.getClass()) {
            return false;
        }
        cacheEntryKey = (CacheEntryKey) object;
        // The six primitive fields are compared first and the three object fields last, through
        // SessionIdConverter.objectsEqual; the first mismatch ends the test, and the result is
        // true only when no comparison differs.
        return this.sessionId != cacheEntryKey.sessionId || this.index != cacheEntryKey.index || this.startOffset != cacheEntryKey.startOffset || this.endOffset != cacheEntryKey.endOffset || this.flags != cacheEntryKey.flags || this.generation != cacheEntryKey.generation || !SessionIdConverter.objectsEqual(this.scope, cacheEntryKey.scope) || !SessionIdConverter.objectsEqual(this.primaryKey, cacheEntryKey.primaryKey) || !SessionIdConverter.objectsEqual(this.secondaryKey, cacheEntryKey.secondaryKey) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Boxes the same nine fields that equals compares, in declaration order, and combines them
        // with Arrays.hashCode, where a null object field contributes 0.
        Object[] objectArray = new Object[9];
        objectArray[0] = this.primaryKey;
        objectArray[1] = this.sessionId;
        objectArray[2] = this.scope;
        objectArray[3] = this.secondaryKey;
        objectArray[4] = this.index;
        objectArray[5] = this.startOffset;
        objectArray[6] = this.endOffset;
        objectArray[7] = this.flags;
        objectArray[8] = this.generation;
        return Arrays.hashCode(objectArray);
    }
}
