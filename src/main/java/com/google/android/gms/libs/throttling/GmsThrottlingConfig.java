/*
 * Value type holding two ThrottlingPolicy objects. It compares and hashes by both and writes them
 * to a parcel as SafeParcelable fields 1 and 2, and CREATOR reads them back.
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

import unnamed.IndexedCreator;

@KeepForSdk
@SafeParcelable.Class(creator = "GmsThrottlingConfigCreator")
public final class GmsThrottlingConfig extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<GmsThrottlingConfig> CREATOR = new IndexedCreator(21);
    public ThrottlingPolicy B77ho998GBKGdRBHClDm;
    public ThrottlingPolicy YF6q0O6SEYTJ7;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GmsThrottlingConfig)) {
            return false;
        }
        GmsThrottlingConfig other = (GmsThrottlingConfig) obj;
        // Objects.equals treats two nulls as equal, so unset policies compare equal.
        return Objects.equals(B77ho998GBKGdRBHClDm, other.B77ho998GBKGdRBHClDm)
                && Objects.equals(YF6q0O6SEYTJ7, other.YF6q0O6SEYTJ7);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal configs give equal hashes.
        return Objects.hash(this.B77ho998GBKGdRBHClDm, this.YF6q0O6SEYTJ7);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With the last argument false, a null policy writes nothing for its id instead of a null
        // marker.
        SafeParcelWriter.writeParcelable(dest, 1, this.B77ho998GBKGdRBHClDm, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, this.YF6q0O6SEYTJ7, flags, false);
        // Fills in the object's total size in the header from beginObjectHeader; a reader uses it
        // as its end offset.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
