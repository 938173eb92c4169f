/*
 * Immutable policy made of a boolean flag, a ThrottlingLimits, an array of ThrottlingOverride
 * entries and an int. Equality covers all four, and they are written as SafeParcelable fields 1 to
 * 4 in that order; CREATOR reads them back.
 */
package com.google.android.gms.libs.throttling;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;
import java.util.Objects;

import unnamed.IndexedParcelCreator;

@KeepForSdk
@SafeParcelable.Class(creator = "ThrottlingPolicyCreator")
public final class ThrottlingPolicy extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ThrottlingPolicy> CREATOR = new IndexedParcelCreator(17);
    public final boolean B77ho998GBKGdRBHClDm;
    public final ThrottlingLimits YF6q0O6SEYTJ7;
    public final ThrottlingOverride[] N6bwaqj3PJydb8mQfgE;
    public final int MCa1yucqbN17fnYLB;

    public ThrottlingPolicy(boolean z,
            ThrottlingLimits throttlingLimits,
            ThrottlingOverride[] throttlingOverrideArr,
            int i) {
        this.B77ho998GBKGdRBHClDm = z;
        this.YF6q0O6SEYTJ7 = throttlingLimits;
        // The array is stored as given, so later changes to it by the caller show through this
        // object.
        this.N6bwaqj3PJydb8mQfgE = throttlingOverrideArr;
        this.MCa1yucqbN17fnYLB = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThrottlingPolicy)) {
            return false;
        }
        ThrottlingPolicy other = (ThrottlingPolicy) obj;
        // Each primitive is boxed and compared with equals, which compares values because the
        // other side is autoboxed too.
        return Boolean.valueOf(this.B77ho998GBKGdRBHClDm).equals(other.B77ho998GBKGdRBHClDm)
                && Objects.equals(this.YF6q0O6SEYTJ7, other.YF6q0O6SEYTJ7)
                && Arrays.equals(this.N6bwaqj3PJydb8mQfgE, other.N6bwaqj3PJydb8mQfgE)
                && Integer.valueOf(this.MCa1yucqbN17fnYLB).equals(other.MCa1yucqbN17fnYLB);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Boolean.valueOf(this.B77ho998GBKGdRBHClDm), this.YF6q0O6SEYTJ7,
                Integer.valueOf(Arrays.hashCode(this.N6bwaqj3PJydb8mQfgE)),
                Integer.valueOf(this.MCa1yucqbN17fnYLB));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.B77ho998GBKGdRBHClDm);
        SafeParcelWriter.writeParcelable(dest, 2, this.YF6q0O6SEYTJ7, flags, false);
        // Written as a typed array, so each override is serialized by its own writeToParcel; a
        // null array is left out.
        SafeParcelWriter.writeTypedArray(dest, 3, this.N6bwaqj3PJydb8mQfgE, flags, false);
        SafeParcelWriter.writeInt(dest, 4, this.MCa1yucqbN17fnYLB);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
