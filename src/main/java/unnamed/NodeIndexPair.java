/*
 * Immutable pairing of a Node with an int index, plus one shared TypedComparator constant.
 */
package unnamed;

public final class NodeIndexPair {
    public static final TypedComparator EMPTY = new TypedComparator(27);
    public final Node node;
    public final int index;

    public NodeIndexPair(Node node, int index) {
        this.node = node;
        this.index = index;
    }
}
