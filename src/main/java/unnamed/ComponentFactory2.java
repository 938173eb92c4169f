/*
 * Builds one of several objects for an app Context, with the int fixed at construction choosing
 * which one get() returns. Types 0 to 9 build a new object on every call, some passing a fixed 6
 * or 7 or a fresh policy or config into the constructor. Type 10, type 11 and every other value
 * return a process-wide instance held in a static field. That instance is created on first use
 * inside a lock on its class, so concurrent callers all get the same object.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ComponentFactory2 implements HermeticFileOverrides {
    public final int type;
    public final Context appContext;

    public ComponentFactory2(Context context, int i) {
        this.type = i;
        this.appContext = context;
    }

    @Override
    public final Object get() {
        // Any type outside 0 to 11, including negatives, falls through to the default
        // ServerRegistry branch.
        switch (this.type) {
            case 0:
                return AudioState.create(this.appContext);
            case 1:
                return new AdConfig4(this.appContext, 7);
            case 2:
                return new ConfigStore(this.appContext, 7);
            case 3:
                return new TaskRunner(this.appContext, 7);
            case 4:
                RetryPolicy retryPolicy = new RetryPolicy();
                // The inner TaskRunner gets 6 here, not the 7 used by type 3, and is wrapped
                // together with a new RetryPolicy.
                return new RetryingTaskRunner(new TaskRunner(this.appContext, 6), retryPolicy);
            case 5:
                SessionConfig sessionConfig = new SessionConfig();
                sessionConfig.cacheFactory = new BoundedCache(12);
                sessionConfig.enabled = true;
                return new ConfiguredService(this.appContext, sessionConfig);
            case 6:
                CallbackHolder callbackHolder = new CallbackHolder();
                return new ServiceFactory5(new AdTransitionCallback(this.appContext, 6), callbackHolder);
            case 7:
                return new SessionHolder(this.appContext);
            case 8:
                return new ServiceTracker(this.appContext);
            case 9:
                return new AudioTrackSelector(this.appContext);
            case 10: {
                Context context = this.appContext;
                TrackRegistry registry;
                // Checking and assigning instance under the class lock keeps two threads from each
                // building a registry; later calls skip the builder and return the stored one,
                // whatever Context they pass.
                synchronized (TrackRegistry.class) {
                    if (TrackRegistry.instance == null) {
                        TrackRegistryBuilder builder = new TrackRegistryBuilder(context, 2);
                        TrackRegistry.instance = new TrackRegistry((Context) builder.context, (HashMap) builder.valueMap, builder.intSetting, (TrackRegistryComponent) builder.component, builder.flagSetting);
                    }
                    registry = TrackRegistry.instance;
                }
                return registry;
            }
            case 11: {
                Context context = this.appContext;
                BitrateLimits limits;
                synchronized (BitrateLimits.class) {
                    if (BitrateLimits.instance == null) {
                        Long unsetValue = -9223372036854775807L;
                        // A null Context is allowed and gives a null application context;
                        // otherwise the application context is stored rather than the passed one.
                        Context applicationContext = context == null ? null : context.getApplicationContext();
                        // Key 0 gets its own limit, while keys 2, 3, 4, 5, 7, 9 and 10 all share
                        // unsetValue; keys 1, 6 and 8 are left out of the map.
                        HashMap map = new HashMap<>(8);
                        map.put(0, 1000000L);
                        map.put(2, unsetValue);
                        map.put(3, unsetValue);
                        map.put(4, unsetValue);
                        map.put(5, unsetValue);
                        map.put(10, unsetValue);
                        map.put(9, unsetValue);
                        map.put(7, unsetValue);
                        BitrateLimits.instance = new BitrateLimits(applicationContext, map);
                    }
                    limits = BitrateLimits.instance;
                }
                return limits;
            }
            default: {
                Context context = this.appContext;
                ServerRegistry registry;
                synchronized (ServerRegistry.class) {
                    if (ServerRegistry.instance == null) {
                        ServerRegistryBuilder builder = new ServerRegistryBuilder(context, 2);
                        ServerRegistry.instance = new ServerRegistry((Context) builder.context, (HashMap) builder.valueMap, builder.intSetting, (ServerRegistryComponent) builder.component, builder.flagSetting);
                    }
                    registry = ServerRegistry.instance;
                }
                return registry;
            }
        }
    }
}
