/*
 * Runs a companion ad and builds its web view, through two constructors that fill the same untyped
 * fields with different objects. The first constructor sets up a coroutine scope, a buffered state
 * holder, a click and tracking event tracker, an event flow and a view-state flow, then starts a
 * render coroutine at once. sendEvent, handleInstall and destroy all work through that scope and
 * state. The second constructor only stores web view parts in the fields, and createWebView casts
 * them back to those types to assemble a wrapped AdWebView.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import android.content.Context;
import android.content.res.Resources;
import android.net.TrafficStats;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzn;
import com.google.android.gms.ads.internal.zzt;
import com.moloco.sdk.internal.ilrd.CompanionEventTracker;
import com.moloco.sdk.internal.services.events.EventEntity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererComponent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRenderLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ResourceProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.RenderState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.MediaConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.MediaConfigProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.CompanionData;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DpSize;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdFormatInfo;
import unnamed.AdMonitor;
import unnamed.AdRequestInfo;
import unnamed.AdResponseInfo;
import unnamed.AdWebView;
import unnamed.AdWebViewSettings;
import unnamed.AdWebViewWrapper;
import unnamed.AtomicValue;
import unnamed.BufferedStateHolder;
import unnamed.ClickSignalsProvider;
import unnamed.ClientOptions;
import unnamed.ContainerScope;
import unnamed.CoroutineErrorHandler;
import unnamed.CoroutineKt;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.DefaultContext;
import unnamed.Dispatcher;
import unnamed.DispatcherProvider;
import unnamed.ElementState;
import unnamed.MetricsSource;
import unnamed.MutableStateFlowKt;
import unnamed.PackedOffsets;
import unnamed.SharedFlowFactory;
import unnamed.SupportWebChromeClient;
import unnamed.WebViewCallbacks;
import unnamed.WebViewContext;
import unnamed.WebViewFactory;
import unnamed.WebViewMetrics;

public final class CompanionAdPresenter implements CompanionPresenter, AdRendererComponent, WebViewFactory {
	public final Context context;
	/**
	 * Holds the CompanionData in the presenter role, or the web view settings in the factory role;
	 * handleInstall and createWebView each cast it to the type they expect.
	 */
	public final Object adData;
	public final Object adEventsReporter;
	public final boolean isSkippable;
	public final boolean hasClickThrough;
	public final Object resourceProvider;
	public final Object inlineInstallHandler;
	public final Object scope;
	public final Object stateHolder;
	/**
	 * Left non-final, unlike its neighbours; the presenter constructor fills it with the derived
	 * dp size.
	 */
	public Object viewSize;
	public final Object eventTracker;
	public final Object mutableEvents;
	public final Object events;
	/**
	 * Still null when the presenter constructor reads it, so the view-state flow starts at null;
	 * destroy also resets it to null after destroying any ad.
	 */
	public Object currentAd;
	public final Object mutableViewState;
	public final Object viewState;

	/**
	 * capacity sizes the BufferedStateHolder, which shares this instance's scope and is later read
	 * by getState and cleared by reset.
	 */
	public CompanionAdPresenter(CompanionData companionData, int capacity, Context context, EventEntity eventsReporter,
			ResourceProvider resourceProvider, boolean isSkippable, InlineInstallHandler inlineInstallHandler) {
		this.adData = companionData;
		this.context = context;
		this.adEventsReporter = eventsReporter;
		this.resourceProvider = resourceProvider;
		this.isSkippable = isSkippable;
		this.inlineInstallHandler = inlineInstallHandler;
		Dispatcher dispatcher = DispatcherProvider.dispatcher;
		// The scope must exist before the state holder and the tracker coroutines, since both are
		// bound to it.
		this.scope = CoroutineKt.createScope(DefaultContext.INSTANCE);
		this.stateHolder = new BufferedStateHolder((CoroutineScope) this.scope, capacity);
		// Example: a packed width of 300 px on a display with density 2.0 gives 150 dp; the
		// density comes from the system resources, not from the given context.
		long packedSize = PackedOffsets.DEFAULT;
		// Convert the pixel dimensions to dp
		float widthDp = (int) PackedOffsets.getWidth(packedSize)
				/ Resources.getSystem().getDisplayMetrics().density;
		float heightDp = (int) PackedOffsets.getHeight(packedSize)
				/ Resources.getSystem().getDisplayMetrics().density;
		this.viewSize = new DpSize(widthDp, heightDp);
		List trackingUrls = companionData.trackingUrls;
		ArrayList clickTrackingUrls = companionData.clickTrackingUrls;
		RenderState renderState = new RenderState();
		MediaConfig mediaConfig = MediaConfigProvider.getMediaConfig();
		// The tracker combines the reporter, the companion's tracking and click URLs, a fresh
		// RenderState and the shared media config, and handleInstall reports clicks to it.
		CompanionEventTracker tracker = new CompanionEventTracker();
		tracker.eventsReporter = eventsReporter;
		tracker.trackingUrls = trackingUrls;
		tracker.clickTrackingUrls = clickTrackingUrls;
		tracker.renderState = renderState;
		tracker.mediaConfig = mediaConfig;
		this.eventTracker = tracker;
		this.mutableEvents = SharedFlowFactory.create(0, 0, 7);
		// events exposes the same flow object that sendEvent's coroutines write to.
		this.events = this.mutableEvents;
		// A companion with no click-through URL gets false here, and handleInstall then does
		// nothing.
		this.hasClickThrough = companionData.clickThroughUrl != null;
		AdConfig ad = (AdConfig) this.currentAd;
		this.mutableViewState = MutableStateFlowKt.create(ad != null ? ad.state : null);
		this.viewState = this.mutableViewState;
		// Starts the render work as soon as the presenter is built; destroy cancels this scope.
		CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, new AdRenderLambda(this, null, 18), 3);
	}

	/**
	 * Each call launches its own coroutine in the shared scope and returns that launch's handle.
	 */
	public CoroutineErrorHandler sendEvent(CompanionEvent event) {
		return CoroutineLauncher.launch((ContainerScope) scope, null, null, new AdRenderLambda(this, event, null, 19), 3);
	}

	@Override
	public void destroy() {
		// The scope is cancelled before the ad is destroyed and the fields are cleared.
		CoroutineKt.cancel((ContainerScope) scope, null);
		AdConfig ad = (AdConfig) currentAd;
		if (ad != null) {
			ad.destroy();
		}
		currentAd = null;
		((AtomicValue) mutableViewState).setValue(null);
	}

	@Override
	public ElementState getState() {
		// Reports whatever state the buffered holder currently keeps; reset clears that buffer.
		return (MetricsSource) ((BufferedStateHolder) stateHolder).state;
	}

	@Override
	public void reset() {
		((BufferedStateHolder) stateHolder).reset();
	}

	/**
	 * With a click-through URL, the click is tracked with the given size, a ClickEvent is emitted,
	 * and only then is the URL passed to the inline install handler.
	 */
	public void handleInstall(DpSize size) {
		String clickThroughUrl = ((CompanionData) adData).clickThroughUrl;
		if (clickThroughUrl != null) {
			((CompanionEventTracker) eventTracker).trackClick(size);
			sendEvent(ClickEvent.INSTANCE);
			((InlineInstallHandler) inlineInstallHandler).handle(clickThroughUrl);
		}
	}

	@Override
	public Object createWebView() {
		// Each field is cast back to the type that the second constructor stored in it, so this
		// factory expects an instance built through that constructor.
		AdWebViewSettings settings = (AdWebViewSettings) adData;
		String content = (String) adEventsReporter;
		boolean isSkippable = this.isSkippable;
		boolean hasClickThrough = this.hasClickThrough;
		ClientOptions options = (ClientOptions) viewState;
		WebViewCallbacks callbacks = (WebViewCallbacks) mutableViewState;
		zzn zznInstance = (zzn) stateHolder;
		zza zzaInstance = (zza) viewSize;
		AdMonitor monitor = (AdMonitor) eventTracker;
		AdFormatInfo formatInfo = (AdFormatInfo) mutableEvents;
		AdResponseInfo responseInfo = (AdResponseInfo) events;
		AdRequestInfo requestInfo = (AdRequestInfo) currentAd;
		ClickSignalsProvider signalsProvider = (ClickSignalsProvider) resourceProvider;
		WebViewMetrics metrics = (WebViewMetrics) inlineInstallHandler;
		VersionInfoParcel versionInfo = (VersionInfoParcel) scope;
		Context context = this.context;
		AdWebViewWrapper wrapper;
		try {
			// Tag the web view's network traffic for this thread
			TrafficStats.setThreadStatsTag(264);
			int instanceCounter = AdWebView.instanceCounter;
			// The web view receives a wrapping context whose base is the given context.
			WebViewContext webViewContext = new WebViewContext(context);
			webViewContext.setBaseContext(context);
			AdWebView webView = new AdWebView(webViewContext, settings, content, isSkippable, signalsProvider, metrics,
					versionInfo, zznInstance, zzaInstance, monitor, formatInfo, responseInfo, requestInfo);
			wrapper = new AdWebViewWrapper(webView, callbacks);
			// The web view client is built from the wrapper, the monitor, the click-through flag
			// and the client options; the chrome client wraps the same wrapper.
			wrapper.setWebViewClient(zzt.zzf().zzb(wrapper, monitor, hasClickThrough, options));
			wrapper.setWebChromeClient(new SupportWebChromeClient(wrapper));
		} finally {
			// Runs even when building the view throws, so later traffic on this thread is not left
			// tagged.
			TrafficStats.clearThreadStatsTag();
		}
		return wrapper;
	}

	/**
	 * Stores each argument in a field by position, with no checks, for createWebView to read back.
	 */
	public CompanionAdPresenter(Context context, AdWebViewSettings settings, String content, boolean isSkippable,
			boolean hasClickThrough, ClickSignalsProvider signalsProvider, WebViewMetrics metrics,
			VersionInfoParcel versionInfo, zzn zznInstance, zza zzaInstance, AdMonitor monitor,
			AdFormatInfo formatInfo, AdResponseInfo responseInfo, AdRequestInfo requestInfo,
			WebViewCallbacks callbacks, ClientOptions options) {
		this.context = context;
		this.adData = settings;
		this.adEventsReporter = content;
		this.isSkippable = isSkippable;
		this.hasClickThrough = hasClickThrough;
		this.resourceProvider = signalsProvider;
		this.inlineInstallHandler = metrics;
		this.scope = versionInfo;
		this.stateHolder = zznInstance;
		this.viewSize = zzaInstance;
		this.eventTracker = monitor;
		this.mutableEvents = formatInfo;
		this.events = responseInfo;
		this.currentAd = requestInfo;
		this.mutableViewState = callbacks;
		this.viewState = options;
	}
}
