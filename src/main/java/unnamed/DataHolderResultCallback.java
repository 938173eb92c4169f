/*
 * Completes a Google Play services result holder by wrapping each delivered DataHolder in a
 * DataHolderResult.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;

public final class DataHolderResultCallback extends ResultHolderCallback {
    public DataHolderResultCallback(BaseImplementation.ResultHolder resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void onResult(DataHolder dataHolder) {
        setResult(new DataHolderResult(dataHolder));
    }
}
