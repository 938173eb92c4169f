/*
 * Holds one shared Play services API client key and one shared default callbacks instance.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class ClientKeys implements Marker5 {
    public static final Api.ClientKey API_CLIENT_KEY = new Api.ClientKey<>();
    public static final DefaultCallbacks CALLBACKS = new DefaultCallbacks();
}
