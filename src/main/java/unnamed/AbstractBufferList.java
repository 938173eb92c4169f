/*
 * Base for read-only collections whose every Collection mutator is final and throws
 * UnsupportedOperationException, leaving subclasses to supply only reading operations such as
 * elementIterator and contains. Array export goes through toArray(Object[]), which either copies a
 * range of a backing array a subclass exposes or fills the target through copyInto walking
 * elementIterator; toImmutableList builds on that export.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class AbstractBufferList extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract ElementIterator elementIterator();

    /**
     * Returning null makes toArray fall back to copying through elementIterator; a subclass
     * returning an array must also override getStartIndex and getEndIndex, which otherwise throw.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public abstract boolean isPartialView();

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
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
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    /**
     * Writes elements in iterator order from index i and returns the index just past the last one,
     * e.g. i = 2 with three elements returns 5; a too-short array throws
     * ArrayIndexOutOfBoundsException partway through.
     */
    public int copyInto(Object[] objArr, int i) {
        Iterator it = elementIterator();
        while (it.hasNext()) {
            objArr[i] = it.next();
            i++;
        }
        return i;
    }

    @Override // java.util.AbstractCollection
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection
    public final Object[] toArray(Object[] objArr) {
        // Throws NullPointerException for a null array before anything else runs.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        if (length < size) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                return Arrays.copyOfRange(backingArray, getStartIndex(), getEndIndex(), objArr.getClass());
            }
            // Keeps the component type of the given array while resizing it.
            if (length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            // Marks the end of the elements: with length 5 and size 3, slot 3 becomes null and
            // slots from 4 on keep their old contents.
            objArr[size] = null;
        }
        copyInto(objArr, 0);
        return objArr;
    }

    public ReadOnlyList toImmutableList() {
        if (isEmpty()) {
            return ReadOnlyLists.EMPTY;
        }
        // A zero-length argument makes toArray allocate a new array for any non-empty collection.
        Object[] array = toArray(EMPTY_ARRAY);
        return ReadOnlyList.ofArray(array.length, array);
    }

    @Override
    public abstract boolean contains(Object obj);
}
