/*
 * Holds a Google Play services client behind a private lock and tears it down on request. The
 * constructor ignores its context.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class GmsClientHolder {
  public final Object lock = new Object();

  public BaseGmsClient client;

  public boolean connected;

  public GmsClientHolder(Context context) {}

  public final void disconnect() {
    synchronized (lock) {
      // Nulling the client inside the lock makes repeat or concurrent calls no-ops.
      if (client != null) {
        client.disconnect();
        client = null;
        Binder.flushPendingCommands();
      }
    }
  }
}
