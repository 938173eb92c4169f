/*
 * Exposes a CompactMap as a Set of either its entries or its keys, chosen by the kind given at
 * construction. Each operation first asks the map for backingMap(). When that returns a Map, the
 * call goes to that map's entrySet() or keySet(). Otherwise it works on the compact arrays through
 * indexOf, valueArray, the hash table and the removal helpers.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView extends AbstractSet {
    public final CompactMap map;
    // Kind 0 views the entries, any other kind views the keys.
    public final int kind;

    /**
     * Kind 1 stores the map without a null check; any other kind rejects a null map with a
     * NullPointerException.
     */
    public MapView(CompactMap compactMap, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.map = compactMap;
                return;
            default:
                Objects.requireNonNull(compactMap);
                this.map = compactMap;
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        // Both kinds empty the entire map, since removing every key also removes every entry.
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        switch (this.kind) {
            default:
                return this.map.containsKey(obj);
            case 0:
                CompactMap compactMap2 = this.map;
                Map backingMap2 = compactMap2.backingMap();
                if (backingMap2 != null) {
                    return backingMap2.entrySet().contains(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int indexOf = compactMap2.indexOf(entry.getKey());
                    // An entry matches only if its key is present and the stored value equals its
                    // value by Objects.equals, so a null value matches a stored null; a present
                    // key with a different value gives false, as does any object that is not a
                    // Map.Entry.
                    if (indexOf != -1 && Objects.equals(compactMap2.valueArray()[indexOf], entry.getValue())) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override // java.lang.Iterable, java.util.AbstractCollection, java.util.Set
    public final Iterator iterator() {
        switch (this.kind) {
            default:
                CompactMap compactMap = this.map;
                Map backingMap = compactMap.backingMap();
                if (backingMap != null) {
                    return backingMap.keySet().iterator();
                }
                // Without a backing map, keys come from CompactIterator with mode 0; the entry
                // view below uses mode 1 on the same map.
                return new CompactIterator(compactMap, 0);
            case 0:
                CompactMap compactMap2 = this.map;
                Map backingMap2 = compactMap2.backingMap();
                return backingMap2 != null ? backingMap2.entrySet().iterator() : new CompactIterator(compactMap2, 1);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                CompactMap compactMap2 = this.map;
                Map backingMap2 = compactMap2.backingMap();
                if (backingMap2 != null) {
                    return backingMap2.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // An unallocated map has no table to search, so the entry cannot be present
                    // and the method falls through to false.
                    if (compactMap2.isAllocated()) {
                        int tableMask = compactMap2.tableMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = compactMap2.table;
                        Objects.requireNonNull(table);
                        // removeEntry returns the index of an entry whose key and value both
                        // match, found through the table mask, or -1 when there is none.
                        int removeEntry = ConnectionInfo.removeEntry(key, value, tableMask, table,
                                compactMap2.keys(), compactMap2.entries(), compactMap2.valueArray());
                        if (removeEntry != -1) {
                            // removeAt receives the index and mask; the element count and modCount
                            // are then adjusted here, with modCount raised by 32 on this path.
                            compactMap2.removeAt(removeEntry, tableMask);
                            compactMap2.size--;
                            compactMap2.modCount += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                CompactMap compactMap3 = this.map;
                Map backingMap3 = compactMap3.backingMap();
                if (backingMap3 != null) {
                    return backingMap3.keySet().remove(obj);
                }
                // removeKey returns the NOT_FOUND sentinel when the key is absent, the only case
                // reported as false.
                if (compactMap3.removeKey(obj) != CompactMap.NOT_FOUND) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        // Each entry has exactly one key, so both views report the map's size.
        switch (this.kind) {
            default:
                return this.map.size();
            case 0:
                return this.map.size();
        }
    }
}
