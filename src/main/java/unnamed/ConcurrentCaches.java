/*
 * Bundles a shared lock object with three raw-typed ConcurrentHashMaps, each created empty with
 * the instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCaches {
    public final Object lock = new Object();
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingLoads = new ConcurrentHashMap();
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();
}
