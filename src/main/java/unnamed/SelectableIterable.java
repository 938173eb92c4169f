/*
 * Iterable whose iterator depends on kind: 0 returns TaskDispatcher.ITERATOR, and any other value
 * returns IteratorHolder.ITERATOR. It creates no new iterator per call.
 */
package unnamed;

import java.util.Iterator;

final public class SelectableIterable implements Iterable {
    public final int kind;

    public SelectableIterable(int i) {
        this.kind = i;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return TaskDispatcher.ITERATOR;
            default:
                return IteratorHolder.ITERATOR;
        }
    }
}
