/*
 * Thread-safe map from EventKey to shared instances, with lazy creation that settles races by
 * keeping whichever value was stored first.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class InstanceRegistry {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public final void register(EventKey key, Object value) {
        // The getClass calls reject a null key or value with NullPointerException before the map
        // is touched.
        key.getClass();
        value.getClass();
        this.getMap().put(key, value);
    }

    public final Object get(EventKey key) {
        key.getClass();
        return this.getMap().get(key);
    }

    public final Map getMap() {
        return this.cache;
    }

    public final Object getOrCreate(EventKey key, Function0 factory) {
        key.getClass();
        Object instance = this.cache.get(key);
        Object element;
        if (instance != null) {
            element = instance;
        } else {
            element = factory.invoke();
            // Under contention the factory can run in several threads; putIfAbsent keeps the first
            // stored value, and the threads that lost return it and discard their own.
            Object obj = this.cache.putIfAbsent(key, element);
            if (obj != null) {
                element = obj;
            }
        }
        element.getClass();
        return element;
    }

    public final Object getOrThrow(EventKey key) {
        key.getClass();
        Object element = this.get(key);
        if (element != null) {
            return element;
        }
        Preconditions3.fail(key, "No instance for key ");
        return null;
    }
}
