/*
 * Resolves an entry by key for a numeric type. The shared cache is checked first for any type. On
 * a miss, type 1 asks a lazily supplied parent resolver, and type 4 tries the factory map and then
 * the fallback map. Every other type gets null. Any hit found after the cache is wrapped in a
 * ResolvedEntry tagged with its source.
 */
package unnamed;

import java.util.Map;

public final class CompositeLookupProvider implements EntryResolver {

    public final Map cache;
    public final Map fallbackCache;
    public final Map factories;
    public final Provider3 lazyParent;
    public final ParentHolder parentHolder;

    public CompositeLookupProvider(Map cache, Map fallbackCache,
                                    Map factories, Provider3 lazyParent,
                                    ParentHolder parentHolder) {
        this.cache = cache;
        this.fallbackCache = fallbackCache;
        this.factories = factories;
        this.lazyParent = lazyParent;
        this.parentHolder = parentHolder;
    }

    @Override
    public final AsyncHandler resolveEntry(int type, String key) {
        // A cache hit is returned unwrapped whatever the type, even for types such as 2 or 3 that
        // would otherwise give null.
        AsyncHandler resolved = (AsyncHandler) cache.get(key);
        if (resolved != null) {
            return resolved;
        }
        switch (type) {
            case 1:
                // With no parent set, the method returns null before lazyParent.get() is called,
                // so the parent resolver is only reached when a parent exists.
                if (parentHolder.parent == null) return null;
                AsyncHandler parentResult = ((EntryResolver) lazyParent.get()).resolveEntry(type, key);
                return parentResult != null ? new ResolvedEntry(parentResult, EntrySource.DELEGATED) : null;
            case 4:
                // Factories are checked before fallbackCache, so a key present in both resolves to
                // the factory and is tagged FACTORY.
                EntryFactory factory = (EntryFactory) factories.get(key);
                if (factory != null) {
                    return new ResolvedEntry(factory, EntrySource.FACTORY);
                }
                AsyncHandler cachedFallback = (AsyncHandler) fallbackCache.get(key);
                return cachedFallback != null ? new ResolvedEntry(cachedFallback, EntrySource.DELEGATED) : null;
            default:
                return null;
        }
    }

}
