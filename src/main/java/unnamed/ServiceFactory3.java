/*
 * Builds a new component on each get() call, with the class and the casts chosen by type. Every
 * case reads contextProvider.get() and dependencies.value and casts them to the types it needs, so
 * a type paired with holders of other types fails with ClassCastException only when get() runs.
 * The two-argument constructor fixes type 0, while the three-argument one, whose parameters come
 * in a different order, accepts any value.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public final class ServiceFactory3 implements Provider4 {
    // Selects which component get() builds.
    public final int type;
    public final ConfigHolder3 dependencies;
    public final Provider3 contextProvider;

    public ServiceFactory3(ConfigHolder3 dependencies, Provider3 contextProvider) {
        this.type = 0;
        this.dependencies = dependencies;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                // In cases 0 and 1, contextProvider yields a ClockedSource or a LinkedSource
                // rather than a Context.
                return new ClockedComponent((Clock)dependencies.value, (ClockedSource)contextProvider.get(), false, 1);
            case 1: {
                LinkedSource source = (LinkedSource)contextProvider.get();
                LinkedTarget target = (LinkedTarget)dependencies.value;
                return new LinkedComponent(source, target);
            }
            case 2: {
                Context context = (Context)contextProvider.get();
                ContextOptions options = (ContextOptions)dependencies.value;
                // Case 2 alone also reads the static ExecutorHolder.executor at call time, checked
                // through ProviderChecks.checkNotNull.
                BackgroundExecutor executor = ExecutorHolder.executor;
                ProviderChecks.checkNotNull(executor);
                return new ExecutorBoundComponent(context, options, executor, 0);
            }
            case 3: {
                Context context = (Context)contextProvider.get();
                ContextOptions options = (ContextOptions)dependencies.value;
                // Cases 3, 5 and the default all build ContextComponent and are told apart by its
                // leading 0, 1 or 2.
                return new ContextComponent(0, context, options);
            }
            case 4: {
                Context context = (Context)contextProvider.get();
                ContextSettings settings = (ContextSettings)dependencies.value;
                return new ContextSettingsComponent(context, settings);
            }
            case 5: {
                Context context = (Context)contextProvider.get();
                ContextParameters parameters = (ContextParameters)dependencies.value;
                return new ContextComponent(1, context, parameters);
            }
            // Any type outside 0 to 5 lands here.
            default: {
                Context context = (Context)contextProvider.get();
                ContextAttributes attributes = (ContextAttributes)dependencies.value;
                return new ContextComponent(2, context, attributes);
            }
        }
    }

    public ServiceFactory3(Provider3 contextProvider, ConfigHolder3 dependencies, int type) {
        this.type = type;
        this.contextProvider = contextProvider;
        this.dependencies = dependencies;
    }
}
