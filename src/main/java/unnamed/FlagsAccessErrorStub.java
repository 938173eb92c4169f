/*
 * A binder stub that handles only transaction code 1. It records a
 * flags-accessed-before-initialized error through zzt.zzh() and replies with no exception. Any
 * other code returns false, so the transaction is left unhandled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.zzt;

public final class FlagsAccessErrorStub extends InterfaceStub {
    public FlagsAccessErrorStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }

        zzt.zzh().recordValue("FlagsAccessedBeforeInitialized",
                new NetworkException("Flags were accessed before initialized.", 12));
        reply.writeNoException();
        return true;
    }
}
