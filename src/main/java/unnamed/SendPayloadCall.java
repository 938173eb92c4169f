/*
 * Pending API call that, when executed on a client, sends a byte array as a Nearby Connections
 * payload to one endpoint.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.connection.Payload;

public final class SendPayloadCall extends PendingCall {
    public final String endpointId;
    public final byte[] payload;

    public SendPayloadCall(GoogleApiClient client, String endpointId, byte[] payload) {
        super(client);
        this.endpointId = endpointId;
        this.payload = payload;
    }

    /**
     * The client is cast to ParcelRemote, and this call object is passed along with a one-element
     * endpoint array built from endpointId.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        ((ParcelRemote) anyClient).sendPayload(this, new String[]{endpointId}, Payload.fromBytes(payload));
    }
}
