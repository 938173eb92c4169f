/*
 * Builds an immutable list of the capabilities present at runtime. It asks the class checker
 * whether two WorkManager classes can be found, and it asks the package manager whether the app
 * declares the startup InitializationProvider. Each check that passes appends one Capability,
 * always in the same order.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CapabilityListProvider implements CapabilityProvider {
    public final ContextHost contextHost;
    public final Function1 classChecker;

    /**
     * The constructor always uses the default checker. The getClass calls serve as null checks, so
     * a null argument throws before any field is set.
     */
    public CapabilityListProvider(ContextHost contextHost) {
        ClassChecker classChecker = ClassChecker.DEFAULT_CHECKER;
        contextHost.getClass();
        classChecker.getClass();
        this.contextHost = contextHost;
        this.classChecker = classChecker;
    }

    @Override
    public final List invoke() {
        Object failure;
        List list = CollectionsKt.createListBuilder();
        if ((Boolean) this.classChecker.invoke("androidx.work.WorkManager")) {
            list.add(Capability.CAPABILITY_WORK_MANAGER);
        }
        if ((Boolean) this.classChecker.invoke("androidx.work.impl.WorkDatabase_Impl")) {
            list.add(Capability.CAPABILITY_WORK_MANAGER_DATABASE_IMPL);
        }
        this.contextHost.getClass();
        // The context comes from the static holder, not from contextHost. While that holder is
        // null the provider lookup is skipped and the startup capability is left out.
        Context context = AppContextHolder.context;
        boolean hasStartupProvider = false;
        if (context != null) {
            try {
                OutcomeCompanion companion = Outcome.Companion;
                // getProviderInfo throws when no such component is declared. Any throwable is
                // wrapped in OutcomeFailure, so only a lookup that succeeds sets the flag.
                failure = context.getPackageManager().getProviderInfo(new ComponentName(context.getPackageName(), "androidx.startup.InitializationProvider"), 0);
            } catch (Throwable th) {
                OutcomeCompanion companion2 = Outcome.Companion;
                failure = new OutcomeFailure(th);
            }
            hasStartupProvider = !(failure instanceof OutcomeFailure);
        }
        if (hasStartupProvider) {
            list.add(Capability.CAPABILITY_ANDROIDX_STARTUP_PROVIDER);
        }
        return CollectionsKt.build(list);
    }
}
