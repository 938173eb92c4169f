/*
 * Immutable holder tying a group config to its item list, owner reference and label; the fields
 * are final, but the list is kept as passed, so its contents can still change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public static final int NO_ID = 0;
	public final GroupConfig config;
	public final List items;
	public final OwnerRef owner;
	public final String label;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ItemGroup(GroupConfig config, List items, OwnerRef owner, String label) {
        this.config = config;
        this.items = items;
        this.owner = owner;
        this.label = label;
    }
}
