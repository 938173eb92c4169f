/*
 * One static ConcurrentHashMap shared by all code that reaches this class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCacheHolder {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
