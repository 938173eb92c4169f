/*
 * Holds a box's child leaf boxes and child container boxes in two lists that start empty, with
 * lookups by type and a readable dump of both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerBox extends FlaggedWriter {
    public final ArrayList containers;
    public final long durationUs;
    public final ArrayList leaves;

    public ContainerBox(int type, long durationUs) {
        super(type, 1);
        this.durationUs = durationUs;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    public final ContainerBox findContainer(int type) {
        int size = this.containers.size();
        // Linear scan that returns the first child with a matching type, so a later duplicate of
        // that type is never reached; null means no match.
        for (int index = 0; index < size; index++) {
            ContainerBox containerAtomFlag = (ContainerBox) this.containers.get(index);
            if (containerAtomFlag.type == type) {
                return containerAtomFlag;
            }
        }
        return null;
    }

    public final LeafBox findLeaf(int type) {
        int size = this.leaves.size();
        for (int index = 0; index < size; index++) {
            LeafBox leafAtomFlag = (LeafBox) this.leaves.get(index);
            if (leafAtomFlag.type == type) {
                return leafAtomFlag;
            }
        }
        return null;
    }

    public final String toString() {
        // Lists the children through their own toString, leaves first, then containers.
        return FlaggedWriter.typeToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
