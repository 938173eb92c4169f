/*
 * Wraps a string payload as a client API call. When it runs against the connected client, it casts
 * that client to ParcelRemote and sends the payload together with this call object.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientStringCall extends ClientApiCall {
    public final String payload;

    public ClientStringCall(GoogleApiClient googleApiClient, String payload) {
        super(googleApiClient);
        this.payload = payload;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((ParcelRemote) anyClient).sendPayload(this, this.payload);
    }
}
