/*
 * List type marked for fast random access whose childAt returns a nested IndexedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList childAt(int index);
}
