/*
 * Receives binder transactions and turns each supported code into a call on the streaming
 * callbacks that this abstract class leaves to subclasses. dispatchTransaction reads the typed
 * arguments from the incoming parcel in a fixed order, checks the parcel through
 * enforceNoDataAvail, invokes the matching callback and then writes a no-exception reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzcch;

public abstract class NonagonStreamingResponseStub
extends InterfaceStub
implements StreamingResponseListener {
    public NonagonStreamingResponseStub() {
        // The descriptor string passed up identifies the binder interface this stub answers for.
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 carries one file descriptor, code 2 one zzba value, and code 3 a file descriptor
        // followed by a zzcch value; any other code returns false.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                // Parcels are read sequentially, so the read order must match the order in which
                // the sender wrote the values.
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor)ParcelReader.createTypedObject(data, ParcelFileDescriptor.CREATOR);
                zzcch info = (zzcch)ParcelReader.createTypedObject(data, zzcch.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                this.onStreamOpenedWithInfo(descriptor, info);
                reply.writeNoException();
                return true;
            } else {
                zzba response = (zzba)ParcelReader.createTypedObject(data, zzba.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                this.onStreamResponse(response);
                reply.writeNoException();
                return true;
            }
        } else {
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor)ParcelReader.createTypedObject(data, ParcelFileDescriptor.CREATOR);
            ParcelReader.enforceNoDataAvail(data);
            this.onStreamOpened(descriptor);
            reply.writeNoException();
        }
        return true;
    }
}
