/*
 * Pairs a ThrottlingSelector with ThrottlingLimits, comparing and hashing by both. It writes the
 * selector as field 1 and the limits as field 2, and CREATOR reads them back.
 */
package com.google.android.gms.libs.throttling;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Objects;

import unnamed.IndexedParcelCreator;

@KeepForSdk
@SafeParcelable.Class(creator = "ThrottlingOverrideCreator")
public final class ThrottlingOverride extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ThrottlingOverride> CREATOR = new IndexedParcelCreator(12);
    /**
     * Declared first but written as field 2; field ids, not declaration order, set the parcel
     * layout.
     */
    public ThrottlingLimits YF6q0O6SEYTJ7;
    public ThrottlingSelector B77ho998GBKGdRBHClDm;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThrottlingOverride)) {
            return false;
        }
        ThrottlingOverride other = (ThrottlingOverride) obj;
        // Null on both sides counts as equal for either field.
        return Objects.equals(B77ho998GBKGdRBHClDm, other.B77ho998GBKGdRBHClDm)
                && Objects.equals(YF6q0O6SEYTJ7, other.YF6q0O6SEYTJ7);
    }

    @Override
    public final int hashCode() {
        // Covers the same two fields as equals, keeping the two consistent.
        return Objects.hash(B77ho998GBKGdRBHClDm, YF6q0O6SEYTJ7);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Null fields are left out of the parcel because writeNull is false.
        SafeParcelWriter.writeParcelable(dest, 1, B77ho998GBKGdRBHClDm, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, YF6q0O6SEYTJ7, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
