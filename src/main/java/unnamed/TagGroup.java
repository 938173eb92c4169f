/*
 * Pairs a tag string with a list of items; the list is stored as given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TagGroup {
    public static final int DEFAULT_FLAGS = 0;
    public final String tag;
    public final List items;

    public TagGroup(String tag, List items) {
        this.tag = tag;
        this.items = items;
    }

    static {
        // Builds an empty unmodifiable list and discards it.
        Collections.unmodifiableList(new ArrayList());
    }
}
