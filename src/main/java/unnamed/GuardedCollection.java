/*
 * Wraps a collection so queries pass straight through while each removal path first calls the
 * guard's beforeModification. Adding is refused with UnsupportedOperationException. Iterators come
 * back wrapped in a GuardedIterator sharing the same guard.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class GuardedCollection implements Collection {
    /**
     * Shared with every iterator this wrapper hands out.
     */
    public final ModificationGuard guard;
    public final Collection delegate;

    public GuardedCollection(ModificationGuard guard, Collection collection) {
        this.guard = guard;
        this.delegate = collection;
    }

    @Override
    public final boolean add(Object obj) {
        // Adding is refused outright rather than guarded.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // The guard runs before the change, so if it throws the delegate is left untouched;
        // remove, removeAll and retainAll follow the same order.
        this.guard.beforeModification();
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash code are the delegate's own.
        return this.delegate.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new GuardedIterator(this.guard, this.delegate.iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        this.guard.beforeModification();
        return this.delegate.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.guard.beforeModification();
        return this.delegate.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.guard.beforeModification();
        return this.delegate.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return this.delegate.toArray(objArr);
    }
}
