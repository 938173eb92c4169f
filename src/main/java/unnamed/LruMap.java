/*
 * LinkedHashMap capped at four entries: each insert that pushes the size to five drops the eldest
 * entry, the least recently used one when accessOrder is true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap<K, V> extends LinkedHashMap<K, V> {
    public LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    // Keeps at most four entries.
    @Override
    public final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > 4;
    }
}
