/*
 * Loads a native ad's requested icon, image and video assets, places a media view and an icon into
 * host views, adds an optional watermark, and handles clicks. loadAssets builds a MediaLoader from
 * the request parameters. It queues one task for each requested video source and sends the tasks
 * to a shared executor. The getters read URLs from mediaData and return null until it is set. A
 * click shows a progress dialog with a five-second timeout while the click URL is passed to
 * ImageLoader, and dismissProgress tears both down. releaseViews and onDestroy detach listeners,
 * stop timers, drop views and destroy image data, logging any failure instead of throwing it.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import io.bidmachine.AdObjectImpl;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.MediaAssetType;
import io.bidmachine.RendererConfiguration;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NativeAdObject extends AdObjectImpl
    implements NativeAdContent, VideoAdSource, ClickableAd, View.OnClickListener {

  // views with click listeners, keyed by their container
  public static final WeakHashMap clickListenerMap = new WeakHashMap<>(3);

  public final ElementaryStreamListener logTag = new ElementaryStreamListener("NativeAdObject", 19);
  /**
   * onDestroy casts the value this holds to StreamUrlResolver and launches a block on its scope.
   * get must therefore return that type, or the finally block in onDestroy throws
   * ClassCastException.
   */
  public final ObjectRef resultRef;

  public ViewGroup container;
  public NativeMediaView mediaView;
  public WatermarkView watermarkView;
  public ProgressDialog progressDialog;
  /**
   * The handler and timeoutTask are set together in onClicked and cleared together in
   * dismissProgress, which acts only when both are non-null.
   */
  public Handler timeoutHandler;
  public TimeoutTask timeoutTask;
  public LayoutSizeSyncListener layoutSizeListener;

  public ViewabilityHolder viewabilityHolder;

  public MediaData mediaData;
  public AssetUrl imageUrl;
  public Uri uri;
  public AdRequestParams adParams;
  public ImageDataImpl iconData;
  public ImageDataImpl imageData;

  public NativeAdObject(ContextProvider provider, AdProcessCallback callback,
      AdRequestWrapper request, AdSettings settings, AdInfo info) {
    super(provider, callback, request, settings, info);
    this.resultRef = new ObjectRef(new AdapterCallback(26, provider));
  }

  // collects the load tasks for the requested assets and runs them
  public static void loadAssets(
      NativeAdObject nativeAd, Context context, MediaData mediaData) {
    ElementaryStreamListener logTag = nativeAd.logTag;
    NativeAdRequestParameters requestParameters =
        (NativeAdRequestParameters) ((AdRequestWrapper) nativeAd.getAdRequest()).getAdRequestParameters();
    MediaLoader loader = new MediaLoader(
        context,
        logTag,
        requestParameters,
        nativeAd.getAdProcessCallback(),
        mediaData,
        nativeAd
    );

    // The same lazily created FrameSource is handed to whichever video task gets queued.
    LazyValue2 lazySource = (LazyValue2) loader.lazyValue;
    CopyOnWriteArrayList tasks = (CopyOnWriteArrayList) loader.tasks;

    String videoUrl = mediaData.videoUrl;
    String fallbackUrl = mediaData.fallbackUrl;

    if (requestParameters.containsAssetType(MediaAssetType.Icon)) {
      loader.register(mediaData.iconUrl, new UriCallback(loader, 0));
    }

    if (requestParameters.containsAssetType(MediaAssetType.Image)) {
      loader.register(mediaData.imageUrl, new UriCallback(loader, 1));
    }

    // A non-empty videoUrl always wins. fallbackUrl is used only when videoUrl is null or empty.
    // If both are empty, no video task is added even though video was requested.
    if (requestParameters.containsAssetType(MediaAssetType.Video)) {
      if (videoUrl == null || videoUrl.length() == 0) {
        // no video url: load from the fallback url
        if (fallbackUrl != null && fallbackUrl.length() != 0) {
          TaggedHolder callback = new TaggedHolder(1, loader, context);
          FrameSource videoSource = (FrameSource) lazySource.getValue();
          tasks.add(new FallbackVideoLoadTask(context, logTag, videoSource, callback, fallbackUrl));
        }
      } else {
        AdConfig4 videoCallback = new AdConfig4(2, loader, context);
        FrameSource videoSource = (FrameSource) lazySource.getValue();
        tasks.add(new VideoLoadTask(logTag, videoSource, videoCallback, videoUrl));
      }
    }

    // With an empty task list nothing would run, so the loader is finished at once. Otherwise
    // every queued task is submitted to the shared executor.
    if (tasks.isEmpty()) {
      loader.finish();
    } else {
      Iterator iterator = tasks.iterator();
      while (iterator.hasNext()) {
        Runnable nextAssetTask = (Runnable) iterator.next();
        TaskExecutor.getExecutor().execute(nextAssetTask);
      }
    }
  }

  /**
   * The dialog is dismissed and its reference cleared only while it is showing; a dialog that
   * exists but is hidden keeps its reference.
   */
  public static void dismissProgress(NativeAdObject nativeAdObject) {
    if (nativeAdObject.progressDialog != null && nativeAdObject.progressDialog.isShowing()) {
      nativeAdObject.progressDialog.dismiss();
      nativeAdObject.progressDialog = null;
    }
    // task & handler
    if (nativeAdObject.timeoutTask != null && nativeAdObject.timeoutHandler != null) {

      // Removing the callbacks stops a pending TimeoutTask from firing after the dialog has
      // already been dismissed.
      nativeAdObject.timeoutHandler.removeCallbacks(nativeAdObject.timeoutTask);
      nativeAdObject.timeoutHandler = null;
      nativeAdObject.timeoutTask = null;
    }
  }

  /**
   * Does nothing if the container has no entry. Otherwise it clears the listener on every view
   * still reachable in the inner map, skipping collected keys, and then drops the container's
   * entry.
   */
  public static void clearClickListeners(ViewGroup container) {
    Object o = clickListenerMap.get(container);
    if (o != null) {
      WeakHashMap listeners = (WeakHashMap) o;
      Iterator entries = ((Set) listeners.entrySet()).iterator();
      while (entries.hasNext()) {
        Map.Entry entry = (Map.Entry) entries.next();
        if (entry != null) {
          if (entry.getKey() != null) {
            ((View) entry.getKey()).setOnClickListener(null);
          }
        }
      }
      clickListenerMap.remove(container);
    }
  }

  @Override
  public final ImageAsset getImageAsset() {
    MediaData mediaData = this.mediaData;
    if (mediaData != null) {
      return mediaData.imageAsset;
    }
    return null;
  }

  @Override
  public final String getVideoFallbackUrl() {
    MediaData mediaData = this.mediaData;
    if (mediaData != null) {
      return mediaData.fallbackUrl;
    }
    return null;
  }

  @Override
  public final String getVideoUrl() {
    MediaData mediaData = this.mediaData;
    if (mediaData != null) {
      return mediaData.videoUrl;
    }
    return null;
  }

  /**
   * The steps run in this order: stop the viewability tracker, detach the container's layout and
   * click listeners, cancel the media view's timer, detach the viewability layout listener and
   * close its holder, then close the watermark. One try covers all of them, so an exception is
   * logged and every later step is skipped.
   */
  public final void releaseViews() {
    try {
      stopViewabilityTracker();

      ViewGroup container = this.container;
      if (container != null) {
        LayoutSizeSyncListener layoutSizeListener = this.layoutSizeListener;
        if (layoutSizeListener != null) {
          container.removeOnLayoutChangeListener(layoutSizeListener);
          this.layoutSizeListener = null;
        }
        NativeAdObject.clearClickListeners(this.container);
        this.container = null;
      }

      NativeMediaView mediaView = this.mediaView;
      if (mediaView != null) {
        Timer timer = mediaView.timer;
        if (timer != null) {
          timer.cancel();
        }
        mediaView.timer = null;
        // The media view is passed to a MediaViewRunnable on a new thread before the field is
        // cleared, so that work runs apart from this method.
        new Thread(new MediaViewRunnable(this.mediaView, 1)).start();
        this.mediaView = null;
      }

      ViewabilityHolder viewabilityHolder = this.viewabilityHolder;
      if (viewabilityHolder != null) {
        ViewLayoutListener layoutListener = viewabilityHolder.layoutListener;
        if (layoutListener != null) {
          // The view behind this reference may already be gone. The listener is removed only from
          // a view that is still reachable.
          Reference viewRef = layoutListener.viewRef;
          if (viewRef != null) {
            View view = (View) viewRef.get();
            if (view != null) {
              view.removeOnLayoutChangeListener(layoutListener);
            }
          }
        }
        viewabilityHolder.layoutListener = null;
        FlowUtils.closeQuietly(viewabilityHolder);
        this.viewabilityHolder = null;
      }

      WatermarkView watermarkView = this.watermarkView;
      if (watermarkView != null) {
        FlowUtils.closeQuietly(watermarkView);
        this.watermarkView = null;
      }
      return;
    } catch (Throwable e) {
      ErrorReporter.instance.logError(logTag, e);
    }
  }

  /**
   * Any previous listener and watermark are removed first, so repeated calls leave at most one
   * watermark. The old listener is removed from the container passed in here, not from the stored
   * container. A new watermark is added only when rc is non-null and yields a drawable.
   */
  public final void showWatermark(ViewGroup container, RendererConfiguration rc) {
    // already exist -> remove, close
    LayoutSizeSyncListener layoutSizeListener = this.layoutSizeListener;
    if (layoutSizeListener != null) {
      container.removeOnLayoutChangeListener(layoutSizeListener);
      this.layoutSizeListener = null;
    }

    WatermarkView oldWatermark = this.watermarkView;
    if (oldWatermark != null) {
      FlowUtils.closeQuietly(oldWatermark);
      this.watermarkView = null;
    }

    if (rc != null) {
      Drawable watermarkDrawable = rc.getWatermarkDrawable(getApplicationContext());
      if (watermarkDrawable != null) {
        WatermarkView newWatermark = new WatermarkView(container.getContext().getApplicationContext());
        newWatermark.setLayoutParams(Assertions.createLayoutParams());
        newWatermark.setWatermark(watermarkDrawable);
        this.watermarkView = newWatermark;
        this.layoutSizeListener = new LayoutSizeSyncListener(newWatermark);
        container.addOnLayoutChangeListener(this.layoutSizeListener);
        container.addView(newWatermark);
      }
    }
  }

  @Override
  public final void onClick(View view) {
    AdProcessCallback adProcessCallback = getAdProcessCallback();
    // Any view using this object as its listener reports the click with both arguments null.
    adProcessCallback.processClicked(null, null);
  }

  @Override
  public final Boolean onClicked() {

    super.onClicked();
    String url = mediaData != null ? mediaData.clickUrl : null;
    if (TextUtils.isEmpty(url)) {
      return Boolean.FALSE;
    } else {

      Activity activity = getActivity();

      if (this.container != null) {
        if (this.progressDialog == null || !progressDialog.isShowing()) {
          Handler mainHandler = MainThread.handler;
          if (activity != null
              && activity.getWindow() != null
              && activity.getWindow().isActive()
              && activity.getWindow().getDecorView().getWindowToken() != null) {

            // A new attach-state listener is added each time a dialog is shown.
            this.container.addOnAttachStateChangeListener(new AttachStateListener(3, this));
            progressDialog = ProgressDialog.show(activity, "", "Loading...");
            progressDialog.setProgressStyle(0);
            progressDialog.setCancelable(false);
            timeoutTask = new TimeoutTask(26, this);
            timeoutHandler = new Handler(Looper.getMainLooper());
            // For example, if dismissProgress has not run within 5000 ms, TimeoutTask runs on the
            // main looper.
            timeoutHandler.postDelayed(timeoutTask, 5000L);
          }
        }
      }

      // The click URL is loaded whether or not a dialog could be shown.
      ImageLoader.loadImage(
          getApplicationContext(),
          url,
          new ObjectHolder(14, this)
      );

      return Boolean.TRUE;
    }
  }

  @Override
  public final void onDestroy() {
    ObjectRef resultRef = this.resultRef;
    ElementaryStreamListener logTag = this.logTag;

    try {
      super.onDestroy();
      this.releaseViews();
      if (this.iconData != null) {
        this.iconData.destroy();
      }
      if (this.imageData != null) {
        this.imageData.destroy();
      }

      this.iconData = null;
      this.imageData = null;

    } catch (Throwable e) {
      ErrorReporter.instance.logError(logTag, e);
    } finally {
      StreamUrlResolver streamResolver = (StreamUrlResolver) (FrameSource) resultRef.get();
      CoroutineLauncher.launch(streamResolver.scope, null, null,
          new DebugLogBlock(streamResolver, logTag, null, 26), 3);
    }
  }

  @Override
  public final NamesProvider createUnifiedCallback(AdProcessCallback callback) {
    return new UnifiedCallback(this, callback);
  }

  /**
   * Does nothing for a null container. The media view is bound to this object only when image or
   * video assets were requested; otherwise it is added unbound.
   */
  public final void renderMedia(FrameContainer frameContainer) {
    NativeMediaView nativeMediaView;
    RelativeLayout.LayoutParams layoutParams;
    if (frameContainer == null) {
      return;
    }

    Context context = frameContainer.getContext();

    nativeMediaView = new NativeMediaView(context);
    nativeMediaView.setId(200);
    NativeAdRequestParameters requestParams =
        (NativeAdRequestParameters) ((AdRequestWrapper) getAdRequest()).getAdRequestParameters();
    if (requestParams.containsAssetType(MediaAssetType.Image) || requestParams.containsAssetType(MediaAssetType.Video)) {
      nativeMediaView.setNativeAdObject(this);
    }

    mediaView = nativeMediaView;

    // -1 by -1 is MATCH_PARENT in both directions. Rule 13 with -1 is CENTER_IN_PARENT set to
    // true.
    layoutParams = new RelativeLayout.LayoutParams(-1, -1);
    layoutParams.addRule(13, -1);

    // A failure while clearing the container's children is swallowed so the media view is still
    // added.
    try {
      frameContainer.removeAllViews();
    } catch (Throwable throwable) {
      // ignored
    }
    FlowUtils.addViewTo(2, nativeMediaView, layoutParams, frameContainer);
  }

  /**
   * An ImageView is used directly. A ViewGroup is emptied and given a new FIT_CENTER ImageView
   * with id 100. Any other view is ignored.
   */
  public final void loadIconInto(View view) {
    Context context;
    ImageView imageView;

    if (view instanceof ImageView) {
      imageView = (ImageView) view;
    } else if (view instanceof ViewGroup) {
      context = view.getContext();
      imageView = new ImageView(context);
      imageView.setId(100);
      imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      ((ViewGroup) view).removeAllViews();
      ((ViewGroup) view).addView((View) imageView, Assertions.createLayoutParams());
    } else {
      imageView = null;
    }

    if (imageView != null) {
      // The icon is loaded only once iconData exists; before that, a ViewGroup target is left
      // holding an empty ImageView.
      if (iconData != null) {
        context = imageView.getContext();
        Assertions.loadInto(context, imageView, iconData.getLocalUri(), iconData.getImage());
      }
    }
  }

}
