/*
 * Passes the binder, descriptor and code to RemoteService, adding only the ServiceClientContract
 * type.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceClient extends RemoteService implements ServiceClientContract {
    public RemoteServiceClient(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
