/*
 * Adapts a ResultCallback5 to a result holder. Both the first data result and later updates are
 * wrapped in DataHolderResult and sent to deliverResult the same way, so the holder cannot tell
 * them apart.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;

public final class PlayersCallbackWrapper extends ResultCallback5 {
    public PlayersCallbackWrapper(BaseImplementation.ResultHolder resultHolder) {
        super(resultHolder);
    }

    @Override // unnamed.ResultCallback5
    public final void onDataHolderResult(DataHolder dataHolder) {
        deliverResult(new DataHolderResult(dataHolder));
    }

    @Override // unnamed.ResultCallback5
    public final void onDataHolderUpdate(DataHolder dataHolder) {
        deliverResult(new DataHolderResult(dataHolder));
    }
}
