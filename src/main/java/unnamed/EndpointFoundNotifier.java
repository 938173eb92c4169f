/*
 * Passes a stored zzfi record to a discovery listener: notifyListener casts its argument to
 * Connections.EndpointDiscoveryListener and calls onEndpointFound with three of the record's
 * fields.
 */
package unnamed;

import com.google.android.gms.internal.nearby.zzfi;
import com.google.android.gms.nearby.connection.Connections;

public final class EndpointFoundNotifier extends ListenerNotifier {
    public final zzfi params;

    public EndpointFoundNotifier(zzfi params) {
        this.params = params;
    }

    @Override
    public final void notifyListener(Object obj) {
        // An argument that is not a discovery listener fails here with ClassCastException.
        Connections.EndpointDiscoveryListener listener = (Connections.EndpointDiscoveryListener) obj;
        zzfi endpoint = this.params;
        listener.onEndpointFound(endpoint.B77ho998GBKGdRBHClDm, endpoint.YF6q0O6SEYTJ7, endpoint.N6bwaqj3PJydb8mQfgE);
    }
}
