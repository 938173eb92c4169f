/*
 * Abstract subclass of CacheEntryBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractCacheEntry2 extends CacheEntryBase {
}
