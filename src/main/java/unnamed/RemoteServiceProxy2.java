package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BinderBase implements RemoteServiceInterface {
   public RemoteServiceProxy2(IBinder iBinder, String str) {
      super(iBinder, str);
   }
}
