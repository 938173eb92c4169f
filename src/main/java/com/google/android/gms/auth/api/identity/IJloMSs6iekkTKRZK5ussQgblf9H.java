/*
 * Reads a BeginSignInRequest from a SafeParcelable parcel. The object header gives the end offset,
 * and each loop pass reads one field header and dispatches on its id. Fields that never appear
 * keep their null or false start values.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IJloMSs6iekkTKRZK5ussQgblf9H implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        BeginSignInRequest.PasswordRequestOptions passwordRequestOptions = null;
        String str = null;
        boolean z = false;
        BeginSignInRequest.GoogleIdTokenRequestOptions googleIdTokenRequestOptions = null;
        // Fields may arrive in any order or be absent, so the loop stops at the end offset from
        // the header, not after a fixed count.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    passwordRequestOptions = (BeginSignInRequest.PasswordRequestOptions) SafeParcelReader.createParcelable(parcel, readHeader, BeginSignInRequest.PasswordRequestOptions.CREATOR);
                    break;
                case 2:
                    googleIdTokenRequestOptions = (BeginSignInRequest.GoogleIdTokenRequestOptions) SafeParcelReader.createParcelable(parcel, readHeader, BeginSignInRequest.GoogleIdTokenRequestOptions.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    // Skipping by the size in the field header keeps later fields aligned when the
                    // parcel holds ids this code does not handle.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the recorded end offset, so an overrun is not
        // silently accepted.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments go in field-id order 1, 2, 3, 4, which differs from the order the locals were
        // declared in.
        return new BeginSignInRequest(passwordRequestOptions, googleIdTokenRequestOptions, str, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BeginSignInRequest[i];
    }
}
