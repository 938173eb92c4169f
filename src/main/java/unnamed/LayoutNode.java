/*
 * Tree node that keeps child leaves and child containers in two separate lists, looked up by a
 * linear scan on each child's type value. Each lookup returns the first match in insertion order,
 * or null when nothing matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class LayoutNode extends FlaggedWriter {
    public final long timestamp;
    public final ArrayList leaves;
    public final ArrayList containers;

    public LayoutNode(int i, long j) {
        super(i, 0);
        this.timestamp = j;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * If two containers share a type, only the one added earlier is ever returned here; the scan
     * costs time in proportion to the list size.
     */
    public final LayoutNode findContainer(int id) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            LayoutNode layoutNode = (LayoutNode) arrayList.get(i);
            if (layoutNode.type == id) {
                return layoutNode;
            }
        }
        return null;
    }

    public final LeafNode findLeaf(int i) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            LeafNode leafNode = (LeafNode) arrayList.get(i2);
            if (leafNode.type == i) {
                return leafNode;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Prints the node's type through typeToString, then both lists through each element's own
        // toString.
        return FlaggedWriter.typeToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
