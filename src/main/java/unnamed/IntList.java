/*
 * Growable int buffer whose first count entries are live; snapshot copies exactly those into an
 * IntSnapshot.
 */
package unnamed;

import java.util.Arrays;

public final class IntList extends BuilderHelper {
    public int[] values;
    public int count;

    @Override
    public final Object snapshot() {
        int[] copy = Arrays.copyOf(this.values, this.count);
        return new IntSnapshot(copy);
    }

    @Override
    public final int size() {
        return this.count;
    }


    @Override
    public final void ensureCapacity(int capacity) {
        if (this.values.length < capacity) {
            final int doubled = this.values.length * 2;
            // Grows to the larger of capacity and twice the length. For example, length 4 needing
            // 5 becomes 8, and needing 20 becomes 20.
            this.values = Arrays.copyOf(this.values, capacity < doubled ? doubled : capacity);
        }

    }


}
