/*
 * Binder proxy for ServiceInterface4 that only passes the remote binder and descriptor string on
 * to BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy 
        extends BinderBase 
        implements ServiceInterface4 {
    
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
