/*
 * Groups a static registry map and lock, shared by all instances, with two caches that each
 * instance creates for itself.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ServiceCaches {
    public static final LinkedHashMap registry = new LinkedHashMap();
    public static final Object LOCK = new Object();
    public final SegmentCache segmentCache = new SegmentCache(3);
    public final TaggedHolder intCache = new TaggedHolder(7);
}
