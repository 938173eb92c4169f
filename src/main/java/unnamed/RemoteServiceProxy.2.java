package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderBase implements RemoteServiceInterface {
   public RemoteServiceProxy(IBinder iBinder, String str) {
      super(iBinder, str);
   }
}
