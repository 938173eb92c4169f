/*
 * A single Function0 whose invoke result depends on the kind fixed at construction. The kinds
 * cover a background Handler, clock readings, a first-initialization check, reflective SQLite
 * lookups, enum serializers, constants, and tasks built around services resolved from
 * ServiceBootstrap.registry. invoke keeps no state between calls, so every call rebuilds whatever
 * its kind produces. Kinds 0 to 28 each have their own case, and every other value, including
 * negatives, falls to the default case.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SwitchSupplier implements Function0 {
    /**
     * Any value outside 0 to 28 behaves like the default case, which builds a StateHolderTask with
     * argument 2.
     */
    public final int kind;

    public SwitchSupplier(int n) {
        this.kind = n;
    }

    public SwitchSupplier(SupplierOwner owner, int n) {
        super();
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Each invocation starts a new thread and returns a Handler bound to its looper.
                // The thread is started first because getLooper returns null for a thread that is
                // not alive.
                HandlerThread handlerThread = new HandlerThread("UnityAdsAccelerometer");
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
            }
            case 1: {
                // Cases 1 and 3 return boxed longs: nanoseconds and milliseconds since boot, both
                // including deep sleep.
                return SystemClock.elapsedRealtimeNanos();
            }
            case 2: {
                KeyValueStorage storage = StorageRegistry.getStorage(StorageScope.PRIVATE);
                // Returns true unless the private storage is ready and holds Boolean true under
                // the key. A missing key, a non-Boolean value or unready storage all count as not
                // initialized, e.g. a stored string "true" still yields true.
                boolean initialized = false;
                if (storage.isReady()) {
                    Object value = storage.get("configuration.hasInitialized");
                    if (value instanceof Boolean && (Boolean) value) {
                        initialized = true;
                    }
                }
                return !initialized;
            }
            case 3: {
                return SystemClock.elapsedRealtime();
            }
            case 4: {
                return InitTimings.DEFAULT;
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 8: {
                Object object = AttributeKeys.create("io.ktor.client.plugins.SaveBody");
                return object;
            }
            case 9: {
                return new IndexedTask(0);
            }
            case 10: {
                // True on API level 30 and above.
                return Build.VERSION.SDK_INT >= 30;
            }
            case 11: {
                Method method = null;
                try {
                    // Looks up a non-public SQLiteDatabase method by reflection; any failure, such
                    // as a missing method or a refused access change, yields null instead of an
                    // exception.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                }
                catch (Throwable throwable) {
                    // hidden API may be unavailable
                }
                return method;
            }
            case 12: {
                try {
                    // Depends on the value held by SQLiteSessionReflection.threadSessionMethod. If
                    // that value is null, or its return type has no beginTransaction with this
                    // exact parameter list, the result is null; any Throwable also maps to null.
                    Method method = (Method)((ValueHolder)SQLiteSessionReflection.threadSessionMethod).getValue();
                    if (method == null) return null;
                    Class clazz = method.getReturnType();
                    if (clazz == null) return null;
                    // The parameter types must match the declared signature exactly, because
                    // getDeclaredMethod does not match widened types.
                    Class[] classArray = new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class};
                    return clazz.getDeclaredMethod("beginTransaction", classArray);
                }
                catch (Throwable throwable) {
                    return null;
                }
            }
            case 13: {
                return new NamedEnumSerializer(WeekDay.values(), "io.ktor.util.date.WeekDay");
            }
            case 14: {
                return new NamedEnumSerializer(Month.values(), "io.ktor.util.date.Month");
            }
            case 15: {
                return CacheStorageOp.setValueOp;
            }
            case 16: {
                // Cases 16 to 28 and the default resolve a dependency from the registry by Kotlin
                // class. getClass() throws NullPointerException if resolve returned null, so a
                // missing registration fails here rather than inside the task.
                StateHolder stateHolder = (StateHolder)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(StateHolder.class));
                stateHolder.getClass();
                // The integer given to StateHolderTask differs per kind: 1 here, 0 for kind 21, 6
                // for 22, 3 for 25 and 2 for the default.
                return new StateHolderTask(stateHolder, 1);
            }
            case 17: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class));
                coroutineScopeHolder.getClass();
                // ScopeTask receives 1, 8, 0, 7, 2 and 6 for kinds 17, 18, 19, 20, 23 and 27
                // respectively.
                return new ScopeTask(coroutineScopeHolder, 1);
            }
            case 18: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class));
                coroutineScopeHolder.getClass();
                return new ScopeTask(coroutineScopeHolder, 8);
            }
            case 19: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class));
                coroutineScopeHolder.getClass();
                return new ScopeTask(coroutineScopeHolder, 0);
            }
            case 20: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class));
                coroutineScopeHolder.getClass();
                return new ScopeTask(coroutineScopeHolder, 7);
            }
            case 21: {
                StateHolder stateHolder = (StateHolder)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(StateHolder.class));
                stateHolder.getClass();
                return new StateHolderTask(stateHolder, 0);
            }
            case 22: {
                StateHolder stateHolder = (StateHolder)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(StateHolder.class));
                stateHolder.getClass();
                return new StateHolderTask(stateHolder, 6);
            }
            case 23: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class));
                coroutineScopeHolder.getClass();
                return new ScopeTask(coroutineScopeHolder, 2);
            }
            case 24: {
                ProfileLoader profileLoader = (ProfileLoader)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(ProfileLoader.class));
                profileLoader.getClass();
                // ServiceTask takes its integer first: 0 with ProfileLoader, 5 with SessionManager
                // for kind 26, and 2 with SettingsStore for kind 28.
                return new ServiceTask(0, profileLoader);
            }
            case 25: {
                StateHolder stateHolder = (StateHolder)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(StateHolder.class));
                stateHolder.getClass();
                return new StateHolderTask(stateHolder, 3);
            }
            case 26: {
                SessionManager sessionManager = (SessionManager)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(SessionManager.class));
                sessionManager.getClass();
                return new ServiceTask(5, sessionManager);
            }
            case 27: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class));
                coroutineScopeHolder.getClass();
                return new ScopeTask(coroutineScopeHolder, 6);
            }
            case 28: {
                SettingsStore settingsStore = (SettingsStore)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(SettingsStore.class));
                settingsStore.getClass();
                return new ServiceTask(2, settingsStore);
            }
            default: {
                StateHolder stateHolder = (StateHolder)ServiceBootstrap.registry.resolve("", Reflection.getOrCreateKotlinClass(StateHolder.class));
                stateHolder.getClass();
                return new StateHolderTask(stateHolder, 2);
            }
        }
    }
}
