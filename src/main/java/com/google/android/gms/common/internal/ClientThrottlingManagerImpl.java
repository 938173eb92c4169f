/*
 * Limits how many operations per integer key may be in flight at once. Each key maps to a long
 * pair of in-flight count and access stamp, and the stamps come from one counter on the store.
 * tryAcquire raises the count and release lowers it, both under a lock on the entry map. A return
 * of Integer.MIN_VALUE means the call may go ahead; any other value is the limit that refused it.
 * Once 2000 keys are tracked, the least recently stamped key is evicted.
 */
package com.google.android.gms.common.internal;

import android.util.LongSparseArray;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.libs.throttling.ThrottlingLimits;

import unnamed.SparseThrottlingStore;
import unnamed.ThrottlingStore;

@KeepForSdk
public class ClientThrottlingManagerImpl implements ClientThrottlingManager {
    private final ThrottlingStore zza;

    @KeepForSdk
    public ClientThrottlingManagerImpl() {
        this(new SparseThrottlingStore(5));
    }

    @KeepForSdk
    public ClientThrottlingManagerImpl(@NonNull ThrottlingStore throttlingStore) {
        zza = throttlingStore;
    }

    @Override
    @KeepForSdk
    public void release(int key) {
        long entryKey = key;
        // Both methods cast the store, so only a SparseThrottlingStore works with this class.
        SparseThrottlingStore throttlingStore = (SparseThrottlingStore) this.zza;
        synchronized (((LongSparseArray) throttlingStore.entries)) {
            long[] throttlingEntry = (long[]) ((LongSparseArray) throttlingStore.entries).get(entryKey);
            if (throttlingEntry != null) {
                // Example: an entry of count 2 drops to 1 and gets a fresh stamp; from 1 it drops
                // to zero and the key is removed, so the next acquire starts again at 1. Releasing
                // an untracked key does nothing.
                if ((throttlingEntry[0] -= 1) <= 0) {
                    ((LongSparseArray) throttlingStore.entries).delete(entryKey);
                } else {
                    long stamp = throttlingStore.counter + 1;
                    throttlingStore.counter = stamp;
                    throttlingEntry[1] = stamp;
                }
            }
        }
    }

    @Override
    @KeepForSdk
    public int tryAcquire(int key, @NonNull ConnectionThrottlingConfig policy) {
        // Keys for which the policy gives no limits are never tracked and are always allowed.
        ThrottlingLimits limits = policy.zza(key);
        if (limits != null) {
            long entryKey = key;
            SparseThrottlingStore throttlingStore = (SparseThrottlingStore) this.zza;
            int maxCount = limits.getMaxInflight();
            // A limit of zero or less skips tracking and falls through to return that limit.
            if (maxCount > 0) {
                synchronized (((LongSparseArray) throttlingStore.entries)) {
                    long[] throttlingEntry = (long[]) ((LongSparseArray) throttlingStore.entries).get(entryKey);
                    if (throttlingEntry == null) {
                        // When full, evict the entry with the oldest access stamp
                        if (((LongSparseArray) throttlingStore.entries).size() >= 2000) {
                            int size = ((LongSparseArray) throttlingStore.entries).size();
                            int oldestIndex = 0;
                            long oldestStamp = Long.MAX_VALUE;
                            for (int index = 0; index < size; index++) {
                                long stamp = ((long[]) ((LongSparseArray) throttlingStore.entries).valueAt(index))[1];
                                if (stamp < oldestStamp) {
                                    oldestIndex = index;
                                    oldestStamp = stamp;
                                }
                            }
                            ((LongSparseArray) throttlingStore.entries).removeAt(oldestIndex);
                        }
                        throttlingStore.counter++;
                        ((LongSparseArray) throttlingStore.entries).put(entryKey, new long[]{1, throttlingStore.counter});
                        return Integer.MIN_VALUE;
                    }
                    long count = throttlingEntry[0];
                    // The stamp is refreshed even when the call is refused, so a busy key is not
                    // picked for eviction.
                    long stamp = throttlingStore.counter + 1;
                    throttlingStore.counter = stamp;
                    throttlingEntry[1] = stamp;
                    // With a limit of 2, the first call stores count 1 and the second raises it to
                    // 2. The third finds 2 not below 2 and returns 2.
                    if (count < maxCount) {
                        throttlingEntry[0] = count + 1;
                        return Integer.MIN_VALUE;
                    }
                }
            }
            return limits.getMaxInflight();
        }
        return Integer.MIN_VALUE;
    }
}
