/*
 * Keeps per-unit CacheEntry2 records in an insertion-ordered map keyed by unit id, guarded by one
 * read-write lock so lookups can run concurrently while updates are exclusive. Callers read
 * entries through getEntry, while setStatus and updateFromConfig only change entries already
 * present and do nothing for unknown ids, since neither of them creates one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class EntryCache {
    /**
     * Maps a unit id String to its CacheEntry2; any access outside these methods must take the
     * lock itself to keep the same guarantees.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public final CacheEntry2 getEntry(String str) {
        lock.readLock().lock();
        try {
            // The stored object itself is returned, so later setStatus or updateFromConfig calls
            // change fields the caller already holds.
            return (CacheEntry2) entries.get(str);
        } finally {
            lock.readLock().unlock();
        }
    }

    public final void setStatus(AdLoadStage adLoadStage, String str) {
        lock.writeLock().lock();
        try {
            CacheEntry2 entry = (CacheEntry2) entries.get(str);
            if (entry == null) {
                return;
            }
            entry.status = adLoadStage;
            // Seconds since the epoch as a double, keeping the millisecond fraction: 1500 ms gives
            // 1.5.
            entry.timestamp = System.currentTimeMillis() / ((double) 1000);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public final void updateFromConfig(JSONObject jSONObject, AdLoadStage adLoadStage, String unitId) {
        AdProviderType adProviderType;
        lock.writeLock().lock();
        try {
            CacheEntry2 entry = (CacheEntry2) entries.get(unitId);

            if (entry == null) {
                return;
            }

            // optString yields an empty string for a missing key, so the length checks keep
            // existing values when the config omits a field.
            String optString = jSONObject.optString("bundleId");

            if (optString.length() > 0) {
                entry.bundleId = optString;
            }
            String optString2 = jSONObject.optString("dynamicDemandSource");

            if (optString2.length() > 0) {
                // The provider id is the second "_"-separated part of the demand source
                List parts = StringsKt.mZAOTMhvSGmzKOD(optString2, new String[]{"_"}, 0, 6);
                boolean found = false;

                // With fewer than two parts there is no provider id to read, so the type becomes
                // UnknownProvider.
                if (parts.size() >= 2) {
                    // A part such as "7" picks the first AdProviderType whose id is 7, while text
                    // such as "abc" gives null, matches no id and falls to UnknownProvider.
                    Integer providerId = StringsKt.toIntOrNull((String) parts.get(1));
                    AdProviderType[] values = AdProviderType.values();
                    int length = values.length;

                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            adProviderType = null;
                            break;
                        }

                        adProviderType = values[i];

                        int id = adProviderType.id;

                        if (providerId == null || id != providerId.intValue() ) {
                            i++;
                        } else {
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        adProviderType = AdProviderType.UnknownProvider;
                    }
                } else {
                    adProviderType = AdProviderType.UnknownProvider;
                }
                entry.providerType = adProviderType;
            }

            // The status is set even when the JSON has neither field, but unlike setStatus the
            // timestamp is left unchanged.
            entry.status = adLoadStage;
        } finally {
            lock.writeLock().unlock();
        }
    }
}
