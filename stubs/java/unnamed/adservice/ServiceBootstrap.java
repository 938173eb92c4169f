// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here), in a package of its own because unnamed/ServiceBootstrap
// (the full registry, some 200 services) is not in the build: the process's service registry with
// the services that a rewarded-offers load and show resolve.
package unnamed.adservice;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.AdRequestDispatcher;
import unnamed.AdShowTarget;
import unnamed.ApplicationContext;
import unnamed.BridgeConfig;
import unnamed.CurrentActivityTracker;
import unnamed.DeviceStore;
import unnamed.ServiceKey;
import unnamed.ServiceRegistry;

public final class ServiceBootstrap {
    public static final ServiceRegistry registry = new ServiceRegistry();

    static {
        for (String named : new String[] {"load_scope", "show_scope"}) {
            registry.registry(new ServiceKey<>(named, JvmClassMappingKt.getKotlinClass(CoroutineScope.class)),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null))));
        }
        registry.registry(new ServiceKey<>(JvmClassMappingKt.getKotlinClass(CurrentActivityTracker.class)), new CurrentActivityTracker(new BridgeConfig()));
        registry.registry(new ServiceKey<>(JvmClassMappingKt.getKotlinClass(DeviceStore.class)), new DeviceStore());
        registry.registry(new ServiceKey<>(JvmClassMappingKt.getKotlinClass(ApplicationContext.class)), new ApplicationContext());
        registry.registry(new ServiceKey<>(JvmClassMappingKt.getKotlinClass(AdRequestDispatcher.class)), new AdRequestDispatcher());
        registry.registry(new ServiceKey<>("", JvmClassMappingKt.getKotlinClass(AdShowTarget.class)), new AdShowTarget());
    }
}
