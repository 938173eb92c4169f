/*
 * Supplies a service on each call to invoke by looking it up in the shared static
 * ServiceBootstrap.registry. The index fixed at construction chooses the class. The owner's scope
 * is fetched and null-checked first, but the lookup does not use it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ClassProvider implements Function0 {
    /**
     * Indexes 0 to 5 map to fixed classes, and any other value falls to the default case.
     */
    public final int index;

    public final ScopeOwner owner;

    /**
     * Takes the owner first and the index second, the reverse of the field order.
     */
    public ClassProvider(ScopeOwner scopeOwner, int i) {
        this.index = i;
        this.owner = scopeOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Scope scope = this.owner.getScope();
                // getClass() throws NullPointerException when the owner returns no scope, so that
                // case fails before any lookup.
                scope.getClass();
                return ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(AppInfo.class));
            case 1:
                Scope scope2 = this.owner.getScope();
                scope2.getClass();
                return ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(LifecycleTracker.class));
            case 2:
                Scope scope3 = this.owner.getScope();
                scope3.getClass();
                return ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(ConfigTracker.class));
            case 3:
                Scope scope4 = this.owner.getScope();
                scope4.getClass();
                return ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(SourceHolder2.class));
            case 4:
                Scope scope5 = this.owner.getScope();
                scope5.getClass();
                return ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(AnalyticsLogger2.class));
            case 5:
                Scope scope6 = this.owner.getScope();
                scope6.getClass();
                return ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(Handler2.class));
            // Reached for any index outside 0 to 5, such as 6 or -1, and resolves Handler2 just as
            // case 5 does.
            default:
                Scope scope7 = this.owner.getScope();
                scope7.getClass();
                return ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(Handler2.class));
        }
    }
}
