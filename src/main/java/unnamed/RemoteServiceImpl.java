/*
 * Concrete RemoteService that just passes its binder, string and int to the parent constructor.
 */
package unnamed;

import android.os.IBinder;

final public class RemoteServiceImpl extends RemoteService {
    public RemoteServiceImpl(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
