/*
 * Wraps a list iterator over an owner's list so that each method here first checks the
 * modification count, and keeps the enclosing multimap's total size in step when elements are
 * added. Navigation and set calls go through delegateIterator; only add adjusts shared state.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class TrackedListIterator extends MultimapItr implements ListIterator {
    public final ListOwner owner2;

    public TrackedListIterator(ListOwner owner) {
        super(owner);
        this.owner2 = owner;
    }

    /**
     * Positions the wrapped iterator at the given index of the owner's list.
     */
    public TrackedListIterator(ListOwner owner, int index) {
        super(owner, ((List) owner.list).listIterator(index));
        this.owner2 = owner;
    }

    @Override
    public final boolean hasPrevious() {
        ListIterator listIterator = this.delegateIterator();
        return listIterator.hasPrevious();
    }

    @Override
    public final int nextIndex() {
        ListIterator listIterator = this.delegateIterator();
        return listIterator.nextIndex();
    }

    @Override
    public final void add(Object value) {
        ListOwner listOwner = this.owner2;
        // Emptiness is read before the add because afterwards the check could no longer see the
        // earlier empty state, and onBecomeNonEmpty would be missed.
        boolean emptyBefore = listOwner.isEmpty();
        this.delegateIterator().add(value);
        ((MapBasedMultimap) listOwner.multimap).totalSize++;
        if (emptyBefore) {
            listOwner.onBecomeNonEmpty();
        }
    }

    @Override
    public final Object previous() {
        ListIterator listIterator = this.delegateIterator();
        return listIterator.previous();
    }

    /**
     * Replacing an element leaves the total size unchanged, so no bookkeeping is needed.
     */
    @Override
    public final void set(Object value) {
        ListIterator listIterator = this.delegateIterator();
        listIterator.set(value);
    }

    @Override
    public final int previousIndex() {
        ListIterator listIterator = this.delegateIterator();
        return listIterator.previousIndex();
    }

    public final ListIterator delegateIterator() {
        this.checkModCount();
        return (ListIterator) this.delegate;
    }
}
