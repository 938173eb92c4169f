/*
 * Exposes the public remote field as its binder, which is null until assigned.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy implements ServiceBinderInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
