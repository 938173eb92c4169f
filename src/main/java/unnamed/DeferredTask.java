/*
 * Holds one of four deferred calls and runs it later on whatever thread calls run. Each
 * constructor fixes kind at 0 to 3 and packs its three objects and one int into target, argument,
 * extra and index. run switches on kind and casts each field back to the type its constructor
 * stored. Only kind 1 has its own logic: it schedules a wrapper, checks connectivity, then handles
 * or queues the result. It reports a RetryException as a failure and always finishes with a
 * runnable.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.applovin.impl.sdk.m;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.unity.MaxUnityAdManager;
import com.mbridge.msdk.config.component.pipeline.a;

import java.util.Map;
import java.util.Objects;

/** Runnable that performs one of several deferred calls, selected by {@link #kind}. */
public final class DeferredTask implements Runnable {
    public final Object argument;
    public final Object extra;
    public final int index;
    public final Object target;
    /**
     * Only the constructors set kind, so it is always 0 to 3. Which object sits in target,
     * argument or extra depends on it.
     */
    public final int kind;

    public DeferredTask(a componentPipeline, Map map, com.mbridge.msdk.config.dynamic.binddata.wrapper.a bindDataWrapper, int i) {
        this.kind = 2;
        this.target = componentPipeline;
        this.argument = map;
        this.extra = bindDataWrapper;
        this.index = i;
    }

    public DeferredTask(MaxUnityAdManager maxUnityAdManager, MaxAdFormat maxAdFormat, String text, int i) {
        this.kind = 0;
        this.target = maxUnityAdManager;
        this.index = i;
        this.argument = maxAdFormat;
        this.extra = text;
    }

    /**
     * The first string goes into extra and the second into argument. The default branch of run
     * passes extra before argument, so the call receives them in constructor order.
     */
    public DeferredTask(m sdk, String text, int i, String secondText) {
        this.kind = 3;
        this.target = sdk;
        this.extra = text;
        this.index = i;
        this.argument = secondText;
    }

    public DeferredTask(MraidAdState mraidAdState, ResultCallback3 resultCallback3, int i, Runnable runnable) {
        this.kind = 1;
        this.target = mraidAdState;
        this.argument = resultCallback3;
        this.index = i;
        this.extra = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MaxUnityAdManager.DJ6LNxUqelTAQC5p9((MaxUnityAdManager) this.target, (MaxAdFormat) this.argument, (String) this.extra, this.index);
                return;
            case 1:
                MraidAdState mraidAdState = (MraidAdState) this.target;
                ResultCallback3 resultCallback3 = (ResultCallback3) this.argument;
                final int i = this.index;
                Runnable runnable = (Runnable) this.extra;
                SafeCallbackHolder safeCallbackHolder = (SafeCallbackHolder) mraidAdState.taskHolder;
                try {
                    SafeCallbackHolder wrappedHolder = (SafeCallbackHolder) mraidAdState.wrappedHolder;
                    // A null wrappedHolder throws NullPointerException here. The catch below does
                    // not handle it, though the finally still runs the runnable.
                    Objects.requireNonNull(wrappedHolder);
                    safeCallbackHolder.execute(new CallbackWrapper(wrappedHolder, 1));
                    // With no active network, or one that is not connected, the result is queued
                    // through the holder as a ResultCallbackTask. Otherwise handleResult is called
                    // directly from this run.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) mraidAdState.context).getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        safeCallbackHolder.execute(new ResultCallbackTask(mraidAdState, resultCallback3, i));
                    } else {
                        mraidAdState.handleResult(resultCallback3, i);
                    }
                    return;
                } catch (RetryException e) {
                    FailureHandler failureHandler = (FailureHandler) mraidAdState.failureHandler;
                    int nextIndex = i + 1;
                    failureHandler.onFailure(resultCallback3, nextIndex, false);
                    return;
                } finally {
                    runnable.run();
                }
            case 2:
                a.MoY9tRQvFJDrxMwb1533Q((a) this.target, (Map) this.argument, (com.mbridge.msdk.config.dynamic.binddata.wrapper.a) this.extra, this.index);
                return;
            // Only the fourth constructor sets kind to 3, so this default branch is where it runs.
            default:
                m.MoY9tRQvFJDrxMwb1533Q((m) this.target, (String) this.extra, this.index, (String) this.argument);
                return;
        }
    }
}
