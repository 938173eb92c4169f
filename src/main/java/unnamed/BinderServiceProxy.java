/*
 * Adapts a remote IBinder and its descriptor to ServiceInterface2, passing both unchanged to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BinderProxyBase implements ServiceInterface2 {
    public BinderServiceProxy(final IBinder remote, final String descriptor) {
        super(remote, descriptor);
    }
}
