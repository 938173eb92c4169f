/*
 * Holds two untyped slots, primary and secondary, plus a boolean, and gives them a different role
 * depending on the constructor used. Each method assumes the types of its own role and casts the
 * slots. The roles are: connectivity-receiver registration (stopListening); a corner-gradient
 * shader pair (getShader); an item lookup (isItemEnabled); a send-result handler that updates
 * queue state and posts delayed handler messages (submitItems); a one-shot failure reporter that
 * fills a future (markFailed, postAdResponse); a string collector (addString); and a forwarder of
 * results to a sink (onSuccess, onError). Calling a method on a holder built for another role
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.zzb;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VKXEtxDma0gMjcyU;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class MultiTypeHolder2
        implements ShaderFactory, ItemSubmitListener, SearchCallback {
    public static final int MODE_NONE = 0;

    /**
     * Set once by each constructor; stopListening is the only method here that reads it.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    /**
     * Its meaning depends on the role: receiver registered, failure already reported, gradient
     * usable, or flush after each sink call.
     */
    public boolean enabled;

    public MultiTypeHolder2(Context context, Handler handler, BidHolder listener) {
        kind = 1;
        primary = context.getApplicationContext();
        // Uses the application context rather than the caller's, so registering does not hold on
        // to an activity.
        secondary = new ConnectivityReceiver(this, handler, listener, 1);
    }

    public MultiTypeHolder2(Context context, Handler handler, SurfaceCallback listener) {
        kind = 0;
        primary = context.getApplicationContext();
        secondary = new ConnectivityReceiver(this, handler, listener, 0);
    }

    public MultiTypeHolder2(Context context) {
        kind = 14;
        Executor exec = zzb.zzb;
        secondary = exec;
        // The executor is also kept in secondary; the task receives this holder and the context.
        exec.execute(new DispatchRunnable(7, this, context));
    }

    public MultiTypeHolder2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                secondary = zzb.zzb;
                return;
            default:
                // The general case collects strings through addString; kind 14 keeps only the
                // executor and leaves primary null.
                primary = new ArrayList<>();
                secondary = null;
                enabled = true;
                return;
        }
    }

    public MultiTypeHolder2(int kind, boolean enabled) {
        this.kind = kind;
    }

    /**
     * Stores each argument in the field of the same name, with no null checks.
     */
    public MultiTypeHolder2(
            Object primary, Object secondary, boolean enabled, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }

    /**
     * Builds a bitmap shader from four corner colors, plus a gradient shader on API 33 and later;
     * colors needs at least four entries.
     */
    public MultiTypeHolder2(RectF rect, int[] colors) {
        kind = 2;
        Bitmap bitmap;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        boolean sdk33OrNewer =
                Build.VERSION.SDK_INT >= 33;
        // These getClass calls act as null checks and throw before any work starts.
        rect.getClass();
        config.getClass();
        // The SDK check is cached in enabled, and getShader tests it before returning the
        // gradient.
        enabled = sdk33OrNewer;
        try {
            // Casting truncates fractions, so a 2.9 by 1.5 rect gives a 2 by 1 bitmap; a zero size
            // makes createBitmap throw.
            int width = (int) rect.width();
            int height = (int) rect.height();
            bitmap = Bitmap.createBitmap(width, height, config);
            boolean hasAlpha = bitmap.hasAlpha();
            int width2 = (int) rect.width();
            int height2 = (int) rect.height();
            int[] pixels = new int[width2 * height2];
            // Bilinear blend of the four corner colors across the bitmap
            for (int row = 0; row < height2; ++row) {
                // The row fraction runs from 0 at the top to 1 at the bottom; with height 1 it
                // stays 0, which avoids dividing by zero.
                float alpha = height2 == 1 ? 0.0f : (float) row / (float) (height2 - 1);
                for (int col = 0; col < width2; ++col) {
                    // With width 3 the column fractions are 0, 0.5 and 1.
                    float env = width2 == 1 ? 0.0f : (float) col / (float) (width2 - 1);
                    // The top edge blends colors 0 and 1 by column, the bottom edge blends colors
                    // 2 and 3, and the row fraction then blends the top and bottom results.
                    pixels[row * width2 + col] =
                            ColorMath.interpolate(
                                    ColorMath.interpolate(
                                            colors[0],
                                            env,
                                            hasAlpha,
                                            colors[1]),
                                    alpha,
                                    hasAlpha,
                                    ColorMath.interpolate(
                                            colors[2],
                                            env,
                                            hasAlpha,
                                            colors[3]));
                }
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (Throwable th) {
            // Any failure, such as a zero-sized rect, drops to the fallback below.
            bitmap = null;
        }
        if (bitmap == null) {
            // A blank 1 by 1 bitmap keeps primary non-null, so getShader can always return a
            // shader.
            bitmap = Bitmap.createBitmap(1, 1, config);
            bitmap.getClass();
        }
        Shader.TileMode tileMode =
                Shader.TileMode.CLAMP;
        primary =
                new TiledBitmapShader(
                        bitmap,
                        tileMode,
                        tileMode);
        secondary =
                enabled
                        && Build.VERSION.SDK_INT >= 33
                        ? new GradientShader(
                        rect,
                        colors)
                        : null;
    }
    public MultiTypeHolder2(LinkedHashMap linkedHashMap,
                            MultiRoleHolder holder) {
        kind = 7;
        // Null check, so isItemEnabled can later cast secondary to MultiRoleHolder.
        holder.getClass();
        primary = linkedHashMap;
        secondary = holder;

    }
    public MultiTypeHolder2(Context context,
                            boolean z,
                            VKXEtxDma0gMjcyU source) {
        kind = 10;
        context.getClass();
        source.getClass();
        this.primary = context;
        this.enabled = z;
        this.secondary = source;
    }
    /**
     * Reads all three values before release is called, since they are needed afterwards.
     */
    public MultiTypeHolder2(SavedStateSource source) {
        kind = 13;
        primary = source.getFirst();
        enabled = source.getFlag();
        secondary = source.getSecond();
        source.release();
    }
    public MultiTypeHolder2(String string,
                            String string1,
                            boolean z,
                            StringSource stringSource) {
        kind = 12;
        string.getClass();
        string1.getClass();
        primary = string;
        secondary = string1;
        enabled = z;
    }
    public MultiTypeHolder2(ErrorMessages errorMessages,
                            ErrorMessageSource messageSource,
                            FutureResult future) {
        // Starts with enabled false, so the first markFailed call goes through.
        kind = 15;
        primary = messageSource;
        secondary = future;
        enabled = false;
    }
    /**
     * The argument order differs from the fields: first goes to secondary and second goes to
     * primary.
     */
    public MultiTypeHolder2(Object first,
                            boolean flag,
                            Object second,
                            int i) {
        kind = i;
        secondary = first;
        enabled = flag;
        primary = second;
    }

    /**
     * Does a linear search of the list held in the MultiRoleHolder's primary slot. The first entry
     * with a matching id decides the result; a missing id returns false.
     */
    public boolean isItemEnabled(long id) {
        List<ItemState> list =
                (List<ItemState>) ((MultiRoleHolder) secondary).primary;
        int listSize = list.size();
        ItemState itemState;
        int i = 0;
        while (true) {
            if (i >= listSize) {
                itemState = null;
                break;
            }
            itemState = list.get(i);
            if (itemState.id == id) {
                break;
            }
            i = i + 1;
        }
        if (itemState != null) {
            return itemState.enabled;
        }
        return false;
    }

    /**
     * Handles one send result against the QueueState in secondary and then passes the batch on to
     * the listener in primary.
     */
    @Override
    public void submitItems(ArrayList items, boolean success) {

        // The size is taken at entry for the progress report. previousFail is read before the
        // success branch clears the counter, otherwise it would always be false.
        int batchSize = items.size();
        QueueState state = (QueueState) secondary;
        state.immediate = success;

        // Holder-wide flag
        boolean immediateEnabled = enabled;

        // Batch mode flag (true when the flag is set or the threshold is exceeded)
        boolean batchEnabled = immediateEnabled || state.pendingCount > state.threshold;

        // Check if any failures happened before
        boolean previousFail = state.failureCount.get() > 0;

        // Success branch
        if (success) {
            // Reset failure counter
            state.failureCount.set(0);
            // An empty batch records nothing and posts no message, but scheduleUpdate still runs.
            if (!items.isEmpty()) {
                // Writes to sentIds happen under its own lock, so other threads must lock on it
                // too.
                synchronized (state.sentIds) {
                    for (int i = 0; i < items.size(); i++) {
                        QueueItem item = (QueueItem) items.get(i);
                        state.sentIds.add(item.getId());
                    }
                }
                // Post a delayed "sent" message (1003) unless one is already pending
                QueueScheduler scheduler = state.scheduler;
                // Checks for a pending 1003 for this same state object, so several quick successes
                // share one delayed message.
                if (!scheduler.handler.hasMessages(1003, state)) {
                    scheduler.handler.sendMessageDelayed(scheduler.handler.obtainMessage(1003,
                            state), scheduler.config.getFlushDelayMillis());
                }
            }
            // batchEnabled is true when enabled is set or pendingCount exceeds threshold; for
            // example, threshold 10 and pendingCount 11 give true.
            state.scheduler.scheduleUpdate(state, batchEnabled, true, previousFail);
        } else {
            // Failure branch
            state.failureCount.incrementAndGet();
            if (!items.isEmpty()) {
                synchronized (state.failedIds) {
                    for (int i = 0; i < items.size(); i++) {
                        QueueItem item = (QueueItem) items.get(i);
                        // Each failed item has its retry count raised by one before its id is
                        // recorded.
                        item.setRetryCount(item.getRetryCount() + 1);
                        state.failedIds.add(item.getId());
                    }
                }
                // Post a delayed "failed" message (1004) unless one is already pending
                QueueScheduler scheduler = state.scheduler;
                // Like the 1003 path, at most one 1004 message is pending per state.
                if (!scheduler.handler.hasMessages(1004, state)) {
                    scheduler.handler.sendMessageDelayed(scheduler.handler.obtainMessage(1004,
                            state), scheduler.config.getFlushDelayMillis());
                }
            }
            state.scheduler.scheduleUpdate(state, batchEnabled, false, false);
        }

        // Pass processed batch to outer listener if registered
        ItemSubmitListener listener =
                (ItemSubmitListener) primary;
        // The forward happens after the queue state is updated, and it runs for both success and
        // failure.
        if (listener != null) {
            listener.submitItems(items, success);
        }

        // Notify progress for successful sends
        if (success) {
            ProgressListener optProgress =
                    state.progressListener;
            if (optProgress != null) {
                // Reports the batch size from entry with code 2, and only after a success.
                optProgress.onProgress(
                        2, batchSize);
            }
        }
    }
    /**
     * The first call creates the worker and later calls return the same instance. secondary must
     * be null or hold a QueueWorker.
     */
    public QueueWorker getWorker() {

        // Lazily create the worker
        if (secondary == null) {
            secondary = new QueueWorker(this);
        }

        return (QueueWorker) secondary;
    }
    /**
     * Synchronized with markFailed, which calls it while already holding this monitor; Java
     * monitors are reentrant.
     */
    public synchronized void postAdResponse(zze error) {
        FlagKey flagKey   = AdFlags.flagKey;
        boolean flagEnabled = ((Boolean) zzba.zzc().getValue(flagKey)).booleanValue();

        // The boolean flag read through zzba.zzc() decides the status: 3 when true, 1 when false.
        int status = flagEnabled ? 3 : 1;

        AdResponseWrapper wrapper = new AdResponseWrapper(status, error);

        FutureResult pending = (FutureResult) secondary;
        pending.set(wrapper);

    }
    public void setEnabled(boolean enable) {enabled = enable;}
    /**
     * Replaces whatever secondary held; other methods that cast secondary then see the JSON
     * object.
     */
    public void setConfigJson(JSONObject jsonObject) {secondary = jsonObject;}
    /**
     * Returns the gradient only when the device supported it at construction, it exists, and
     * layerDisabled is true; every other case gets the bitmap shader.
     */
    @Override
    public Shader getShader(boolean layerDisabled) {

        // Try gradient first on supported devices
        if (enabled) {
            GradientShader gradient = (GradientShader) secondary;
            if (gradient != null && layerDisabled) {
                return gradient;
            }
        }

        // Fall back to the bitmap shader
        return (TiledBitmapShader) primary;
    }
    /**
     * Reports once: the first call sets enabled, and later calls with any code return at once.
     */
    public synchronized void markFailed(int code) {
        if (enabled) {
            return;
        }
        enabled = true;
        // The message text comes from the ErrorMessageSource in primary, matched to the given
        // code.
        zze request =
                new zze(
                        code,
                        ErrorMessages.describe(
                                code,
                                ((ErrorMessageSource) this.primary).messages
                        ),
                        "undefined", null, null);
        postAdResponse(request);
    }
    /**
     * Both branches do the same thing, unregistering only when enabled says the receiver is
     * registered and then clearing it so a second call does nothing.
     */
    public void stopListening() {
        switch (kind) {
            case 0:
                ConnectivityReceiver receiver =
                        (ConnectivityReceiver) secondary;
                Context context =
                        (Context) primary;
                if (enabled) {
                    context.unregisterReceiver(receiver);
                    enabled = false;
                }
                break;
            default:
                ConnectivityReceiver bidHolder =
                        (ConnectivityReceiver) secondary;
                Context mbridgeContext =
                        (Context) primary;
                if (enabled) {
                    mbridgeContext.unregisterReceiver(bidHolder);
                    enabled = false;
                }
                break;
        }
    }

    public void addString(String string) {
        // Skips null and empty strings; primary must be the list made by the single-int
        // constructor.
        if (!TextUtils.isEmpty(string)) ((ArrayList) this.primary).add(string);
    }

    @Override
    public void onError(Throwable th) {
        PendingResult pendingResult = (PendingResult) secondary;
        // Does nothing unless the pending result already reports done.
        if (pendingResult.isDone()) {
            ResultSink sink = (ResultSink) primary;
            pendingResult.setError(th);
            // The result is marked not done before it reaches the sink, with the throwable
            // attached.
            pendingResult.setDone(false);
            sink.accept(pendingResult);
            // Flushes the sink after each result only when enabled is set.
            if (enabled) sink.flush();
        }
    }
    @Override
    public void onSuccess(Object value) {
        PendingResult result = (PendingResult) secondary;
        // Marks the result done before handing it to the sink, the reverse of onError.
        result.setDone(true);
        ResultSink sink = (ResultSink) primary;
        sink.accept(result);
        if (enabled) sink.flush();
    }
}
