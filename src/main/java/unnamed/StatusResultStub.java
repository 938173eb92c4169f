/*
 * Binder stub whose dispatch handles only transaction code 2. It reads an int status code, builds
 * a Status, and completes the ResultHolder held by this object, which must also be a
 * ResultHolderCallback.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class StatusResultStub extends BinderStub
        implements StatusCallback {

    public StatusResultStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 2:
                // Transaction 2 carries a status code that completes the pending result.
                Status status = StatusFactory.fromCode(data.readInt());
                // A subclass that is not a ResultHolderCallback makes this cast throw.
                ResultHolderCallback params = (ResultHolderCallback) this;
                BaseImplementation.ResultHolder resultHolder = params.resultHolder;
                // A successful Status becomes the result; any other Status is set as a failed
                // result.
                if (status.isSuccess()) {
                    resultHolder.setResult(status);
                } else {
                    resultHolder.setFailedResult(status);
                }
                return true;
        }
        // Any code other than 2 is reported as not handled.
        return false;
    }
}
