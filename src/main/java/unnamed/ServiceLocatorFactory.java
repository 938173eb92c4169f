/*
 * Lazy factory whose id chooses which component invoke builds. It resolves each dependency from
 * the ServiceLocator using a ServiceKey built from that dependency's Kotlin class. Each resolved
 * object is cast to the requested type, so a mismatched registration fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ServiceLocatorFactory implements Function0 {
    public final int id;
    public final ServiceLocator locator;

    public ServiceLocatorFactory(ServiceLocator serviceLocator, int i) {
        this.id = i;
        this.locator = serviceLocator;
    }

    public final Object invoke() {
        switch (this.id) {
            // With id 0, invoke builds a DependentComponent from one resolved ComponentDependency.
            case 0:
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ComponentDependency.class);
                return new DependentComponent((ComponentDependency) this.locator.resolve(new ServiceKey("", orCreateKotlinClass)));
            // Any other id builds a CompositeComponent. Its three dependencies are resolved in
            // argument order: PrimaryDependency, then CoroutineScopeHolder, then
            // AuxiliaryDependency.
            default:
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(PrimaryDependency.class);
                ServiceLocator serviceLocator = this.locator;
                return new CompositeComponent((PrimaryDependency) serviceLocator.resolve(new ServiceKey("", orCreateKotlinClass2)), (CoroutineScopeHolder) serviceLocator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class))), (AuxiliaryDependency) serviceLocator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AuxiliaryDependency.class))));
        }
    }
}
