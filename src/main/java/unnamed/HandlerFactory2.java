/*
 * Both methods return Handler.createAsync on the given looper, so messages from either handler are
 * not held back by synchronization barriers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory2
{
    public static Handler createAsyncHandler(Looper looper)
    {
        return Handler.createAsync(looper);
    }

    public static Handler createLooperHandler(Looper looper)
    {
        return Handler.createAsync(looper);
    }
}
