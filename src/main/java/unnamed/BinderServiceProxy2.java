/*
 * Binder proxy that passes its IBinder and interface descriptor to BinderProxyBase and adds
 * nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy2 extends BinderProxyBase {

    public BinderServiceProxy2(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
