package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * This utility class provides methods to create an async {@link Handler} from a {@link Looper}.
 */
public abstract class HandlerFactory {

    /**
     * Create an async {@link Handler} from a specified looper.
     *
     * @param looper The {@link Looper} used by the {@link Handler}.
     * @return An async Handler.
     */
    public static Handler createAsyncHandler(Looper looper) {
        // Messages from this handler are asynchronous, so sync barriers do not hold them back;
        // needs API level 28 or later.
        return Handler.createAsync(looper);
    }
}
