/*
 * Base class for read-only collections. Every mutator throws UnsupportedOperationException.
 * toArray copies elements out through subclass hooks, and reuses a range of the subclass's backing
 * array when one exists.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

// Mutating operations are unsupported.
public abstract class FrozenCollection extends AbstractCollection implements Serializable {
    /**
     * A shared zero-length array, so that toArray() can go through the typed path.
     */
    public static final Object[] EMPTY = new Object[0];

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Objects.requireNonNull(array);
        int size = size();
        int length = array.length;
        // If the caller's array is too small, the backing range from getOffset to getEnd is copied
        // with the caller's array type. With no backing array, a new array of exactly size
        // elements is allocated with the same component type.
        if (length < size) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                return Arrays.copyOfRange(backingArray, getOffset(), getEnd(), array.getClass());
            }
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (length > size) {
            array[size] = null;
        }
        // copyTo fills from index 0, and its int result is ignored here.
        copyTo(array);
        return array;
    }

    @Override
    public final Object[] toArray() {
        // Passing zero-length EMPTY always takes the too-small branch, so the result is a fresh
        // array or a copied backing range.
        return toArray(EMPTY);
    }

    public abstract Object[] getBackingArray();

    public abstract boolean isPartial();

    public abstract int getOffset();

    public abstract int copyTo(Object[] array);

    public abstract int getEnd();
}
