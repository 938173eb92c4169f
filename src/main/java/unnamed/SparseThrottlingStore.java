package unnamed;

import android.util.LongSparseArray;

/**
 * Kind 5: the throttling counts by key, each entry {count held, access stamp}; counter gives the
 * stamps.
 */
public final class SparseThrottlingStore implements ThrottlingStore {
    public final int kind;
    public final Object entries = new LongSparseArray<long[]>();
    public long counter;

    public SparseThrottlingStore(int kind) {
        this.kind = kind;
    }
}
