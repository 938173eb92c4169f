/*
 * Defines one long flag, keyed gads:sequential_cache_delay_to_load_seconds, whose default is -1.
 */
package unnamed;

public abstract class CacheDelayFlags {
    public static final VersatileContainer sequentialCacheDelaySeconds;

    static {
        sequentialCacheDelaySeconds = VersatileContainer.createWithLong(-1L, "gads:sequential_cache_delay_to_load_seconds");
    }
}
