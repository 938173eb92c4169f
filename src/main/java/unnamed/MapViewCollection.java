/*
 * Presents one collection view over one of several backing stores, chosen by the integer kind
 * fixed at construction. Each method switches on kind, casts source to the matching store type and
 * delegates to it, or falls back to AbstractCollection behaviour built on iterator() and size().
 * Kinds 3 and 6 view the values of a BackingMap. When the iterator-based removal in
 * AbstractCollection throws UnsupportedOperationException, those kinds retry by scanning entrySet
 * and removing matching keys through the map itself. A kind that does not fit the source's type
 * fails with ClassCastException at the first cast.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapViewCollection extends AbstractCollection {
    /**
     * Selects the backing type: 0 ModCountHolder, 1 ValueStore, 2 CountMap, 3 and 6 BackingMap, 4
     * SetWrapper, 5 XT7UYEMJUHQtxpd; clear, iterator and size treat any other value like 6.
     */
    public final int kind;
    public final Object source;

    public MapViewCollection(int i, Serializable serializable) {
        this.kind = i;
        this.source = serializable;
    }

    @Override
    public boolean contains(Object o) {
        switch (this.kind) {
            case 0:
                // Values of this map are themselves collections, so membership means appearing in
                // any one of them; an empty map, or one whose collections are all empty, yields
                // false.
                for (Collection value : (Collection<Collection>) ((ModCountHolder) this.source).getMap().values()) {
                    if (value.contains(o)) {
                        return true;
                    }
                }
                return false;
            case 2:
                return ((CountMap) this.source).containsValue(o);
            case 3:
                return ((BackingMap) this.source).containsValue(o);
            case 4:
                return ((SetWrapper) this.source).contains(o);
            case 6:
                return ((BackingMap) this.source).containsValue(o);
            default:
                // Kinds 1 and 5 have no direct lookup here, so AbstractCollection scans iterator()
                // linearly.
                return super.contains(o);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((ModCountHolder) this.source).clear();
                return;
            case 1:
                ((ValueStore) this.source).clear();
                return;
            case 2:
                ((CountMap) this.source).clear();
                return;
            case 3:
                ((BackingMap) this.source).clear();
                return;
            case 4:
                ((SetWrapper) this.source).clear();
                return;
            case 5:
                ((XT7UYEMJUHQtxpd) this.source).clear();
                return;
            default:
                ((BackingMap) this.source).clear();
                return;
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 2:
                return ((CountMap) this.source).isEmpty();
            case 3:
                return ((BackingMap) this.source).isEmpty();
            case 6:
                return ((BackingMap) this.source).isEmpty();
            default:
                // Other kinds use AbstractCollection.isEmpty, which tests size() == 0.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new NestedValueIterator((ModCountHolder) this.source);
            case 1:
                Map backingMap = ((ValueStore) this.source).getBackingMap();
                // When getBackingMap returns a map, its values iterator is used; otherwise a
                // ValueStoreIterator in mode 2 walks the store itself.
                return backingMap != null ? backingMap.values().iterator() : new ValueStoreIterator((ValueStore) this.source, 2);
            case 2:
                return new CountMapIterator((CountMap) this.source, 2);
            case 3:
                return new KeyIterator(((BackingMap) this.source).entrySet().iterator(), 0);
            case 4:
                SetWrapper setWrapper = (SetWrapper) this.source;
                // getClass() throws NullPointerException here if source is null, before the
                // iterator is built.
                setWrapper.getClass();
                return new SetWrapperIterator(setWrapper);
            case 5:
                Map backingMap2 = ((XT7UYEMJUHQtxpd) this.source).getBackingMap();
                // Same choice as kind 1: the backing map's values if present, else a
                // CompactIterator in mode 2.
                return backingMap2 != null ? backingMap2.values().iterator() : new CompactIterator((XT7UYEMJUHQtxpd) this.source, 2);
            default:
                return new ValueIterator(((BackingMap) this.source).entrySet().iterator(), 1);
        }
    }

    @Override
    public boolean remove(Object obj) {
        BackingMap backingMap;
        boolean z;
        boolean z2;
        int i = this.kind;
        if (i == 3) {
            backingMap = (BackingMap) this.source;
            try {
                // AbstractCollection.remove walks iterator() and calls its remove at the first
                // match, so an iterator that cannot remove throws before anything is deleted, and
                // the fallback below starts from an unchanged map.
                z = super.remove(obj);
            } catch (UnsupportedOperationException e) {
                Iterator it = backingMap.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z = false;
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    // Only the first entry whose value matches is removed, by its key: for {a=1,
                    // b=1}, remove(1) deletes just whichever entry entrySet yields first. Kind 3
                    // compares with SessionIdConverter.valuesEqual, kind 6 with Objects.equals.
                    if (SessionIdConverter.valuesEqual(obj, entry.getValue())) {
                        backingMap.remove(entry.getKey());
                        z = true;
                        break;
                    }
                }
            }
            return z;
        } else if (i != 6) {
            return super.remove(obj);
        } else {
            try {
                z2 = super.remove(obj);
            } catch (UnsupportedOperationException e2) {
                BackingMap backingMap2 = (BackingMap) this.source;
                Iterator it2 = backingMap2.entrySet().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        z2 = false;
                        break;
                    }
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    if (Objects.equals(obj, entry2.getValue())) {
                        backingMap2.remove(entry2.getKey());
                        z2 = true;
                        break;
                    }
                }
            }
            return z2;
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 3:
                BackingMap backingMap = (BackingMap) this.source;
                try {
                    // A null argument throws NullPointerException here, which the catch does not
                    // handle, so no entry is touched.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Fallback gathers the keys of every entry whose value is in collection, then
                    // removes them through keySet in one call. For example, {a=1, b=2, c=1} with
                    // [1] removes a and c and returns true.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) backingMap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return backingMap.keySet().removeAll(hashSet);
                }
            case 6:
                try {
                    if (collection != null) {
                        return super.removeAll(collection);
                    }
                    // Throwing null raises NullPointerException, so a null argument fails the same
                    // way as in kind 3.
                    throw null;
                } catch (UnsupportedOperationException e2) {
                    HashSet hashSet2 = new HashSet();
                    BackingMap backingMap2 = (BackingMap) this.source;
                    for (Map.Entry entry2 : (Set<Map.Entry>) backingMap2.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    return backingMap2.keySet().removeAll(hashSet2);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 3:
                BackingMap backingMap = (BackingMap) this.source;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Keys whose values are in collection are kept and every other key is dropped
                    // via keySet().retainAll, so an empty collection empties the map.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) backingMap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return backingMap.keySet().retainAll(hashSet);
                }
            case 6:
                try {
                    if (collection != null) {
                        return super.retainAll(collection);
                    }
                    throw null;
                } catch (UnsupportedOperationException e2) {
                    HashSet hashSet2 = new HashSet();
                    BackingMap backingMap2 = (BackingMap) this.source;
                    for (Map.Entry entry2 : (Set<Map.Entry>) backingMap2.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    return backingMap2.keySet().retainAll(hashSet2);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 4 read the store's size field directly instead of calling a method.
                return ((ModCountHolder) this.source).size;
            case 1:
                return ((ValueStore) this.source).size();
            case 2:
                return ((CountMap) this.source).size();
            case 3:
                // BackingMap sizes come from its entries collection, not from the map's own
                // size().
                return ((BackingMap) this.source).entries.size();
            case 4:
                return ((SetWrapper) this.source).size;
            case 5:
                return ((XT7UYEMJUHQtxpd) this.source).size();
            default:
                return ((BackingMap) this.source).entries.size();
        }
    }

    /**
     * Same as the other constructor, with the source typed as an AbstractMap and the arguments in
     * reverse order.
     */
    public MapViewCollection(AbstractMap abstractMap, int i) {
        this.kind = i;
        this.source = abstractMap;
    }
}
