/*
 * Map-valued provider over a LinkedHashMap of Provider2 values. Each get() evaluates every
 * provider anew and returns a fresh read-only map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map of providers whose get() yields an unmodifiable map of the providers' current values.
 */
public final class FrozenMap extends ProviderMapBase {

    public static final int ZERO;

    static {
        ZERO = 0;
        // The ValueHolder.of result is not stored; only the call's own effects remain.
        ValueHolder.of(Collections.EMPTY_MAP);
    }

    /**
     * Delegates to the underlying map with provider values evaluated, wrapped in
     * an unmodifiable map.
     */
    @Override
    public final Map get() {
        Map delegate = providerMap;
        Map<Object, Object> newMap = AdRegistry.newMapWithExpectedSize(delegate.size());
        for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) delegate.entrySet()) {
            // Every provider is invoked once per get(), so two calls can return different values
            // for the same key.
            newMap.put(entry.getKey(), ((Provider2)entry.getValue()).get());
        }
        return Collections.unmodifiableMap(newMap);
    }

    public FrozenMap(LinkedHashMap map) {
        super(map);
    }

    public static FrozenMapBuilder builder(int size) {
        return new FrozenMapBuilder(size);
    }
}
