/*
 * A zero-argument Kotlin function whose invoke() returns a different object chosen by the selector
 * fixed at construction. Many cases look up a component in the root scope with an empty-string
 * qualifier and wrap it in a function object tagged with a case-specific int. Other cases return
 * shared static cache operations, new empty collections, Unit, or freshly started background
 * threads. Each thread case starts the thread and waits until it is ready before returning. Any
 * selector not listed, negative ones included, falls to the default thread case.
 */
package unnamed;

import android.os.Handler;

import com.inmobi.ads.InMobiBanner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ProviderFunction implements Function0<Object> {
    // Picks which dependency invoke() creates or resolves.
    public final int selector;

    public ProviderFunction(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Each call does a fresh scope lookup, so changes in the root scope show up on the
                // next invoke.
                CacheComponent cacheComponent = (CacheComponent) ScopeRegistry.rootScope.resolve("", Reflection.getOrCreateKotlinClass(CacheComponent.class));
                return new ComponentFunction(4, cacheComponent);
            case 1:
                SessionComponent sessionComponent = (SessionComponent) ScopeRegistry.rootScope.resolve("", Reflection.getOrCreateKotlinClass(SessionComponent.class));
                return new ComponentFunction(1, sessionComponent);
            case 2:
                CoroutineComponent coroutineComponent = (CoroutineComponent) ScopeRegistry.rootScope.resolve("", Reflection.getOrCreateKotlinClass(CoroutineComponent.class));
                // Cases 2 and 3 wrap the same component type and differ only in the tag, 3 against
                // 5.
                return new CoroutineSwitchFunction(coroutineComponent, 3);
            case 3:
                CoroutineComponent coroutineComponent2 = (CoroutineComponent) ScopeRegistry.rootScope.resolve("", Reflection.getOrCreateKotlinClass(CoroutineComponent.class));
                return new CoroutineSwitchFunction(coroutineComponent2, 5);
            case 4:
                // The cache operation cases return shared static objects, not new ones.
                return CacheStorageOp.readEntryOp;
            case 5:
                ConfigComponent configComponent = (ConfigComponent) ScopeRegistry.rootScope.resolve("", Reflection.getOrCreateKotlinClass(ConfigComponent.class));
                return new ConfigFunction(configComponent, 4);
            case 6:
                DeviceComponent c = (DeviceComponent) ScopeRegistry.rootScope.resolve("", Reflection.getOrCreateKotlinClass(DeviceComponent.class));
                return new ComponentFunction(3, c);
            case 7:
                HttpMethod getMethod = HttpMethod.GET;
                HttpClientComponent httpClient = (HttpClientComponent) ScopeRegistry.rootScope.resolve("", Reflection.getOrCreateKotlinClass(HttpClientComponent.class));
                // Cases 7, 8 and 9 all use tag 9 and differ only by HTTP method: GET, POST or
                // HEAD.
                return new RequestFunction(9, httpClient, getMethod);
            case 8:
                HttpMethod postMethod = HttpMethod.POST;
                HttpClientComponent httpClient2 = (HttpClientComponent) ScopeRegistry.rootScope.resolve("", Reflection.getOrCreateKotlinClass(HttpClientComponent.class));
                return new RequestFunction(9, httpClient2, postMethod);
            case 9:
                HttpMethod headMethod = HttpMethod.HEAD;
                HttpClientComponent httpClient3 = (HttpClientComponent) ScopeRegistry.rootScope.resolve("", Reflection.getOrCreateKotlinClass(HttpClientComponent.class));
                return new RequestFunction(9, httpClient3, headMethod);
            case 10:
                return CacheStorageOp.writeEntryOp;
            case 11:
                ConfigComponent configComponent2 = (ConfigComponent) ScopeRegistry.rootScope.resolve("", Reflection.getOrCreateKotlinClass(ConfigComponent.class));
                return new ConfigFunction(configComponent2, 5);
            case 12:
                return CacheStorageOp.syncEntryOp;
            case 13:
                return CacheStorageOp.deleteValueOp;
            case 14:
                return CacheStorageOp.clearEntryOp;
            case 15:
                return CacheStorageOp.getKeysOp;
            case 16:
                return CacheStorageOp.getValueOp;
            case 17:
                return new InstanceRegistry();
            case 18:
                // Cases 18 and 19 each build a new list per call, so no two callers share one.
                return new ArrayList();
            case 19:
                return new ArrayList();
            case 20:
                return new LinkedHashMap();
            case 21:
                return InMobiBanner.e();
            case 22:
                // Cases 22 and 23 produce no value and return the Unit singleton.
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                // The same AtomicReference goes to both the function and the pooled wrapper, so
                // both see one shared slot.
                final AtomicReference atomicReference = new AtomicReference();
                ReferenceFunction referenceFunction = new ReferenceFunction(1, atomicReference);
                PooledReference pooledReference = new PooledReference(atomicReference, new ThreadPool(1, referenceFunction));
                return pooledReference;
            case 25:
                return new StateHolder();
            case 26:
                // The thread is started and awaited before its looper is read, so the Handler is
                // tied to a running thread; this case returns only the Handler, while cases 27 and
                // 28 return the thread itself.
                final ReadyHandlerThread handlerThread = new ReadyHandlerThread("IronSourceInitiatorHandler");
                handlerThread.start();
                handlerThread.awaitReady();
                return new Handler(handlerThread.getLooper());
            case 27:
                final ReadyHandlerThread handlerThread2 = new ReadyHandlerThread("managersThread");
                handlerThread2.start();
                handlerThread2.awaitReady();
                return handlerThread2;
            case 28:
                final ReadyHandlerThread handlerThread3 = new ReadyHandlerThread("mediationBackground");
                handlerThread3.start();
                handlerThread3.awaitReady();
                return handlerThread3;
            default:
                // Reached by selector 29 and above and by any negative selector.
                final ReadyHandlerThread handlerThread4 = new ReadyHandlerThread("adapterBackground");
                handlerThread4.start();
                handlerThread4.awaitReady();
                return handlerThread4;
        }
    }

    /**
     * The second argument is ignored; only the selector is kept.
     */
    public ProviderFunction(int i, Object obj) {
        this.selector = i;
    }
}
