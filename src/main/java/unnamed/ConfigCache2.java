/*
 * A size-bounded cache whose behaviour the constructor picks through kind. In mode 0, each entry
 * is weighed by its own size field, and each removed value is passed, with its key, to the
 * holder's primary cache. In mode 1, the cache is built with a limit of 20. On a miss, create
 * loads the stored config for an appId, decodes it into the ConfigManager, and returns the entry
 * found in the manager's own cache. target holds either a MultiRoleHolder or a ConfigManager,
 * matching kind.
 */
package unnamed;

import coil.memory.MemoryCache$Key;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class ConfigCache2 extends BaseCache {

    // 0: memory cache entries, 1: per-app config entries loaded through the ConfigManager
    public final int kind;

    /**
     * Cast to the type that matches kind; a mismatch fails with ClassCastException at first use.
     */
    public final Object target;

    public ConfigCache2(ConfigManager configManager) {
        super(20);
        this.kind = 1;
        this.target = configManager;
    }

    @Override // unnamed.BaseCache
    public int sizeOf(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Mode 0 weighs each entry by its size field, so a value of size 300 uses 300 of
                // the limit given to the second constructor.
                return ((CacheValue) obj2).size;
            default:
                return super.sizeOf(obj, obj2);
        }
    }

    @Override // unnamed.BaseCache
    public void entryRemoved(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                MemoryCache$Key memoryCache$Key = (MemoryCache$Key) obj;
                CacheValue cacheValue = (CacheValue) obj2;
                CacheValue cacheValue2 = (CacheValue) obj3;
                ((PrimaryCache) ((MultiRoleHolder) this.target).primary).withKey(memoryCache$Key, cacheValue.bitmap, cacheValue.rect, cacheValue.size);
                return;
            default:
                super.entryRemoved(obj, obj2, obj3);
                return;
        }
    }

    public ConfigCache2(int i, MultiRoleHolder multiRoleHolder) {
        super(i);
        this.kind = 0;
        this.target = multiRoleHolder;
    }

    @Override // unnamed.BaseCache
    public Object create(Object obj) {
        switch (this.kind) {
            case 1:
                String str = (String) obj;
                // A null or empty appId fails here, before anything is loaded.
                Preconditions.checkNotEmpty(str);
                ConfigManager configManager = (ConfigManager) this.target;
                // ensureLoaded has to run before the settings table store is read.
                configManager.ensureLoaded();
                Preconditions.checkNotEmpty(str);
                TableStore tableStore = configManager.settings.columnNames;
                Checks.checkNotNull(tableStore);
                SearchSession db = tableStore.find(str);
                ConfigEntry configEntry = null;
                // With no stored row for this appId, create returns null and the miss yields no
                // entry.
                if (db == null) {
                    return null;
                }
                LogHolder logHolder = ((AppContext) configManager.context).logHolder;
                AppContext.checkLogger(logHolder);
                logHolder.events.log(str, "Populate EES config from database on cache miss. appId");
                // The stored bytes are decoded and put into the manager first, so that the
                // manager's cache can then supply the entry.
                configManager.put(str, configManager.decode(str, (byte[]) db.data));
                BaseCache baseCache = configManager.cache;
                baseCache.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The manager's cache map is copied while its lock is held, so the lookup below
                // reads a consistent snapshot without keeping the lock.
                synchronized (baseCache.lock) {
                    Iterator it = ((LinkedHashMap) baseCache.store.map).entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                    Unit unit = Unit.INSTANCE;
                }
                // The result is whatever the manager's cache holds for appId after the put; it is
                // null if nothing was stored under that key.
                configEntry = (ConfigEntry) linkedHashMap.get(str);
                return configEntry;
            default:
                return super.create(obj);
        }
    }
}
