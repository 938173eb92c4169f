/*
 * Declares the contract for a web-backed view. It combines the extended interfaces with lifecycle
 * calls, URL and inline-data loading, and view geometry queries. It also pairs setters and getters
 * for collaborators such as the service holder, web client, bridge, overlays, video sink and
 * listener. It holds no code or state, so call order and behaviour are set by implementations.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzn;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

/**
 * Implementations must supply these declarations together with every method of the six extended
 * interfaces.
 */
public interface AdWebView extends zza, Cacheable, Renderable, Loadable, Scrollable, zzn {
    void onAttach();

    void setServiceHolder(ServiceHolder serviceHolder);

    void showOverlay(zzc overlayInfo, boolean fromClick, boolean fromTouch, String message);

    Event getEvent();

    void sendEvent(String name, String data, boolean isSecure, int port, boolean allowLocal);

    void onDetach();

    void setVideoSink(VideoCommandSink sink);

    void setOverlayHandler(Overlay overlay);

    void reset();

    boolean isDestroyed();

    String getRequestId();

    void setInteractive(boolean interactive);

    /**
     * Returns a raw ListenableFuture, so the result type is unchecked at compile time and callers
     * must cast what it yields.
     */
    ListenableFuture loadAsync();

    void setListener(Listener listener);

    CacheStorage getCacheStorage();

    void resetState();

    void setWebClient(WebClient client);

    void setBridge(Bridge bridge);

    void dispose();

    Bridge getBridge();

    void setCookie(String url, String value);

    void prepare();

    void setState(int state);

    void configure(int depth, boolean cancellable, boolean hasParent);

    boolean isPaused();

    void setTimeout(long timeoutTimestamp, boolean enabled);

    WebClient getWebClient();

    void addScript(String name, Script script);

    void removeScript(String name, Script script);

    /**
     * The primary overlay slot and the secondary one below hold the same type through separate
     * setter and getter pairs.
     */
    void setAdOverlay(zzm overlay);

    void finish();

    void setAllowed(boolean allowed);

    /**
     * canGoBack, goBack and destroy share their signatures with public methods of
     * android.webkit.WebView, so a WebView subclass satisfies them by inheritance.
     */
    boolean canGoBack();

    void destroy();

    /**
     * getContext through getWidth match public methods of android.view.View, which a View subclass
     * inherits to satisfy them.
     */
    Context getContext();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    void getLocationOnScreen(int[] location);

    ViewParent getParent();

    int getWidth();

    void goBack();

    void setHardwareAccelerated(boolean hardwareAccelerated);

    void clearState();

    boolean isAttachedToWindow();

    void setViewSize(ViewSize viewSize);

    Overlay getOverlayHandler();

    Context getHostContext();

    void setSecondaryAdOverlay(zzm overlay);

    /**
     * The three loading methods keep WebView's parameter lists, so inherited WebView methods can
     * serve as their implementations.
     */
    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    void postMessage(String domain, String message);

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void registerRetry(String key, RetryAction action);

    ServiceHolder getServiceHolder();

    /**
     * onPause and onResume also match WebView's methods of the same name.
     */
    void onPause();

    void onResume();

    void setTransparent(boolean transparent);

    void setProgress(int progress);

    boolean isVisible();

    void setBackgroundColor(int color);

    /**
     * These two listener setters match View and the next two client setters match WebView.
     */
    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    void setOrientation(int orientation, boolean applyImmediately);

    void setRequestParams(Request request, Params params);

    void setTextZoom(int textZoom);

    boolean isClosed();

    Params getParams();

    void setHidden(boolean hidden);

    CallbackInvoker createInvoker(String name);

    void updateState(boolean local, int priority, String message, boolean immediate, boolean cancellable);

    boolean checkFlag(int flag, boolean value);

    zzm getAdOverlay();

    void setHostContext(Context context);

    void addCallback(String name, CallbackInvoker invoker);

    Request getRequest();

    WebView getWebView();

    View getAdView();

    /**
     * Raw ArrayList whose element type is not declared.
     */
    ArrayList getHistory();

    void refresh();

    zzm getSecondaryAdOverlay();

    VideoCommandSink getVideoSink();

    Gesture getGesture();

    boolean isLoaded();

    MediationBridge getMediationBridge();

    boolean isReady();

    ViewSize getViewSize();

    Frame getFrame();

    Activity getActivity();

    /**
     * Spelled out in full because the simple name zza already refers to the imported client
     * interface.
     */
    com.google.android.gms.ads.internal.zza getAdManager();

    void release();

    String getAdUnitId();

    String getContent();

    int getDepth();

    Config getConfig();

    VersionInfoParcel getVersionInfo();

    void setMode(int mode);

    int getRequestedWidth();

    int getRequestedHeight();

    void notifyShown();
}
