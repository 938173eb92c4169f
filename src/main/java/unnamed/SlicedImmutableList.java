/*
 * Exposes length items from a backing array through index arithmetic in get, and size reports
 * length; the constructor keeps the given array itself.
 */
package unnamed;

import java.util.Objects;

public final class SlicedImmutableList extends x03w2AjUeM0yN {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public SlicedImmutableList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean V1LXKhMi7baLYFL7() {
        return true;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length before the array is read; with offset 1, index 2
        // reads slot 5, and a null there throws NullPointerException.
        Checks.checkElementIndex(i, this.length);
        // Elements sit at every second slot, starting at the offset
        Object obj = this.elements[(i + i) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
