/*
 * Both checks depend only on whether the options carry a view: without one, checkAvailability
 * gives 0 and createHandle gives null; with one, they give 1 and an error handle.
 */
package unnamed;

import android.os.Looper;

public final class SimpleApiProvider implements ApiProvider {

    public SimpleApiProvider() {}

    @Override
    public final void prepare(Looper looper, ApiCallback callback) {}

    @Override
    public final int checkAvailability(BufferInfoHolder holder) {
        return holder.view == null ? 0 : 1;
    }

    @Override
    public final SourceHolder createHandle(ClientContext clientContext, BufferInfoHolder apiOptions) {
        if (apiOptions.view == null) {
            return null;
        } else {
            // Always hands back a handle in the error state (code 6001)
            return new SourceHolder(new ErrorResult(6001, new InternalException()));
        }
    }
}
