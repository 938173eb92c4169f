/*
 * Bundles a request tag into a games API call; on execution it passes itself and that tag to the
 * games service client.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ApiExecuteOperation extends GamesApiMethod {

    public final String requestTag;

    public ApiExecuteOperation(String key, GoogleApiClient googleApiClient, String requestTag) {
        super(googleApiClient, key);
        this.requestTag = requestTag;
    }

    /**
     * The client is cast, so it must be a GamesServiceClient or a ClassCastException is thrown.
     */
    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        ((GamesServiceClient) client).executeRequest(this, requestTag);
    }
}
