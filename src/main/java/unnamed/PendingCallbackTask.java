/*
 * Wraps one named callback and its argument array as a zzb task. The task registers itself when
 * constructed, runs the handler, then posts an IndexedTask to zzs.zza. When the
 * ConfigKeys.asyncCallbacksFlag setting is true and the handler is AsyncCapable, zzb submits work
 * to AdExecutors.background instead of using the inherited path.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.common.util.concurrent.ListenableFuture;

public final class PendingCallbackTask extends zzb
{
    public final AdWebView host;
    public final CallbackInvoker handler;
    public final String eventName;
    public final String[] eventArgs;

    public PendingCallbackTask(AdWebView host, CallbackInvoker handler, String eventName, String[] eventArgs)
    {
        this.host = host;
        this.handler = handler;
        this.eventName = eventName;
        this.eventArgs = eventArgs;

        // Registration happens in the constructor, so each instance is in runningTasks before zza
        // runs.
        zzt.zzB().runningTasks.add(this);
    }

    @Override
    public final void zza()
    {
        try
        {
            handler.invoke(eventName, eventArgs);
        } finally
        {
            // Because this is in finally, the follow-up is posted even when invoke throws.
            zzs.zza.post(new IndexedTask(18, this));
        }
    }

    @Override
    public final ListenableFuture zzb()
    {
        CacheTimeoutKey key = ConfigKeys.asyncCallbacksFlag;
        if ((Boolean)zzba.zzc().get(key) && handler instanceof AsyncCapable)
        {
            return AdExecutors.background.submit(new IndexedRunnable(4, this));
        }
        return super.zzb();
    }
}
