/*
 * Holds one shared static map that drops an entry once its key becomes unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCache {
   public static final WeakHashMap registry = new WeakHashMap();
}
