/*
 * ProtoWriter over a Set, passing the set unchanged to the superclass.
 */
package unnamed;

import java.util.Set;

public final class ProtoSetWriter extends ProtoWriter {
    public ProtoSetWriter(Set set) {
        super(set);
    }
}
