/*
 * Abstract set whose removeAll strategy is fixed by the kind given at construction: kind 0 unwraps
 * a KeySetView into a plain set and picks which side to loop over, while other kinds delegate to
 * SetHelpers.removeAllImpl. retainAll behaves the same for both kinds.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class MultiKindSet extends AbstractSet {
    /**
     * Removes all elements of the given collection; the strategy depends on the kind.
     */
    @Override
    public boolean removeAll(Collection collection) {
        switch(kind) {
            case 0:
            // getClass throws NullPointerException on a null argument before any element is
            // touched.
            collection.getClass();
        if (collection instanceof KeySetView) {
            collection = ((KeySetView) collection).toSet();
        }
        // Iterate over this set when the other set is larger, else over the collection.
        if (collection instanceof Set && collection.size() > this.size()) {
            boolean changed = false;
            for (Iterator<?> it = this.iterator(); it.hasNext(); ) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        } else {
            boolean changed = false;
            for (Object item : collection) {
                // Or-assignment keeps changed true once any removal succeeds; a repeated item in a
                // non-set collection just returns false the second time.
                changed |= this.remove(item);
            }
            return changed;
        }
        default:
        return SetHelpers.removeAllImpl(this, collection);
    }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch(kind) {
            case 0:
            // Null check comes first so a null argument fails even before AbstractSet's version
            // runs.
            collection.getClass();
            return super.retainAll(collection);
        default:
        collection.getClass();
        return super.retainAll(collection);
    }
    }
    public final int kind;
    public MultiKindSet(int kind) {
        this.kind=kind;
    }
}
