/*
 * Iterates over the text in a StringHolder, producing one new StringHolder per character position.
 * A typeId of 0 yields each position as decimal text, and any other typeId yields the character
 * itself.
 */
package unnamed;

import java.util.Iterator;

public final class CharIterator2 implements Iterator {

    /**
     * Next position to return. hasNext compares it with the current length of source.value on
     * every call.
     */
    public int index;
    public final int typeId;
    public final StringHolder source;

    public CharIterator2(StringHolder stringHolder, int i) {
        this.typeId = i;
        this.source = stringHolder;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.typeId) {
            case 0:
                return this.index < this.source.value.length();
            default:
                return this.index < this.source.value.length();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.typeId) {
            case 0:
                StringHolder stringHolder = this.source;
                int i = this.index;
                if (i < stringHolder.value.length()) {
                    this.index = i + 1;
                    // Yields the position, not the character: for "ab" the elements are "0" then
                    // "1".
                    return new StringHolder(String.valueOf(i));
                }
                // Past the end the index is not advanced and
                // DispatchingCallback.throwNoSuchElement is called.
                DispatchingCallback.throwNoSuchElement();
                return null;
            default:
                StringHolder stringHolder2 = this.source;
                int i2 = this.index;
                if (i2 < stringHolder2.value.length()) {
                    this.index = i2 + 1;
                    // For "ab" the elements are "a" then "b".
                    return new StringHolder(String.valueOf(stringHolder2.value.charAt(i2)));
                }
                DispatchingCallback.throwNoSuchElement();
                return null;
        }
    }
}
