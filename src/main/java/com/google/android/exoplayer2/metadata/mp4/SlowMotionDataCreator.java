/*
 * Rebuilds SlowMotionData from a parcel by reading its segment list with the Segment class loader,
 * so list elements resolve to that type, and builds typed arrays for the Parcelable framework.
 */
package com.google.android.exoplayer2.metadata.mp4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SlowMotionDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList = new ArrayList();
        parcel.readList(arrayList, SlowMotionData.Segment.class.getClassLoader());
        return new SlowMotionData(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SlowMotionData[i];
    }
}
