/*
 * Keeps an unmodifiable view of the given list, so later changes to that list still show through
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReadOnlyList extends DswMwf8ZkOiwg {
   public final List items;

   public ReadOnlyList(ArrayList items) {
      this.items = Collections.unmodifiableList(items);
   }
}
