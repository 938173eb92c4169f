/*
 * Lazily splits a character sequence into strings, with a subclass finding each separator through
 * separatorStart and separatorEnd. Each piece is trimmed of characters the trimmer accepts, and
 * empty pieces can be skipped. Once the limit reaches 1, the rest of the input becomes the last
 * piece. hasNext computes one piece and caches it in nextItem, and next hands it out and resets
 * the state so the following hasNext computes another.
 */
package unnamed;

import java.util.Iterator;

public abstract class SplittingIterator2 implements Iterator {
    public String nextItem;
    /**
     * State 1 means an item is cached, 2 means the next item must be computed, 3 means the input
     * is exhausted, and 4 means a computation is in progress.
     */
    public int state = 2;
    /**
     * An offset of -1 means no input remains to scan.
     */
    public int offset = 0;
    public final CharPredicate trimmer;
    public final boolean omitEmptyStrings;
    public int limit;
    public final CharSequence input;

    public SplittingIterator2(Splitter splitter, CharSequence sequence) {
        this.trimmer = splitter.trimmer;
        this.omitEmptyStrings = splitter.omitEmptyStrings;
        // Integer.MAX_VALUE acts as no limit. The value drops by one for each item returned before
        // the final one.
        this.limit = Integer.MAX_VALUE;
        this.input = sequence;
    }

    public abstract int separatorStart(int i);

    public abstract int separatorEnd(int i);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i;
        // State 4 is set while computing, so a nested call to hasNext fails this check.
        Checks.checkState(this.state != 4);
        int i2 = this.state - 1;
        String str = null;
        if (this.state == 0) {
            throw null;
        }
        if (i2 == 0) {
            return true;
        }
        if (i2 == 2) {
            return false;
        }
        this.state = 4;
        int i3 = this.offset;
        int i4 = i3;
        while (true) {
            int i5 = this.offset;
            if (i5 == -1) {
                this.state = 3;
                break;
            }
            int separatorStart = separatorStart(i5);
            CharSequence charSequence = this.input;
            if (separatorStart == -1) {
                separatorStart = charSequence.length();
                // With no separator left, the item runs to the end of the input and the iteration
                // ends after it.
                this.offset = -1;
                i = -1;
            } else {
                i = separatorEnd(separatorStart);
                this.offset = i;
            }
            if (i != i4) {
                int i6 = separatorStart;
                // Trims both ends of the item. For example, with a space trimmer and comma
                // separators, the span " a " in " a ,b" becomes "a".
                while (i4 < i6 && this.trimmer.testChar(charSequence.charAt(i4))) {
                    i4++;
                }
                int i7 = i6;
                while (i7 > i4 && this.trimmer.testChar(charSequence.charAt(i7 - 1))) {
                    i7--;
                }
                if (!this.omitEmptyStrings || i4 != i7) {
                    int i8 = this.limit;
                    // A limit of 1 makes this the last item: it extends to the end of the input,
                    // separators included, and only trailing trimmed characters are cut. For
                    // example, limit 2 on "a,b,c" gives "a", then "b,c".
                    if (i8 == 1) {
                        int length = charSequence.length();
                        this.offset = -1;
                        while (true) {
                            if (length <= i4) {
                                length = i4;
                                break;
                            } else if (!this.trimmer.testChar(charSequence.charAt(length - 1))) {
                                break;
                            } else {
                                length--;
                            }
                        }
                        i7 = length;
                    } else {
                        this.limit = i8 - 1;
                    }
                    str = charSequence.subSequence(i4, i7).toString();
                    break;
                }
                // empty item is omitted: continue after the separator
                i4 = this.offset;
            } else {
                // separator matched empty at the item start: step one character further
                i++;
                this.offset = i;
                // Stepping past the end of the input ends the iteration.
                if (i > charSequence.length()) {
                    this.offset = -1;
                }
            }
        }
        this.nextItem = str;
        // State 3 means the loop found no item, so nextItem is null.
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Resetting to state 2 makes the next hasNext call compute a fresh item instead of
            // returning this one again.
            this.state = 2;
            String str = this.nextItem;
            this.nextItem = null;
            return str;
        }
        DispatchingCallback.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
