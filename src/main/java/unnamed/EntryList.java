/*
 * Wraps a fixed array of elements that can be filtered by type and predicate, joined into new
 * instances and compared by content. Appending returns this for empty input, otherwise a fresh
 * instance, leaving the receiver unchanged.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class EntryList {
    public final Element[] elements;

    /**
     * Keeps instances of cls that pass the predicate, in order; the predicate is tested only on
     * such instances. Matches fill a buffer that starts at four slots and is copied larger when
     * CapacityMath returns more than its length, as can happen on the fifth match.
     */
    public final Immutables filter(Class cls, Predicate2 predicate2) {
        ListChunkIterator listChunkIterator = ListFactory.EMPTY;
        StringUtil.checkCapacity(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int i = 0;
        for (Element element : this.elements) {
            Element match;
            if (cls.isAssignableFrom(element.getClass())) {
                match = (Element) cls.cast(element);
                if (!predicate2.test(match)) {
                    match = null;
                }
            } else {
                match = null;
            }
            if (match != null) {
                int length = objArr.length;
                int i2 = i + 1;
                int newCapacity = CapacityMath.newCapacity(length, i2);
                if (newCapacity > length) {
                    objArr = Arrays.copyOf(objArr, newCapacity);
                }
                objArr[i] = match;
                i = i2;
            }
        }
        return ListFactory.create(i, objArr);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && EntryList.class == obj.getClass() && Arrays.equals(this.elements, ((EntryList) obj).elements);
    }

    public final int hashCode() {
        // The added term is constant, so the hash varies only with the array contents, consistent
        // with equals.
        return Arrays.hashCode(this.elements) * 31 + Long.hashCode(-9223372036854775807L);
    }

    public EntryList(List list) {
        Element[] values = (Element[]) list.toArray(new Element[0]);
        this.elements = values;
    }

    /**
     * The varargs array is stored as given, not copied, so later writes by the caller show
     * through.
     */
    public EntryList(Element... elementArr) {
        this.elements = elementArr;
    }

    public final EntryList appendAll(Element... elementArr) {
        int length = elementArr.length;
        if (length == 0) {
            return this;
        }
        String deviceInfo = DeviceInfo.DESCRIPTION;
        Element[] elementArr2 = this.elements;
        // Example: three elements plus two give a five-slot copy with the new ones at indexes 3
        // and 4.
        Object[] copyOf = Arrays.copyOf(elementArr2, elementArr2.length + length);
        System.arraycopy(elementArr, 0, copyOf, elementArr2.length, length);
        return new EntryList((Element[]) copyOf);
    }

    public final EntryList concat(EntryList entryList) {
        if (entryList == null) {
            return this;
        }
        return appendAll(entryList.elements);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.elements);
        // The capacity hint is the array text length plus eight, the length of the prefix.
        return StringBuilders.appendAll("entries=", arrays, "", new StringBuilder(String.valueOf(arrays).length() + 8));
    }
}
