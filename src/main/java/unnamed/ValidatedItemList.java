/*
 * Pairs a priority with a non-null list of items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ValidatedItemList implements Validatable {
    public final int priority;
    public final List items;

    public ValidatedItemList(final int priority, final ArrayList list) {
        this.priority = priority;
        this.items = Objects.requireNonNull(list);
    }

    @Override
    public final boolean isValid() {
        // Valid only when the list holds this object; with no equals override here, contains
        // compares by identity.
        return items.contains(this);
    }
}
