/*
 * Read-only ListIterator over an IndexedList that keeps a cursor position between elements. next
 * and previous move the cursor, and nextIndex and previousIndex report it. The size is read once
 * in the constructor, so hasNext ignores later changes to the list, and add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends IndexedListIteratorBase implements ListIterator {
    public final IndexedList list;
    public final int size;
    public int position;

    public IndexedListIterator(IndexedList list, int index) {
        super(4);
        int size = list.size();
        // The start index may equal the size: for a 3-element list, index 3 is accepted, hasNext
        // is false and previous returns element 2.
        if (index < 0 || index > size) {
            Assertions2.throwIllegalArgument(ResultUtils.badElementIndex(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.position = index;
        this.list = list;
    }


    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment returns the element at the old cursor and leaves the cursor just
            // after it.
            int index = this.position++;
            return getElement(index);
        }
        DispatchingCallback.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // The cursor moves back before the read, so next followed by previous returns the same
            // element.
            int index = this.position - 1;
            this.position = index;
            return getElement(index);
        }
        DispatchingCallback.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
