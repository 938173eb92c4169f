/*
 * A growable Object array that appends single elements or whole collections. Both paths grow the
 * array to its old length plus half plus one. When that is still short, they grow to twice the
 * highest power of two below the needed size. An overflow is clamped to Integer.MAX_VALUE.
 * copyOnWrite forces a private copy of the array before the next write.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectArrayBuilder {
    public Object[] elements;
    public boolean copyOnWrite;
    public int size;

    public ObjectArrayBuilder addAll(ElementCollection other) {
        Objects.requireNonNull(other);

        // Ensure capacity
        int newSize = this.size + other.size();
        Object[] arr = this.elements;
        if (arr.length < newSize) {
            int oldLen = arr.length;
            if (newSize < 0) {
                ErrorReporter.capacityExceeded("cannot store more than MAX_VALUE elements");
            } else {
                // Example: with length 4 and 10 needed, 4+2+1=7 is too small, so
                // highestOneBit(9)=8 doubled gives 16.
                int newCapacity = oldLen + (oldLen >> 1) + 1;
                if (newCapacity < newSize) {
                    int h = Integer.highestOneBit(newSize - 1);
                    newCapacity = h << 1;
                }
                // A growth that overflows int turns negative and is clamped to Integer.MAX_VALUE.
                if (newCapacity < 0) {
                    newCapacity = Integer.MAX_VALUE;
                }
                this.elements = Arrays.copyOf(arr, newCapacity);
                this.copyOnWrite = false;
            }
        } else {
            if (this.copyOnWrite) {
                this.elements = arr.clone();
                this.copyOnWrite = false;
            }
        }

        // write phase uses (possibly new) array
        Object[] destArray = this.elements;
        // The value copyInto returns becomes the new size, so it must be the index just past the
        // last element written.
        int written = other.copyInto(this.size, destArray);
        this.size = written;
        return this;
    }

    public void add(Object obj) {
        Objects.requireNonNull(obj);

        int capacity = this.elements.length;
        int newSize = this.size + 1;

        if (newSize >= 0) {
            if (newSize > capacity) {
                int newCapacity = capacity + (capacity >> 1) + 1;
                if (newCapacity < newSize) {
                    int h = Integer.highestOneBit(newSize - 1);
                    newCapacity = h << 1;
                }
                if (newCapacity < 0) {
                    newCapacity = Integer.MAX_VALUE;
                }
                capacity = newCapacity;
            }
        } else {
            ErrorReporter.sizeExceeded("cannot store more than Integer.MAX_VALUE elements");
            return;
        }

        // Example: a full array of length 4 grows to 4+2+1=7; an array with spare room is copied
        // only when copyOnWrite is set.
        if (capacity > this.elements.length || this.copyOnWrite) {
            this.elements = Arrays.copyOf(this.elements, capacity);
            this.copyOnWrite = false;
        }

        this.elements[this.size++] = obj;
    }
}
