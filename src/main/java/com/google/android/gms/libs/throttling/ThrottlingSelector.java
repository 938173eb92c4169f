/*
 * Immutable selector made of a package name, minimum and maximum version, and module, feature and
 * account names. It is compared and hashed over all six and written as SafeParcelable fields 1
 * through 6; CREATOR reads it back.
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
@SafeParcelable.Class(creator = "ThrottlingSelectorCreator")
public final class ThrottlingSelector extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ThrottlingSelector> CREATOR = new IndexedParcelCreator(28);
    public final String B7XkLppNIvRMN9KSeUn4o2Ew;
    public final int N6bwaqj3PJydb8mQfgE;
    public final int YF6q0O6SEYTJ7;
    public final String MCa1yucqbN17fnYLB;
    public final String B77ho998GBKGdRBHClDm;
    public final String D5a5Zx1XM8FXSMeL1k6j8Pn22c;

    /**
     * Takes the two versions first, while the parcel writes packageName as field 1 and the
     * versions as fields 2 and 3; callers must follow this parameter order, not the field ids.
     */
    public ThrottlingSelector(int minVersion,
            int maxVersion,
            String packageName,
            String moduleName,
            String featureName,
            String accountName) {
        // Each field is set from the parameter with the matching role, so the assignment order
        // here does not follow the parameter order.
        this.B77ho998GBKGdRBHClDm = packageName;
        this.YF6q0O6SEYTJ7 = minVersion;
        this.N6bwaqj3PJydb8mQfgE = maxVersion;
        this.MCa1yucqbN17fnYLB = moduleName;
        this.D5a5Zx1XM8FXSMeL1k6j8Pn22c = featureName;
        this.B7XkLppNIvRMN9KSeUn4o2Ew = accountName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ThrottlingSelector)) {
            return false;
        } else {
            ThrottlingSelector other = (ThrottlingSelector) obj;
            // String fields use Objects.equals, so null matches null; the version ints compare by
            // value after boxing.
            return Objects.equals(this.B77ho998GBKGdRBHClDm, other.B77ho998GBKGdRBHClDm)
                    && Integer.valueOf(this.YF6q0O6SEYTJ7).equals(other.YF6q0O6SEYTJ7)
                    && Integer.valueOf(this.N6bwaqj3PJydb8mQfgE).equals(other.N6bwaqj3PJydb8mQfgE)
                    && Objects.equals(this.MCa1yucqbN17fnYLB, other.MCa1yucqbN17fnYLB)
                    && Objects.equals(this.D5a5Zx1XM8FXSMeL1k6j8Pn22c, other.D5a5Zx1XM8FXSMeL1k6j8Pn22c)
                    && Objects.equals(this.B7XkLppNIvRMN9KSeUn4o2Ew, other.B7XkLppNIvRMN9KSeUn4o2Ew);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals checks, in field-id order.
        return Objects.hash(this.B77ho998GBKGdRBHClDm, Integer.valueOf(this.YF6q0O6SEYTJ7),
                Integer.valueOf(this.N6bwaqj3PJydb8mQfgE), this.MCa1yucqbN17fnYLB,
                this.D5a5Zx1XM8FXSMeL1k6j8Pn22c, this.B7XkLppNIvRMN9KSeUn4o2Ew);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Null strings are left out of the parcel because writeNull is false, while the two ints
        // are always written.
        SafeParcelWriter.writeString(dest, 1, this.B77ho998GBKGdRBHClDm, false);
        SafeParcelWriter.writeInt(dest, 2, this.YF6q0O6SEYTJ7);
        SafeParcelWriter.writeInt(dest, 3, this.N6bwaqj3PJydb8mQfgE);
        // Fields 4 to 6 follow in module, feature, account order, the same order as the last three
        // constructor parameters.
        SafeParcelWriter.writeString(dest, 4, this.MCa1yucqbN17fnYLB, false);
        SafeParcelWriter.writeString(dest, 5, this.D5a5Zx1XM8FXSMeL1k6j8Pn22c, false);
        SafeParcelWriter.writeString(dest, 6, this.B7XkLppNIvRMN9KSeUn4o2Ew, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
