/*
 * Iterates over chosen positions of a sparse table, encoded in one int as a first index plus a bit
 * mask of later positions. Each call to next reads the element at the current index from the
 * primary storage or, past its end, from the overflow storage. It then casts the element through
 * the identifier's type and moves to the next marked position.
 */
package unnamed;

import java.util.Iterator;

public final class SparseArrayIterator implements Iterator {
    public int index;
    public int remaining;
    public final SparseTable table;
    public final Identifier identifier;

    public SparseArrayIterator(SparseTable sparseTable, Identifier identifier, int i11) {
        this.table = sparseTable;
        this.identifier = identifier;
        // The low five bits hold the first index, the higher bits mark the following positions.
        this.index = i11 & 31;
        // Bit k of remaining marks an index k+1 past the current one; e.g. i11 = 642 gives index 2
        // and remaining 0b101, so indices 2, 3 and 5 are returned.
        this.remaining = i11 >>> (this.index + 5);
    }

    @Override
    public final boolean hasNext() {
        // The index starts between 0 and 31, so a new iterator always yields at least one element;
        // -1 marks the end.
        if (this.index >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        int i11 = this.index;
        SparseTable sparseTable = this.table;
        ArrayStorage arrayStorage = sparseTable.primary;
        int size = arrayStorage.size();
        // Indices at or beyond the primary size go to overflow, e.g. with primary size 4, index 5
        // reads overflow element 1.
        Object element = i11 >= size ? sparseTable.overflow.get(i11 - size) : arrayStorage.get(i11);
        Object cast = this.identifier.type.cast(element);
        int i12 = this.remaining;
        if (i12 != 0) {
            // Skipping the trailing zeros plus the bit just used moves to the next marked
            // position.
            int numberOfTrailingZeros = Integer.numberOfTrailingZeros(i12) + 1;
            this.remaining >>>= numberOfTrailingZeros;
            this.index += numberOfTrailingZeros;
        } else {
            this.index = -1;
        }
        return cast;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
