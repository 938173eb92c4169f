/*
 * Packs many small one-argument callbacks into a single Function1 type. Each instance holds a case
 * number and one captured object. invoke casts the captured object and its argument to the types
 * that case expects, then runs that case's body. Across the cases, the bodies load stored events,
 * write report headers, apply service events, tile an image over a canvas, set up channels, finish
 * or close ads, parse VAST nodes, wrap views in a FrameLayout, and report show errors. Passing a
 * captured object of the wrong type for its index makes the cast in invoke throw
 * ClassCastException.
 */
package com.moloco.sdk.acm.db;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.login.VD0OBCt286kH;
import com.moloco.sdk.common_adapter_internal.AdapterConfig;
import com.moloco.sdk.internal.error.crash.data.network.CrashReport;
import com.moloco.sdk.internal.publisher.TimeProvider;
import com.moloco.sdk.publisher.PublisherCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdShowListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdShowListenerHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRenderLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdShowHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.MraidAdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.ClickAction;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRef;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.RenderState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InstallEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.CountdownTimer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastParser;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearRenderLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.BlurSource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeFrameView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.LinearFreezeKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.MraidAdContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.Action;
import unnamed.ActivityRef;
import unnamed.AngleCalc;
import unnamed.AtomicValue;
import unnamed.CancellableTaskGroup;
import unnamed.ChannelBuffer;
import unnamed.ChannelConfig;
import unnamed.CoroutineLauncher;
import unnamed.Counter;
import unnamed.DispatcherHolder;
import unnamed.DrawFlags;
import unnamed.FlagHolder;
import unnamed.ImageSource;
import unnamed.LoadContinuation;
import unnamed.MiscUtils;
import unnamed.PairHandler;
import unnamed.ReportWriter;
import unnamed.ReportWriterUtils;
import unnamed.TileCanvas;

/**
 * Shared Function1 implementation; the case index selects which lambda body runs
 * on the captured value.
 */
public final class DispatchingFunction1 implements Function1 {
    /**
     * Picks the branch that invoke runs; 0 to 16 have their own branches, and any other value
     * falls to the default branch, which expects an AdShowHost.
     */
    public final int caseIndex;
    /**
     * The one value the selected body works on; its runtime type must match the cast in that case,
     * or invoke throws ClassCastException.
     */
    public final Object captured;

