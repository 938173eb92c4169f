/*
 * Immutable Nearby Connections start-advertising result that pairs the Play services Status with
 * the endpoint name given at construction; both getters return the stored values unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.Connections;

public final class AdvertisingStartResult implements Connections.StartAdvertisingResult {
    public final Status status;
    public final String localEndpointName;

    public AdvertisingStartResult(Status status, String str) {
        this.status = status;
        this.localEndpointName = str;
    }

    @Override
    public final String getLocalEndpointName() {
        return this.localEndpointName;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
