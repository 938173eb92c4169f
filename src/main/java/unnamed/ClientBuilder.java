/*
 * Builds the API client for a Google Play services Api, and creates an ApiServiceClient only when
 * no options object is given.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        if (options == null) {
            return new ApiServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
        } else {
            // A non-null options object is reported to CallbackRegistry and null is returned, so
            // the caller gets no client.
            CallbackRegistry.onUnsupportedOptions();
            return null;
        }
    }

}
