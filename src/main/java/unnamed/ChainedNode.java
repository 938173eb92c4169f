package unnamed;

/**
 * Node holding a key and hash, linked to the next node.
 */
public final class ChainedNode extends KeyedEntryNode {

    public final KeyedEntryNode next;

    public ChainedNode(Object key, int hash, KeyedEntryNode next) {
        super(hash, key);
        this.next = next;
    }

    @Override public final EntryNode getNext() { return next; }

}
