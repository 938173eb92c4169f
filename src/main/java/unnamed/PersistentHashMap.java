/*
 * Immutable hash map backed by a HashTrieNode root and a cached entry count. Lookups and put hash
 * the key, with a null key hashing to 0, and start at level 0 of the root. put never changes this
 * instance. builder() hands the current map, root and size to a mutable builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.AbstractMap;

public final class PersistentHashMap extends AbstractMap {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(HashTrieNode.EMPTY, 0);
    public final HashTrieNode root;
    public final int size;

    public PersistentHashMap(HashTrieNode node, int i) {
        this.root = node;
        this.size = i;
    }

    public final boolean containsKey(Object obj) {
        return this.root.containsKey(obj == null ? 0 : obj.hashCode(), 0, obj);
    }

    public final Object get(Object obj) {
        return this.root.get(obj == null ? 0 : obj.hashCode(), 0, obj);
    }

    /**
     * Entries and keys share MapSetView, which is told apart by the mode argument 0 or 1.
     */
    public final Set getEntries() {
        return new MapSetView(this, 0);
    }

    public final Set getKeys() {
        return new MapSetView(this, 1);
    }

    public final int getSize() {
        return this.size;
    }

    public final Collection getValues() {
        return new MapValuesView(this);
    }

    public final PersistentHashMap put(Object obj, MapValue value) {
        NodeUpdate update = this.root.put(obj == null ? 0 : obj.hashCode(), obj, value, 0);
        // A null update returns this same instance. Otherwise the new map's size is the old size
        // plus sizeDelta, for example 5 + 1 = 6.
        return update == null ? this : new PersistentHashMap((HashTrieNode) update.node, this.size + update.sizeDelta);
    }

    public final PersistentHashMapBuilder builder() {
        PersistentHashMapBuilder builder = new PersistentHashMapBuilder();
        builder.map = this;
        // The builder gets a fresh ownership object, and its node and size start from this map's
        // current state.
        builder.ownership = new DatabaseOpener(17);
        builder.node = this.root;
        builder.size = this.size;
        return builder;
    }
}
