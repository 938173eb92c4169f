/*
 * Collects elements in the inherited array buffer and turns them into an immutable sequence whose
 * form depends on the count. add and addAll reject null arguments and then append through the base
 * class. build reads the inherited size and contents fields.
 */
package unnamed;

import java.util.Objects;

public class ImmutableListBuilder extends ArrayCollectionBuilder {
    @Override
    public ArrayCollectionBuilder addObject(Object obj) {
        return add(obj);
    }

    public ImmutableSequence build() {
        int count = this.size;
        // Zero elements give the shared empty sequence. One element gives a SingletonSequence
        // after a null check.
        if (count == 0) {
            int flags = ImmutableSequence.CHARACTERISTICS;
            return RegularSequence.EMPTY;
        }
        Object[] elements = this.contents;
        if (count != 1) {
            // Two or more elements go to fromArray, which receives the live contents array. The
            // builder then takes its size from the built list and sets forceCopy.
            ImmutableSequence list = ImmutableSequence.fromArray(count, elements);
            this.size = list.size();
            this.forceCopy = true;
            return list;
        }
        Object obj = elements[0];
        Objects.requireNonNull(obj);
        int flags = ImmutableSequence.CHARACTERISTICS;
        return new SingletonSequence(obj);
    }

    public ImmutableListBuilder addAll(Iterable iterable) {
        // getClass() throws NullPointerException for a null argument before anything is appended.
        iterable.getClass();
        appendAll(iterable);
        return this;
    }

    public ImmutableListBuilder add(Object obj) {
        obj.getClass();
        appendElement(obj);
        return this;
    }

    public ImmutableListBuilder(int i) {
        super(i);
    }
}
