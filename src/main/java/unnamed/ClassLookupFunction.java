/*
 * Resolves one dependency from the shared ScopeRegistry.scope each time it is invoked, with the
 * requested type and qualifier picked by the variant fixed at construction. The no-argument
 * constructor, which INSTANCE uses, sets variant 0, and variant 0 yields null without touching the
 * scope. Variants 1 to 11 each map to one binding, and any other value falls through to the
 * ApplicationContext lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ClassLookupFunction implements Function0 {
    /**
     * Shared instance with variant 0, so invoking it returns null.
     */
    public static final ClassLookupFunction INSTANCE = new ClassLookupFunction();
    public final int variant;

    public ClassLookupFunction() {
        variant = 0;
    }

    @Override
    public final Object invoke() {
        // Variants 4 and 8 resolve the same unqualified DeviceStore binding. Variants 3, 9 and 10
        // ask for DiagnosticsSink under three different qualifiers, and variants 1 and 7 ask for
        // TypedRequestAdapter under two.
        switch (variant) {
            case 0: {
                return null;
            }
            case 1: {
                return ScopeRegistry.scope.resolve("other_req", Reflection.getOrCreateKotlinClass(TypedRequestAdapter.class));
            }
            case 2: {
                return ScopeRegistry.scope.resolve("", Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class));
            }
            case 3: {
                return ScopeRegistry.scope.resolve("diagnostics", Reflection.getOrCreateKotlinClass(DiagnosticsSink.class));
            }
            case 4: {
                return ScopeRegistry.scope.resolve("", Reflection.getOrCreateKotlinClass(DeviceStore.class));
            }
            case 5: {
                return ScopeRegistry.scope.resolve("", Reflection.getOrCreateKotlinClass(TimerProvider.class));
            }
            case 6: {
                return ScopeRegistry.scope.resolve("", Reflection.getOrCreateKotlinClass(SessionHeaderInjector.class));
            }
            case 7: {
                return ScopeRegistry.scope.resolve("op_event_req", Reflection.getOrCreateKotlinClass(TypedRequestAdapter.class));
            }
            case 8: {
                return ScopeRegistry.scope.resolve("", Reflection.getOrCreateKotlinClass(DeviceStore.class));
            }
            case 9: {
                return ScopeRegistry.scope.resolve("operative", Reflection.getOrCreateKotlinClass(DiagnosticsSink.class));
            }
            case 10: {
                return ScopeRegistry.scope.resolve("universal", Reflection.getOrCreateKotlinClass(DiagnosticsSink.class));
            }
            case 11: {
                return ScopeRegistry.scope.resolve("", Reflection.getOrCreateKotlinClass(AppScopeConfig.class));
            }
            // Any variant outside 0 to 11, negatives included, lands here.
            default: {
                return ScopeRegistry.scope.resolve("", Reflection.getOrCreateKotlinClass(ApplicationContext.class));
            }
        }
    }

    public ClassLookupFunction(LookupHost host, int variant) {
        this.variant = variant;
    }
}
