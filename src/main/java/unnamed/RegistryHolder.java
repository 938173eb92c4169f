/*
 * Lazily resolves one shared RegistryHolder with double-checked locking. It first tries a static
 * getEmptyRegistry method on RegistryFactory.registryClass by reflection; otherwise it uses a
 * default instance whose extension map is empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RegistryHolder {
    public static volatile RegistryHolder instance;
    public static final RegistryHolder defaultInstance = new RegistryHolder();
    public final Map extensions = Collections.EMPTY_MAP;

    public static RegistryHolder getInstance() {
        // Touches the runtime singleton so its class is initialized first.
        RegistryRuntime result = RegistryRuntime.INSTANCE;
        // instance is volatile, so this unlocked read sees a fully built registry; a non-null
        // value skips the lock.
        RegistryHolder registry = instance;
        if (registry == null) {
            synchronized (RegistryHolder.class) {
                // Re-read under the lock, since another thread may have set instance while this
                // one waited.
                registry = instance;
                if (registry == null) {
                    Class clazz = RegistryFactory.registryClass;
                    if (clazz != null) {
                        try {
                            registry = (RegistryHolder)clazz.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception ignore) {}
                    }
                    if (registry == null) {
                        registry = defaultInstance;
                    }
                    // Cached even when it is the default, so later calls skip the reflective
                    // lookup.
                    instance = registry;
                }
            }
        }

        return registry;
    }

}
