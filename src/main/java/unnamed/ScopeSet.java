/*
 * Passes the given set straight to ProtoWriter and adds nothing else.
 */
package unnamed;

import java.util.Set;

public final class ScopeSet extends ProtoWriter {
    public ScopeSet(Set set) {
        super(set);
    }
}
