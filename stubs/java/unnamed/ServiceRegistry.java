// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): its service registry: each service is registered under a
// ServiceKey (qualifier and type) and resolved by the same key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.KClass;

public final class ServiceRegistry {
    private final Map<ServiceKey<?>, Object> services = new HashMap<>();

    public void registry(ServiceKey<?> key, Object service) {
        services.put(key, service);
    }

    public Object resolve(ServiceKey<?> key) {
        Object service = services.get(key);
        if (service == null) {
            throw new IllegalStateException("No service registered for " + key);
        }
        return service;
    }

    public Object resolveNamed(String named, KClass<?> instanceClass) {
        return resolve(new ServiceKey(named, instanceClass));
    }
}
