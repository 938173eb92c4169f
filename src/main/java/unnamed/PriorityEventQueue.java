/*
 * Queue of ExpiringValue items whose add() keeps items with stateCount 3 ordered among themselves.
 * Every other operation, including offer() and addAll(), passes straight to the wrapped LinkedList
 * with no ordering. The ordering works by carrying an item through the list: each time the carried
 * item outranks a stateCount-3 entry, it takes that slot and the displaced entry is carried on.
 * Whatever is carried at the end is appended. Items with other states are never moved.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Queue;

/**
 * Queue backed by a LinkedList. Items with stateCount 3 are inserted among the
 * other such items ordered by expirationMillis (highest first), ties going to the
 * smaller getRemainingMillis(); all other items are appended.
 */
public final class PriorityEventQueue extends FlowUtils implements Queue, Collection {
    public final LinkedList delegate = new LinkedList();

    @Override // unnamed.FlowUtils
    public final Object getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean add(Object obj) {
        // Any element that is not an ExpiringValue fails this cast with a ClassCastException
        // before anything is inserted.
        ExpiringValue item = (ExpiringValue)obj;
        ExpiringValue current = item;
        LinkedList list = this.delegate;
        if (current.stateCount == 3) {
            ListIterator it = list.listIterator();
            // Trace with stateCount-3 expirations [5, 2] and 4 added: 5 is not below 4, so it
            // stays. 2 is below 4, so 4 takes its slot and 2 is carried on and appended, giving
            // [5, 4, 2].
            while (it.hasNext()) {
                ExpiringValue eventLogItem = (ExpiringValue)it.next();
                if (eventLogItem.stateCount == 3) {
                    double existingPriority = eventLogItem.expirationMillis;
                    double currentPriority = current.expirationMillis;
                    // Both values are compared as doubles. On equal expirations, the carried item
                    // moves ahead only when the existing entry has more remaining millis.
                    if (existingPriority < currentPriority || existingPriority == currentPriority && eventLogItem.getRemainingMillis() > current.getRemainingMillis()) {
                        it.set(current);
                        current = eventLogItem;
                        continue;
                    }
                }
            }
            // The last carried item goes to the very end, after any items of other states that
            // follow the ordered ones; for example, [5, x] plus 6 gives [6, x, 5].
            list.add(current);
        } else {
            list.add(current);
        }
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // The added items are appended in collection order without the stateCount-3 ordering.
        return this.delegate.addAll(collection);
    }

    @Override
    public final void clear() {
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
    public final Object element() {
        return this.delegate.element();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final boolean offer(Object obj) {
        // Appends directly, so unlike add() it does not place stateCount-3 items by priority.
        return this.delegate.offer(obj);
    }

    @Override
    public final Object peek() {
        return this.delegate.peek();
    }

    @Override
    public final Object poll() {
        return this.delegate.poll();
    }

    @Override
    public final Object remove() {
        return this.delegate.remove();
    }

    @Override
    public final boolean remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.delegate.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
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
    public final Object[] toArray(Object[] objArr) {
        return this.delegate.toArray(objArr);
    }

    public PriorityEventQueue() {
        super(21);
    }
}
