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
        // The default store is a SparseThrottlingStore. Both methods cast to that type, so any
        // other ThrottlingStore fails with ClassCastException.
        this(new SparseThrottlingStore(5));
    }

    @KeepForSdk
    public ClientThrottlingManagerImpl(@NonNull ThrottlingStore throttlingStore) {
        zza = throttlingStore;
    }

    @Override
    @KeepForSdk
    public void release(int i) {
        ThrottlingStore omissionsStore = this.zza;
        long j = i;
        // Each entry is {count held, access stamp}. Stamps come from a counter that rises on every
        // touch.
        SparseThrottlingStore throttlingStore = (SparseThrottlingStore) omissionsStore;
        synchronized (((LongSparseArray) throttlingStore.entries)) {
            long[] throttlingEntry = (long[]) ((LongSparseArray) throttlingStore.entries).get(j);
            if (throttlingEntry != null) {
                // At zero the key is dropped, so the next tryAcquire starts a fresh entry at count
                // 1.
                if ((throttlingEntry[0] -= 1) <= 0) {
                    ((LongSparseArray) throttlingStore.entries).delete(j);
                } else {
                    long j2 = throttlingStore.counter + 1;
                    throttlingStore.counter = j2;
                    throttlingEntry[1] = j2;
                }
            }
        }
    }

    @Override
    @KeepForSdk
    public int tryAcquire(int i, @NonNull ConnectionThrottlingConfig policy) {
        // With no limits for this key, the call always succeeds without recording anything.
        ThrottlingLimits limits = policy.zza(i);
        if (limits != null) {
            ThrottlingStore omissionsStore = this.zza;
            long j = i;
            SparseThrottlingStore throttlingStore = (SparseThrottlingStore) omissionsStore;
            int maxCount = limits.getMaxInflight();
            // A non-positive limit skips the store and is returned as is.
            if (maxCount > 0) {
                synchronized (((LongSparseArray) throttlingStore.entries)) {
                    long[] throttlingEntry = (long[]) ((LongSparseArray) throttlingStore.entries).get(j);
                    if (throttlingEntry == null) {
                        // When full, evict the entry with the oldest access stamp
                        if (((LongSparseArray) throttlingStore.entries).size() >= 2000) {
                            int size = ((LongSparseArray) throttlingStore.entries).size();
                            int i2 = 0;
                            long j2 = Long.MAX_VALUE;
                            for (int i3 = 0; i3 < size; i3++) {
                                long j3 = ((long[]) ((LongSparseArray) throttlingStore.entries).valueAt(i3))[1];
                                if (j3 < j2) {
                                    i2 = i3;
                                    j2 = j3;
                                }
                            }
                            ((LongSparseArray) throttlingStore.entries).removeAt(i2);
                        }
                        throttlingStore.counter++;
                        ((LongSparseArray) throttlingStore.entries).put(j, new long[]{1, throttlingStore.counter});
                        // Integer.MIN_VALUE means the acquire succeeded. Any other return value is
                        // the limit that was hit.
                        return Integer.MIN_VALUE;
                    }
                    // The stamp is refreshed even when the acquire is refused. For example, with
                    // maxCount 2, calls give count 1 and then 2, and the third call returns 2 but
                    // still renews the stamp.
                    long j4 = throttlingEntry[0];
                    long j5 = throttlingStore.counter + 1;
                    throttlingStore.counter = j5;
                    throttlingEntry[1] = j5;
                    if (j4 < maxCount) {
                        throttlingEntry[0] = j4 + 1;
                        return Integer.MIN_VALUE;
                    }
                }
            }
            return limits.getMaxInflight();
        }
        return Integer.MIN_VALUE;
    }
}
