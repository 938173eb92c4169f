/*
 * Represents a node in a tree of ids that keeps child containers and leaves in two separate lists.
 * Each list is searched linearly by id, and toString prints the node id followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerNode extends FlaggedWriter {
    public final ArrayList leaves;
    public final long timestamp;
    public final ArrayList containers;

    public ContainerNode(int id, long timestamp) {
        super(id, 6);
        this.timestamp = timestamp;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    public final ContainerNode findContainer(int id) {
        ArrayList list = this.containers;
        int size = list.size();

        // Returns the first match, so with duplicate ids the earlier-added node wins, or null when
        // none match. Every element must be a ContainerNode or the cast throws.
        for (int i = 0; i < size; i++) {
            ContainerNode node = (ContainerNode) list.get(i);
            if (node.id == id) {
                return node;
            }
        }

        return null;
    }

    public final LeafNode findLeaf(int id) {
        ArrayList list = this.leaves;
        int size = list.size();

        for (int i = 0; i < size; i++) {
            LeafNode leaf = (LeafNode) list.get(i);
            if (leaf.id == id) {
                return leaf;
            }
        }

        return null;
    }

    @Override
    public final String toString() {
        return FlaggedWriter.idToString(this.id) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