    public DispatchingFunction1(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Fixes the index at 12 so that invoke parses nodes with this config; the VastParser argument
     * is not stored because parse is called statically.
     */
    public DispatchingFunction1(VastParser vastParser, AdapterConfig config) {
        this(12, config);
    }

    @Override
    public final Object invoke(Object p1) {
        // Each case returns Unit.INSTANCE except those that return a computed or captured object
        // (0, 3, 12, 13, 14, 16).
        switch(this.caseIndex) {
            case 0 : {
                StoredEventsSource source = (StoredEventsSource)captured;
                LoadContinuation continuation = (LoadContinuation)p1;
                // Returns loadStoredEvents' result unchanged, so callers see exactly what that
                // function yields for this continuation.
                return LinearFreezeKt.loadStoredEvents(source, continuation);
            }
            case 1 : {
                String header = (String)captured;
                ReportWriter it = (ReportWriter)p1;
                // The same header is first attached and then recorded on the writer, in that
                // order.
                ReportWriterUtils.attach(it, header);
                ReportWriterUtils.record(it, header);
                return Unit.INSTANCE;
            }
            case 2 : {
                RenderState renderState = (RenderState)captured;
                ServiceEvent it = (ServiceEvent)p1;
                renderState.apply(it);
                return Unit.INSTANCE;
            }
            case 3 : {
                TimeProvider timeProvider = (TimeProvider)captured;
                // The Long argument is unboxed but never used, so a null argument still fails here
                // even though the result ignores it.
                long it = ((Long)p1).longValue();
                // The holder depends only on the provider's clock at call time, so two calls made
                // at different times give different values.
                long ms = timeProvider.clock.now();
                return new DispatcherHolder(ms);
            }
            case 4 : {
                ImageSource img = (ImageSource)captured;
                TileCanvas repeatTiles = (TileCanvas)p1;
                // The image is tiled from the origin in steps of its own width and height until
                // each coordinate reaches the canvas extent; a 100x50 bitmap on 250x120 bounds
                // draws at x = 0, 100, 200 and y = 0, 50, 100, which is 9 tiles, the last row and
                // column spilling past the edge.
                float w = (float)img.bitmap.getWidth();
                float h = (float)img.bitmap.getHeight();
                float r = AngleCalc.extentX(repeatTiles.bounds());
                float b = AngleCalc.extentY(repeatTiles.bounds());
                float x = 0f;
                while (x < r) {
                    float y = 0f;
                    while (y < b) {
                        repeatTiles.drawImage(img, MiscUtils.packTwoFloats(x, y), DrawFlags.DEFAULT);
                        y += h;
                    }
                    x += w;
                }
                return Unit.INSTANCE;
            }
            case 5 : {
                MraidAdRenderer renderer = (MraidAdRenderer)captured;
                String it = (String)p1;
                MraidState state = renderer.state;
                LinearRenderLambda.INSTANCE.getClass();
                // The click-through coroutine is launched in the state's scope before the inline
                // install handler is called, so the click is reported even when no handler is set.
                CoroutineLauncher.launch(state.scope, null, null, new AdRenderLambda(state, ClickAction.ClickThrough, null, 6), 3);
                InlineInstallHandler inlineInstallHandler = state.inlineInstallHandler;
                // The install handler is optional; without one, the string argument is only used
                // by this null check path and ignored.
                if (inlineInstallHandler != null) {
                    inlineInstallHandler.onInstall(it);
                }
                return Unit.INSTANCE;
            }
            case 6 : {
                CrashReport crashReport = (CrashReport)captured;
                ChannelConfig channelConfig = (ChannelConfig)p1;
                // Sets up the channel with a pair handler wrapping a PublisherCallback of kind 3,
                // an enabled flag, a fresh buffer of capacity 10, and a callback bound to the
                // crash report.
                PublisherCallback block = new PublisherCallback(3);
                channelConfig.pairHandler = new PairHandler(0, block);
                channelConfig.flag = new FlagHolder(true);
                ChannelBuffer buffer = new ChannelBuffer();
                channelConfig.capacity = 10;
                channelConfig.buffer = buffer;
                channelConfig.callback = new PublisherCallback(4, crashReport);
                return Unit.INSTANCE;
            }
            case 7 : {
                VD0OBCt286kH callback = (VD0OBCt286kH)captured;
                ChannelConfig channelConfig = (ChannelConfig)p1;
                // Same channel setup as case 6, but with PublisherCallback kinds 5 and 6 and the
                // captured callback object in place of a crash report.
                PublisherCallback block = new PublisherCallback(5);
                channelConfig.pairHandler = new PairHandler(0, block);
                channelConfig.flag = new FlagHolder(true);
                ChannelBuffer buffer = new ChannelBuffer();
                channelConfig.capacity = 10;
                channelConfig.buffer = buffer;
                channelConfig.callback = new PublisherCallback(6, callback);
                return Unit.INSTANCE;
            }
            case 8 : {
                MraidAdContainer container = (MraidAdContainer)captured;
                CancellableTaskGroup it = (CancellableTaskGroup)p1;
                ActivityRef companion = MraidActivity.Companion;
                // The listener fires only while the container's state holder reads true; the task
                // group argument is not used.
                if (((Boolean)container.stateHolder.getValue()).booleanValue()) {
                    container.listener.invoke();
                }
                return Unit.INSTANCE;
            }
            case 9 : {
                CountdownTimer timer = (CountdownTimer)captured;
                CancellableTaskGroup it = (CancellableTaskGroup)p1;
                StaticRef companion = StaticAdActivity.Companion;
                // The finish action runs only if the timer's atomic finished value is true, so
                // calling this before the countdown ends does nothing.
                if (((Boolean)((AtomicValue)timer.finished).getValue()).booleanValue()) {
                    ((Action)timer.onFinished).invoke();
                }
                return Unit.INSTANCE;
            }
            case 10 : {
                Function1 onEvent = (Function1)captured;
                InstallEvent it = (InstallEvent)p1;
                // Forwards the install event and returns Unit whatever onEvent itself returns.
                onEvent.invoke(it);
                return Unit.INSTANCE;
            }
            case 11 : {
                VastAd vastAd = (VastAd)captured;
                CancellableTaskGroup it = (CancellableTaskGroup)p1;
                ActivityRef companion = VastActivity.Companion;
                // Closes the captured ad whenever this runs; the task group argument is ignored.
                vastAd.close();
                return Unit.INSTANCE;
            }
            case 12 : {
                AdapterConfig it = (AdapterConfig)captured;
                List xmlNodes = (List)p1;
                // The captured config is passed to VastParser.parse alongside the node list, and
                // parse's result is returned as is.
                return VastParser.parse(xmlNodes, it);
            }
            case 13 : {
                View view = (View)captured;
                Context it = (Context)p1;
                FrameLayout frameLayout = new FrameLayout(it);
                // -1 is MATCH_PARENT for both width and height, so the captured view fills the new
                // frame; Android's addView throws IllegalStateException if the view already has a
                // parent.
                frameLayout.addView(view, new ViewGroup.LayoutParams(-1, -1));
                return frameLayout;
            }
            case 14 : {
                BlurSource blur = (BlurSource)captured;
                Context it = (Context)p1;
                // The context is ignored and the same prebuilt blur source is returned on every
                // call.
                return blur;
            }
            case 15 : {
                LinearViewModel viewModel = (LinearViewModel)captured;
                boolean it = ((Boolean)p1).booleanValue();
                if (it) {
                    Counter counter = viewModel.counter;
                    // unsigned comparison: emit only when count > 0 as an unsigned int
                    if (Integer.compare(counter.count ^ 0x80000000, Integer.MIN_VALUE) > 0) {
                        // The mask widens the int to its unsigned value as a long, so a count of
                        // -1 is emitted as 4294967295, while a count of 0 is skipped by the check
                        // above.
                        counter.emit(counter.count & 0xffffffffL);
                    }
                } else {
                    // When false, the view model is stopped instead, whatever the counter holds.
                    viewModel.stop();
                }
                return Unit.INSTANCE;
            }
            case 16 : {
                FreezeFrameView freezeFrameView = (FreezeFrameView)captured;
                Context it = (Context)p1;
                // As in case 14, the context is unused and the same captured view is returned
                // every time.
                return freezeFrameView;
            }
            default : {
                // The captured object must be an AdShowHost; the error is converted to a show
                // error and passed on.
                AdShowListenerHolder host = (AdShowHost)captured;
                AdError error = (AdError)p1;
                AdShowListener adShowListener = host.getAdShowListener();
                // With no listener registered, the error is dropped without being reported.
                if (adShowListener != null) {
                    adShowListener.onShowError(LinearFreezeKt.toShowError(error));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
