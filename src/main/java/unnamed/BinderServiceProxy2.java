/*
 * Binder proxy that passes its IBinder and interface descriptor to its base, gms's binder
 * proxy base com.google.android.gms.internal.common.zza, and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy2 extends com.google.android.gms.internal.common.zza {

    public BinderServiceProxy2(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
