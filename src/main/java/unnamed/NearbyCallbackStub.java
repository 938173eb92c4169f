/*
 * Handles incoming binder transactions for code 2 only, reading a zzfa parcelable and handing a
 * ConnectionResponseNotifier wrapping it to the dispatcher.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.nearby.zzfa;

public abstract class NearbyCallbackStub extends BinderStub implements NearbyCallbackInterface {
    public NearbyCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Other codes return false, leaving them unhandled here.
        if (i != 2) {
            return false;
        }
        zzfa zzfaVar = (zzfa) ParcelUtils.readParcelable(parcel, zzfa.CREATOR);
        // Any subclass that is not a NearbyCallbackImpl throws ClassCastException here.
        NearbyCallbackImpl nearbyCallbackImpl = (NearbyCallbackImpl) this;
        ConnectionResponseNotifier connectionResponseNotifier = new ConnectionResponseNotifier(zzfaVar);
        nearbyCallbackImpl.dispatcher.notifyListener(connectionResponseNotifier);
        return true;
    }
}
