/*
 * Adds nothing of its own; the set goes straight to ProtoWriter's constructor.
 */
package unnamed;

import java.util.Set;

public final class BundleKeySet extends ProtoWriter {
    public BundleKeySet(Set set) {
        super(set);
    }
}
