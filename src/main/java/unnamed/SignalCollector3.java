/*
 * Implements SignalProvider by building query, click and view signal requests and by keeping a
 * short record of recent touch input. recordInputEvent writes into the InputState returned by
 * inputStatePool.create(), and getClickSignals later copies that state into the click map and
 * resets it; both lock on the InputState object they receive. Each get*Signals method fills a
 * Provider3 from signalPool with a context, a SignalType, a new BufferBuilder and a signals map,
 * then builds its future from the FutureFactory2 that the Provider3 exposes. collectAllSignals
 * instead runs a CallableTask on the executor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class SignalCollector3 implements SignalProvider {

    public final ExecutorService executor;
    public final SignalSink clickSinks;
    public final SignalSink viewSinks;
    public final SignalIdProvider idProvider;
    public final SignalSink inputStatePool;
    public final SignalFactory signalPool;
    public final TimeoutConfig deviceInfo;

    public SignalCollector3(ExecutorService executor, SignalSink clickSinks, SignalSink viewSinks, SignalIdProvider idProvider,
            SignalSink inputStatePool, SignalFactory signalPool, TimeoutConfig deviceInfo) {
        this.executor = executor;
        this.clickSinks = clickSinks;
        this.viewSinks = viewSinks;
        this.idProvider = idProvider;
        this.inputStatePool = inputStatePool;
        this.signalPool = signalPool;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public ListenableFuture collectAllSignals() {
        // The work runs on the supplied executor, so the returned future completes off the calling
        // thread.
        CallableTask callable = new CallableTask(7, this);
        return AnalyticsLogger.submit(executor, callable);
    }

    @Override
    public int getFormat() {
        return 2;
    }

    @Override
    public String getVersion() {
        return "1.960507516";
    }

    @Override
    public void recordInputEvent(InputEvent inputEvent) {
        InputState inputState = (InputState) inputStatePool.create();
        synchronized (inputState) {
            // Every event is stored here, even one that is not a MotionEvent, which returns at the
            // next check without touching the snapshot deque or the signal.
            inputState.inputEvent = inputEvent;

            if (!(inputEvent instanceof MotionEvent)) return;

            final MotionEvent motionEvent = (MotionEvent) inputEvent;

            // Action 1 is MotionEvent.ACTION_UP. The obtained copy stays valid after the caller's
            // event is recycled, and getClickSignals recycles it later.
            if (motionEvent.getAction() == 1) {
                inputState.upEvent = MotionEvent.obtain(motionEvent);
            }

            inputState.signal.recordEvent(motionEvent);

            ArrayDeque deque = inputState.recentEvents;

            // Keep only the most recent events
            if (deque.size() >= 6) {
                // remove() drops the head, which is the oldest snapshot. With six entries it goes
                // down to five, and the add brings it back to six, so the deque never grows past
                // six here.
                deque.remove();
            }

            deque.add(new EventSnapshot(motionEvent));
        }
    }

    @Override
    public ListenableFuture getSignals(Context context) {
        Provider3 googleQueryProvider = (Provider3) signalPool.create();

        Objects.requireNonNull(context);
        googleQueryProvider.context = context;
        // A query request takes its signals from idProvider.getId() and sets no view, activity or
        // label.
        googleQueryProvider.signals = idProvider.getId();
        BufferBuilder bufferBuilder = BufferMessage.newBuilder();

        Objects.requireNonNull(bufferBuilder);
        googleQueryProvider.settings = bufferBuilder;
        googleQueryProvider.type = SignalType.QUERY;

        // The Provider3 must have context, signals, settings and type assigned before
        // getProvided() is called, because the requester is built from the configured provider.
        FutureFactory2 googleQueryHttpRequester =
                (FutureFactory2) ((FutureFactoryProvider) googleQueryProvider.getProvided().listener).get();

        return googleQueryHttpRequester.build();
    }

    @Override
    public ListenableFuture getClickSignals(Context context, String clickId, View clickView) {
        SignalSink inputStatePool = this.inputStatePool;
        // Keys are added only for values present, so a click with no recorded input still gets
        // "oe" and "ro" but no "evt" or "nv".
        HashMap clickSignalMap = idProvider.getClickMap();
        InputState inputState = (InputState) inputStatePool.create();

        synchronized (inputState) {
            if (inputState.inputEvent != null) {
                clickSignalMap.put("evt", inputState.inputEvent);
            }

            if (inputState.upEvent != null) {
                clickSignalMap.put("nv", MotionEvent.obtain(inputState.upEvent));
            }

            clickSignalMap.put("oe", inputState.signal);

            ArrayDeque deque = inputState.recentEvents;
            // The snapshots are copied into an array before the deque is cleared below, so the map
            // keeps them.
            clickSignalMap.put("ro", deque.toArray(new EventSnapshot[deque.size()]));

            // Resetting the signal, the deque and both event fields means each click reports only
            // the input recorded since the previous click.
            inputState.signal = new EmptySignal();
            deque.clear();

            MotionEvent evt;
            if ((evt = inputState.upEvent) != null) {
                evt.recycle();
                inputState.upEvent = null;
            }

            inputState.inputEvent = null;
        }

        Provider3 googleQueryProvider = (Provider3) signalPool.create();

        Objects.requireNonNull(context);
        googleQueryProvider.context = context;
        googleQueryProvider.view = clickView;
        // Click requests always clear the activity. The caller's clickId becomes the label.
        googleQueryProvider.activity = null;
        googleQueryProvider.label = clickId;
        googleQueryProvider.signals = clickSignalMap;
        googleQueryProvider.type = SignalType.CLICK;
        BufferBuilder bufferBuilder = BufferMessage.newBuilder();

        Objects.requireNonNull(bufferBuilder);
        googleQueryProvider.settings = bufferBuilder;

        FutureFactory2 googleQueryHttpRequester =
                (FutureFactory2) ((FutureFactoryProvider) googleQueryProvider.getProvided().listener).get();

        return googleQueryHttpRequester.build();
    }

    @Override
    public ListenableFuture getViewSignals(Context context, View viewingView, Activity activity) {
        Provider3 googleQueryProvider = (Provider3) signalPool.create();

        Objects.requireNonNull(context);
        googleQueryProvider.context = context;
        googleQueryProvider.view = viewingView;
        googleQueryProvider.activity = activity;
        // The label is null when deviceInfo.isEnabled() is true, and an empty string otherwise.
        googleQueryProvider.label = deviceInfo.isEnabled() ? null : "";
        // View signals are built from the context and view, not from recorded input, so this path
        // does not lock or change the InputState.
        googleQueryProvider.signals = idProvider.getViewMap(context, viewingView);
        BufferBuilder bufferBuilder = BufferMessage.newBuilder();

        Objects.requireNonNull(bufferBuilder);
        googleQueryProvider.settings = bufferBuilder;
        googleQueryProvider.type = SignalType.VIEW;

        FutureFactory2 googleQueryHttpRequester =
                (FutureFactory2) ((FutureFactoryProvider) googleQueryProvider.getProvided().listener).get();

        return googleQueryHttpRequester.build();
    }
}
