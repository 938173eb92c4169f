/*
 * Wraps one remote call for a Google API client, carrying a tag and an int code.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class RemoteCallTask extends ApiCallBase {
    public final String tag;
    public final int code;

    public RemoteCallTask(String name, GoogleApiClient googleApiClient, String tag, int code) {
        this.tag = tag;
        this.code = code;
        super(googleApiClient, name);
    }

    /**
     * Passes itself, the tag and the code to the client, which must be a ServiceClient.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((ServiceClient) anyClient).performCall(this, this.tag, this.code);
    }
}
