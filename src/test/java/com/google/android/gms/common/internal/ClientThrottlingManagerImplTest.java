package com.google.android.gms.common.internal;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.util.SparseArray;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.libs.throttling.ThrottlingLimits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientThrottlingManagerImplTest {
    private static final int OK = Integer.MIN_VALUE;

    // Limits as the service sends them: a SafeParcel with the in-flight maximum as field 1.
    private static ThrottlingLimits limits(int maxInflight) {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, maxInflight);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        return ThrottlingLimits.CREATOR.createFromParcel(parcel);
    }

    private static ConnectionThrottlingConfig config() {
        SparseArray<ThrottlingLimits> map = new SparseArray<>();
        map.put(5, limits(2));
        map.put(6, limits(0));
        return new ConnectionThrottlingConfig(map);
    }

    @Test
    public void tryAcquireCountsAgainstTheLimitAndReleaseGivesOneBack() {
        ClientThrottlingManager manager = new ClientThrottlingManagerImpl();
        ConnectionThrottlingConfig config = config();
        assertEquals(OK, manager.tryAcquire(5, config));
        assertEquals(OK, manager.tryAcquire(5, config));
        assertEquals(2, manager.tryAcquire(5, config));
        manager.release(5);
        assertEquals(OK, manager.tryAcquire(5, config));
        assertEquals(2, manager.tryAcquire(5, config));
    }

    @Test
    public void releaseToZeroDropsTheKeyAndKeysWithoutPositiveLimitsAreNotCounted() {
        ClientThrottlingManager manager = new ClientThrottlingManagerImpl();
        ConnectionThrottlingConfig config = config();
        manager.tryAcquire(5, config);
        manager.release(5);
        manager.release(5);
        assertEquals(OK, manager.tryAcquire(5, config));
        assertEquals(OK, manager.tryAcquire(5, config));
        assertEquals(2, manager.tryAcquire(5, config));
        for (int i = 0; i < 3; i++) {
            assertEquals(OK, manager.tryAcquire(9, config));
            assertEquals(0, manager.tryAcquire(6, config));
        }
    }
}
