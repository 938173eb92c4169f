/*
 * Base for Google API calls bound to ApiKeys.key. Its untyped setResult casts to Result and calls
 * the typed overload, so passing a non-Result throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class ResultApiMethod extends BaseImplementation.ApiMethodImpl {
    public ResultApiMethod(GoogleApiClient googleApiClient) {
        super(ApiKeys.key, googleApiClient);
    }

    @Override
    public final void setResult(Object obj) {
        setResult((Result) obj);
    }
}
