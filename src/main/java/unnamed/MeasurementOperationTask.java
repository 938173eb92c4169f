/*
 * Runs one deferred measurement call against the delegate held in the client's wkvf4uNdR3XuX810IN7
 * field. The operation code given at construction picks the call, and the stored value is cast to
 * that call's argument type. The Boolean constructor always selects code 0, while the general
 * constructor accepts any code.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzez;

import java.util.Objects;

public final class MeasurementOperationTask extends TimedRunnable {
    public final int operation;
    public final Object value;
    public final zzez measurement;

    public MeasurementOperationTask(zzez measurementClient, Boolean enabled) {
        super(measurementClient, true);
        operation = 0;
        value = enabled;
        Objects.requireNonNull(measurementClient);
        measurement = measurementClient;
    }

    @Override
    public final void execute() {
        // Codes 0, 1 and 2 are handled explicitly, and any other code registers a listener. Each
        // branch throws NullPointerException through checkNotNull if the delegate field is still
        // null, and ClassCastException if value has the wrong type.
        switch (operation) {
            case 0:
                Preconditions.checkNotNull(measurement.wkvf4uNdR3XuX810IN7).setMeasurementEnabled((Boolean) value, createdWallTimeMillis);
                break;
            case 1: {
                final MeasurementDelegate delegate = Preconditions.checkNotNull(measurement.wkvf4uNdR3XuX810IN7);
                final BatchUploadParams batchUploadParams = (BatchUploadParams) this.value;
                delegate.retrieveAndUploadBatches(new BatchUploadCallback(this, batchUploadParams));
                break;
            }
            case 2:
                Preconditions.checkNotNull(measurement.wkvf4uNdR3XuX810IN7).setSgtmDebugInfo((Intent) value);
                break;
            default:
                Preconditions.checkNotNull(measurement.wkvf4uNdR3XuX810IN7).registerOnMeasurementEventListener((MeasurementEventListener) value);
                break;
        }
    }

    public MeasurementOperationTask(zzez measurementClient, Object obj, int i) {
        super(measurementClient, true);
        operation = i;
        value = obj;
        measurement = measurementClient;
    }
}
