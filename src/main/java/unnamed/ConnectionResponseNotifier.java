/*
 * Adapts a zzfa payload to a Connections.ConnectionResponseCallback: when notified, the listener
 * gets three of the payload's fields, with the middle one first converted by
 * NearbyStatusUtil.toStatus.
 */
package unnamed;

import com.google.android.gms.internal.nearby.zzfa;
import com.google.android.gms.nearby.connection.Connections;

public final class ConnectionResponseNotifier extends ListenerNotifier {
  public final zzfa payload;

  public ConnectionResponseNotifier(zzfa payload) {
    this.payload = payload;
  }

  @Override
  public final void notifyListener(Object listener) {
    // The cast throws ClassCastException if the listener is not a ConnectionResponseCallback.
    Connections.ConnectionResponseCallback connectionResponseCallback = (Connections.ConnectionResponseCallback) listener;
    zzfa response = this.payload;
    connectionResponseCallback.onConnectionResponse(response.B77ho998GBKGdRBHClDm,
        NearbyStatusUtil.toStatus(response.YF6q0O6SEYTJ7), response.N6bwaqj3PJydb8mQfgE);
  }
}
