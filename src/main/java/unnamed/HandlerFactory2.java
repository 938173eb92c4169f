package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory2
{
    public static Handler createAsyncHandler(Looper looperHandle)
    {
        return Handler.createAsync(looperHandle);
    }

    public static Handler createLooperHandler(Looper looperHandle)
    {
        return Handler.createAsync(looperHandle);
    }
}
