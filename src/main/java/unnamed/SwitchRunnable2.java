/*
 * Runs one of many small deferred tasks, picking the task by an id fixed at construction and
 * applying it to two untyped operands that each branch casts to the types it expects. The id-27
 * constructor pairs a preload error with its host, while the general constructor takes any id and
 * relies on the caller to supply matching operands, so a mismatch only surfaces as a
 * ClassCastException inside run. Ids 15 and 26 delegate to private helpers: one places a native
 * ad's attribution and main media views, the other starts a monitor schedule once and appends
 * payloads to its batch. Every id not matched by a case falls to the default branch, which binds
 * an overlay service connection.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.zza;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.util.zzbv;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbmv;
import com.google.android.gms.internal.ads.zzbyu;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchRunnable2 implements Runnable {
    /**
     * Selects the branch of run and never changes, so one instance does the same work every time
     * it is run.
     */
    public final int taskId;
    /**
     * First operand, whose runtime type must match what the chosen branch casts it to, for example
     * a NativeAdViewHelper for id 15, a MonitorTask for id 26 or a CountdownResult for ids 12 and
     * 13.
     */
    public final Object first;
    /**
     * Second operand, also cast by the branch. For id 26 it may be null, in which case only the
     * one-time start of monitoring happens and no payload is appended.
     */
    public final Object second;

    /**
     * Builds the preload-failure task (id 27); run later passes requestData to the host's preload
     * callback. The host is null-checked here, so a missing host fails at construction instead of
     * later inside run.
     */
    public SwitchRunnable2(AdHost adHost, zze requestData) {
        this.taskId = 27;
        this.first = requestData;
        Objects.requireNonNull(adHost);
        this.second = adHost;
    }

    /**
     * General constructor. Nothing is checked here: the operands must already have the types the
     * branch for id i casts to, or run throws a ClassCastException.
     */
    public SwitchRunnable2(int i, Object o, Object o2) {
        this.taskId = i;
        this.first = o;
        this.second = o2;
    }

    /**
     * Attaches the attribution view and fills the main image slot of the NativeContent in second,
     * using the helper in first. It looks for a host ViewGroup under two asset keys, reuses the
     * holder's existing attribution view or builds a rounded label-and-image view, and puts it
     * into that host or into a new full-size layout. It then queues a ViewRunnable and tries
     * primary media, secondary media, and finally a plain main-image ImageView in the first image
     * container found.
     */
    private final void addCreativeView() {
        NativeAdViewHelper nativeAdViewHelper = (NativeAdViewHelper) this.first;
        NativeContent nativeContent = (NativeContent) this.second;

        NativeAdConfig nativeAdConfig = nativeAdViewHelper.config;
        ViewGroup viewGroup = null;

        // Candidate keys searched in order; the first whose view is a ViewGroup becomes the
        // attribution host. If none is, viewGroup stays null and the fallback wrapper layout below
        // is used.
        String[] assetsNames = new String[]{"1098", "3011"};

        // The host search runs only for media or video configs; for any other config viewGroup
        // stays null whatever views the keys hold.
        if (nativeAdConfig.hasMediaView() || nativeAdConfig.isVideoAd()) {
            for (String key : assetsNames) {
                View view = nativeContent.zzk(key);
                if (view instanceof ViewGroup) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
            }
        }
        Context context = nativeContent.getContainerView().getContext();
        // -2 is WRAP_CONTENT, so the attribution view sizes to its content unless margins are
        // applied below.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        View view2 = null;

        NativeAdHolder nativeAdHolder = nativeAdViewHelper.holder;
        // The holder's view is read under the holder's own lock, so it sees any value written
        // under the same lock.
        synchronized (nativeAdHolder) {
            view2 = nativeAdHolder.view;
        }

        if (view2 != null) {
            synchronized (nativeAdHolder) {
                view2 = nativeAdHolder.view;
            }
            zzbmv assetOptions = nativeAdViewHelper.asset;
            // Margins from the asset options apply only when no host was found. A view placed
            // inside a host keeps its current layout params.
            if (assetOptions != null && viewGroup == null) {
                NativeAdViewHelper.setMargins(layoutParams, assetOptions.D5a5Zx1XM8FXSMeL1k6j8Pn22c);
                view2.setLayoutParams(layoutParams);
                viewGroup = null;
            }
        } else {
            // With no existing view, a new one is built only when the image info is a
            // NativeAdImageInfo. Any other type leaves view2 null, so the attach step below is
            // skipped.
            if (nativeAdHolder.getImageInfo() instanceof NativeAdImageInfo) {
                NativeAdImageInfo nativeImageData = (NativeAdImageInfo) nativeAdHolder.getImageInfo();

                // The info's position sets margins only for the fallback wrapper; inside a found
                // host the view keeps plain WRAP_CONTENT params.
                if (viewGroup == null) {
                    NativeAdViewHelper.setMargins(layoutParams, nativeImageData.position);
                    viewGroup = null;
                }

                RoundedImageView roundedImageView = new RoundedImageView(context);

                Preconditions.checkNotNull(nativeImageData);
                // The background is a rounded rectangle using the shared corner radii with no
                // inner inset, filled with the info's background color.
                ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(RoundedImageView.CORNER_RADII, null, null));
                shapeDrawable.getPaint().setColor(nativeImageData.backgroundColor);

                roundedImageView.setLayoutParams(layoutParams);
                roundedImageView.setBackground(shapeDrawable);

                /** Add label */
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);

                String label = nativeImageData.text;
                // A label is added only for non-empty text. It gets a fixed id so that the image
                // can be positioned relative to it.
                if (!TextUtils.isEmpty(label)) {
                    RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    TextView labelText = new TextView(context);
                    labelText.setLayoutParams(textLayoutParams);
                    labelText.setId(1195835393);
                    labelText.setTypeface(Typeface.DEFAULT);
                    labelText.setText(label);
                    labelText.setTextColor(nativeImageData.textColor);
                    labelText.setTextSize(nativeImageData.textSize);
                    zzay.zza();
                    // The same value 4 is converted twice, once for the left padding and once for
                    // the right; top and bottom padding stay 0.
                    int dpLabel = zzf.zzE(context, 4);
                    zzay.zza();
                    int padding = zzf.zzE(context, 4);
                    labelText.setPadding(dpLabel, 0, padding, 0);
                    roundedImageView.addView(labelText);
                    // Rule 1 is RelativeLayout.RIGHT_OF, which places the image to the right of
                    // the label. With no label the image gets no rule and sits at the start.
                    layoutParams2.addRule(1, labelText.getId());
                }

                /** Add image, animated when there are several frames */
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(layoutParams2);
                imageView.setId(1195835394);
                ArrayList imageSources = nativeImageData.images;
                // Two or more sources become frames of an AnimationDrawable stored on the rounded
                // view, each lasting frameDuration. A source that fails to unwrap is logged and
                // skipped, so three sources with one failure give a two-frame animation.
                if (imageSources != null && imageSources.size() > 1) {
                    roundedImageView.frameAnimation = new AnimationDrawable();
                    for (Object item : imageSources) {
                        NativeImageSource imageSource = (NativeImageSource) item;
                        try {
                            Drawable dr = (Drawable) ObjectWrapper.unwrap(ObjectWrapper.wrap(imageSource.image));
                            roundedImageView.frameAnimation.addFrame(dr, nativeImageData.frameDuration);
                        } catch (Exception e) {
                            zzo.zzg("Error while getting drawable.", e);
                        }
                    }
                    // The animation is set as the image view's background, not its drawable.
                    imageView.setBackground(roundedImageView.frameAnimation);
                } else if (imageSources != null && imageSources.size() == 1) {
                    try {
                        NativeImageSource nativeImageSource = (NativeImageSource) imageSources.get(0);
                        imageView.setImageDrawable((Drawable) ObjectWrapper.unwrap(ObjectWrapper.wrap(nativeImageSource.image)));
                    } catch (Exception e) {
                        zzo.zzg("Error while getting drawable.", e);
                    }
                }
                roundedImageView.addView(imageView);
                // The content description comes from a runtime flag, not from the image info.
                CharSequence description = (CharSequence) zzba.zzc().get(AdFlags.ATTRIBUTION_CONTENT_DESCRIPTION);
                roundedImageView.setContentDescription(description);
                view2 = roundedImageView;
            } else {
                view2 = null;
            }
        }

        if (view2 != null) {
            // A view that already has a parent must be detached first, because addView throws
            // IllegalStateException for a child that already has one.
            if (view2.getParent() instanceof ViewGroup) {
                ViewGroup viewGroup2 = (ViewGroup) view2.getParent();
                viewGroup2.removeView(view2);
            }

            // With a host, its old children are cleared so the attribution view is its only child.
            // Otherwise the view is wrapped in a MATCH_PARENT layout, and that wrapper is attached
            // only when an attribution container exists.
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                viewGroup.addView(view2);
            } else {
                zza nativeAdLayout = new zza(nativeContent.getContainerView().getContext());
                nativeAdLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                nativeAdLayout.addView(view2);
                ViewGroup attributionContainer = nativeContent.getAttributionContainer();
                if (attributionContainer != null) {
                    attributionContainer.addView(nativeAdLayout);
                }
            }
            // The view is registered with the content in both cases, including when the fallback
            // wrapper had no container to join.
            nativeContent.setAttributionView(view2, nativeContent.zzl());
        }

        /** Find image container */
        ViewGroup viewGroup2 = null;
        // Scans the image keys in order for the first view that is a ViewGroup; viewGroup2 stays
        // null if none is.
        int size = NativeAssetKeys.IMAGE_KEYS.count;
        int i = 0;
        for (; i < size; i = i + 1) {
            View view3 = nativeContent.zzk((String) NativeAssetKeys.IMAGE_KEYS.get(i));
            if (view3 instanceof ViewGroup) {
                viewGroup2 = (ViewGroup) view3;
                break;
            }
        }

        // Queued on the helper's executor even when no image container was found, in which case it
        // receives null.
        nativeAdViewHelper.executor.execute(new ViewRunnable(nativeAdViewHelper, viewGroup2, false, 22));
        if (viewGroup2 != null) {
            // Primary media is tried first with true. On success the content's work is queued
            // through View.post on the primary media view, if that view exists.
            boolean imageOverlap = nativeAdViewHelper.attachMediaView(viewGroup2, true);

            if (imageOverlap) {
                if (nativeAdHolder.getPrimaryMedia() != null) {
                    nativeAdHolder.getPrimaryMedia().post(new ResultWrapper(nativeContent, viewGroup2, false, 5));
                }
            } else {
                // Secondary media is tried only when the flag allows it. Because &&
                // short-circuits, attachMediaView(…, false) is never called while the flag is off.
                boolean issuePerf = ((Boolean) zzba.zzc().get(AdFlags.ALLOW_SECONDARY_MEDIA_VIEW)).booleanValue();

                boolean purpleAd = issuePerf && nativeAdViewHelper.attachMediaView(viewGroup2, false);

                if (purpleAd) {
                    if (nativeAdHolder.getSecondaryMedia() != null) {
                        nativeAdHolder.getSecondaryMedia().post(new ResultWrapper(nativeContent, viewGroup2, false, 5));
                    }
                } else {
                    // Neither media view applies, so the container is emptied and then filled with
                    // one MATCH_PARENT ImageView when a context and a main image drawable are both
                    // available.
                    viewGroup2.removeAllViews();
                    View view4 = nativeContent.getContainerView();
                    Context context2 = view4 != null ? view4.getContext() : null;
                    if (context2 != null) {
                        MainImageHolder mainImageHolder = nativeAdViewHelper.mainImageHolder;

                        ImageReference imageReference = null;
                        synchronized (mainImageHolder) {
                            // The main image reference is read under the holder's lock.
                            imageReference = mainImageHolder.mainImage;
                        }

                        if (imageReference != null) {
                            IObjectWrapper iObjectWrapperG = null;
                            try {
                                iObjectWrapperG = imageReference.zzg();
                                // A null wrapper or a RemoteException ends the method here,
                                // leaving the container empty.
                                if (iObjectWrapperG == null) {
                                    return;
                                }
                            } catch (RemoteException e2) {
                                zzo.zzi("Could not get main image drawable");
                                return;
                            }
                            Drawable idrawable = (Drawable) ObjectWrapper.unwrap(iObjectWrapperG);
                            // A null drawable adds nothing, so the container stays empty.
                            if (idrawable != null) {
                                ImageView imageView2 = new ImageView(context2);
                                imageView2.setImageDrawable(idrawable);
                                IObjectWrapper iObjectWrapper = nativeContent.zzm();
                                // The content's own scale type is used only when it supplies one
                                // and the flag is on; otherwise DEFAULT_SCALE_TYPE applies.
                                if (iObjectWrapper != null && ((Boolean) zzba.zzc().get(AdFlags.USE_MAIN_IMAGE_SCALE_TYPE)).booleanValue()) {
                                    imageView2.setScaleType((ImageView.ScaleType) ObjectWrapper.unwrap(iObjectWrapper));
                                } else {
                                    imageView2.setScaleType(NativeAdViewHelper.DEFAULT_SCALE_TYPE);
                                }
                                imageView2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                viewGroup2.addView(imageView2);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts periodic monitoring once per MonitorTask and then, when monitoring is enabled and a
     * config is given, appends one payload to the task's batch. The start section and the append
     * section use different locks, so appends do not depend on the start section holding its lock.
     */
    private final void startMonitoring() {
        MonitorTask monitorTask = (MonitorTask) this.first;
        MonitorConfig2 monitorConfig2 = (MonitorConfig2) this.second;
        synchronized (MonitorTask.lock) {
            // started is set before the enabled check. A first call made while monitoring is
            // disabled therefore uses up the one-time start, and later calls never schedule the
            // task.
            if (!monitorTask.started) {
                monitorTask.started = true;
                if (MonitorTask.isEnabled()) {
                    try {
                        // If reading the app id fails, the error is reported, appId keeps its
                        // previous value, and scheduling still goes ahead.
                        zzt.zzc();
                        monitorTask.appId = zzs.zzr(monitorTask.context);
                    } catch (RuntimeException | RemoteException e) {
                        zzt.zzh().reportException("CuiMonitor.gettingAppIdFromManifest", e);
                    }
                    monitorTask.apkVersion = GoogleApiAvailabilityLight.getInstance().getApkVersion(monitorTask.context);
                    // The same interval is both the initial delay and the period. Fixed delay
                    // measures from the end of one run to the next start, while fixed rate
                    // measures start to start. For example, with 60000 ms and a run lasting 5000
                    // ms, the next start comes 65000 ms after the previous start under fixed delay
                    // and 60000 ms under fixed rate.
                    int intValue = ((Integer) zzba.zzc().get(AdFlags.MONITOR_INTERVAL_MS));
                    if (((Boolean) zzba.zzc().get(AdFlags.MONITOR_FIXED_DELAY))) {
                        AdExecutors.SCHEDULED.scheduleWithFixedDelay(monitorTask, (long) intValue, (long) intValue, TimeUnit.MILLISECONDS);
                    } else {
                        AdExecutors.SCHEDULED.scheduleAtFixedRate(monitorTask, (long) intValue, (long) intValue, TimeUnit.MILLISECONDS);
                    }
                    if (((Boolean) zzba.zzc().get(AdFlags.MONITOR_EXTRAS_ENABLED))) {
                        // Extras are refreshed at start only when the extras flag is on; the same
                        // flag controls whether they are copied into payloads below.
                        monitorTask.extras.refresh();
                    }
                }
            }
        }
        if (MonitorTask.isEnabled() && monitorConfig2 != null) {
            // The size check and the add happen under the sink lock, so they act as one step.
            // Without the lock, two threads could both pass the limit check.
            synchronized (MonitorTask.sink) {
                BatchHolder batch = monitorTask.batch;
                int items = ((ItemBatch) batch.instance).getItemsCount();
                // The batch is capped. Once it holds MONITOR_MAX_BATCH_SIZE items the event is
                // dropped silently; for example, with a limit of 100, a call that finds 100 items
                // adds nothing.
                if (items < ((Integer) zzba.zzc().get(AdFlags.MONITOR_MAX_BATCH_SIZE))) {
                    BatchHolder payload = MonitorPayloadBuilder.newBuilder();
                    int i = monitorConfig2.type;
                    // Every setter on a builder is preceded by copyOnWrite. Keep that pairing when
                    // adding fields here or on the event and batch builders below.
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setType(i);
                    boolean z = monitorConfig2.enabled;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setEnabled(z);
                    long j = monitorConfig2.timestamp;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setTimestamp(j);
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).clearExtras();
                    String str = monitorTask.versionInfo.afmaVersion;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setAfmaVersion(str);
                    String str2 = monitorTask.appId;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setAppId(str2);
                    // The OS release string and SDK level are read from Build at the time of each
                    // call, not cached on the task.
                    String str3 = Build.VERSION.RELEASE;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setOsVersion(str3);
                    int i2 = Build.VERSION.SDK_INT;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setSdkInt(i2);
                    int i3 = monitorConfig2.sessionId;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setSessionId(i3);
                    int i4 = monitorConfig2.configVersion;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setConfigVersion(i4);
                    long j2 = monitorTask.apkVersion;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setApkVersion(j2);
                    int i5 = monitorConfig2.errorCode;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setErrorCode(i5);
                    String str4 = monitorConfig2.label;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setLabel(str4);
                    String str5 = monitorConfig2.detail;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setDetail(str5);
                    String str6 = monitorConfig2.source;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setSource(str6);
                    // String data comes from the entry keyed by the config's source. A missing
                    // entry, or an entry without info, sends the literal fallback instead.
                    MonitorEntry entry = monitorTask.entries.get(monitorConfig2.source);
                    String f;
                    zzbyu entryInfo;
                    if (entry != null && (entryInfo = entry.info) != null) {
                        f = entryInfo.toString();
                    } else {
                        f = "";
                    }
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setStringData(f);
                    String str7 = monitorConfig2.diagnostics;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setDiagnostics(str7);
                    SignalsData signals = monitorConfig2.signals;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setSignals(signals);
                    String str8 = monitorConfig2.extra;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setExtra(str8);
                    String str9 = monitorConfig2.version;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setVersion(str9);
                    String str10 = monitorConfig2.secondary;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setSecondary(str10);
                    long j3 = monitorConfig2.duration;
                    payload.copyOnWrite();
                    ((MonitorPayloadBuilder) payload.instance).setDuration(j3);

                    // The task's whole entry list is attached only when the include-entries flag
                    // is on.
                    if (((Boolean) zzba.zzc().get(AdFlags.MONITOR_INCLUDE_ENTRIES))) {
                        List entryList = monitorTask.entryList;
                        payload.copyOnWrite();
                        ((MonitorPayloadBuilder) payload.instance).setList(entryList);
                    }

                    if (((Boolean) zzba.zzc().get(AdFlags.MONITOR_EXTRAS_ENABLED))) {
                        ConfigKeys configKeys = monitorTask.extras;
                        ProtoConfig protoConfig = configKeys.proto;
                        String str11 = configKeys.tag;
                        // Proto and tag are each set only when non-null, so a null one leaves that
                        // payload field unset.
                        if (protoConfig != null) {
                            payload.copyOnWrite();
                            ((MonitorPayloadBuilder) payload.instance).setProto(protoConfig);
                        }
                        if (str11 != null) {
                            payload.copyOnWrite();
                            ((MonitorPayloadBuilder) payload.instance).setTag(str11);
                        }
                    }
                    // The built payload is wrapped in a single-item event, and that event is
                    // appended to the batch, so each call that passes the size check adds one
                    // event.
                    BatchHolder event = AdEventDispatcher.newBuilder();
                    event.copyOnWrite();
                    ((AdEventDispatcher) event.instance).addItem((MonitorPayloadBuilder) payload.build());
                    batch.copyOnWrite();
                    ((ItemBatch) batch.instance).addItem((AdEventDispatcher) event.build());
                }
            }
        }
    }

    /**
     * Dispatches on taskId. Each branch casts first and second to its own types, performs one
     * action and returns; ids without a case fall to the default branch.
     */
    @Override
    public final void run() {
        int i = this.taskId;
        int i2 = 0;
        switch (i) {
            case 0:
                // Starts the fetch with a callback that writes into the slot's AtomicReference.
                // requireNonNull makes a missing reference fail here instead of later inside the
                // callback.
                ResultSlot resultSlot = (ResultSlot) this.first;
                AsyncConfigFetcher configFetcher = (AsyncConfigFetcher) this.second;
                AtomicReference reference = resultSlot.result;
                Objects.requireNonNull(reference);
                configFetcher.fetch(new CallbackAdapter(reference), new SimpleCallback(0));
                return;
            case 1:
                // Propagates cancellation. If the tracked future was cancelled, the delegate is
                // cancelled with interruption allowed; otherwise nothing happens.
                TrackedFuture future = (TrackedFuture) this.first;
                Future delegate = (Future) this.second;
                if (future.isCancelled()) {
                    delegate.cancel(true);
                    return;
                }
                return;
            case 2:
                /** Service connection */
                ConnectionHolder connectionHolder = (ConnectionHolder) this.first;
                // Service connected: the binder is converted to the service interface, a death
                // recipient is linked, the connecting flag is cleared, and the tasks queued while
                // connecting are run.
                ConnectionDispatcher dispatcher = (ConnectionDispatcher) connectionHolder.owner;
                BinderConverter binderConverter = (BinderConverter) dispatcher.binderConverter;
                dispatcher.service = (IInterface) binderConverter.asInterface((IBinder) this.second);
                Log.i("ServiceConnMgrImpl", "notifyOnConnected");
                CopyOnWriteArrayList<ConnectionListener> copyOnWriteArrayList = (CopyOnWriteArrayList<ConnectionListener>) dispatcher.listeners;
                for (ConnectionListener listener : copyOnWriteArrayList) {
                    Log.i("HsdpClientImpl", "HSDP bound service connected");
                }
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "linkToDeath");
                }
                try {
                    IInterface iInterface = (IInterface) dispatcher.service;
                    Objects.requireNonNull(iInterface);
                    // linkToDeath throws RemoteException when the binder's process has already
                    // died. That failure is only logged, and setup continues.
                    iInterface.asBinder().linkToDeath((DeathHandler) dispatcher.deathRecipient, 0);
                } catch (RemoteException e3) {
                    Log.e("ServiceConnMgrImpl", "linkToDeath failed", e3);
                }
                // connecting is cleared before the queue is drained. The queued tasks run in
                // insertion order while the list's lock is held, and the list is cleared after
                // they finish.
                dispatcher.connecting = false;
                synchronized ((ArrayList) dispatcher.pendingTasks) {
                    ArrayList tasks = (ArrayList) dispatcher.pendingTasks;
                    int size = tasks.size();
                    while (i2 < size) {
                        Object obj = tasks.get(i2);
                        i2 = i2 + 1;
                        ((Runnable) obj).run();
                    }
                    ((ArrayList) dispatcher.pendingTasks).clear();
                    return;
                }
            case 3:
                /** Loads the JavaScript engine */
                EngineFuture engineFuture = (EngineFuture) this.second;
                JavascriptEngineInput engineInput = (JavascriptEngineInput) this.first;
                // This start time is shared by the load listener, the /jsLoaded handler and the
                // timeout posted at the end.
                long currentTimeMillis = zzt.zzk().currentTimeMillis();
                ArrayList loadTimings = new ArrayList<>();
                JavascriptEngine engine;
                try {
                    com.google.android.gms.ads.internal.util.zze.zza("loadJavascriptEngine > Before createJavascriptEngine");
                    Context engineContext = (Context) engineInput.context;
                    VersionInfoParcel versionInfo = (VersionInfoParcel) engineInput.versionInfo;
                    engine = new JavascriptEngine();
                    zzt.zzd();
                    // The engine's WebView is created with a zero size and then marked as not
                    // drawing, so it serves only to host scripts.
                    engine.webView = AdWebViewFactory.newAdWebView(engineContext, new WebViewSize(0, 0, 0), "", false, false, null, null, versionInfo, null, null, new WebViewSettings(), null, null, null, null, null);
                    engine.webView.zzE().setWillNotDraw(true);
                    com.google.android.gms.ads.internal.util.zze.zza("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable engineError) {
                    // On a creation failure, the future fails with the error if the fail flag is
                    // on. Otherwise the error is reported, directly or through the normal path
                    // depending on the second flag, and the future is rejected. In every case no
                    // handlers are registered.
                    zzo.zzg("Error creating webview.", engineError);
                    if (((Boolean) zzba.zzc().get(AdFlags.FAIL_ENGINE_ON_WEBVIEW_ERROR)).booleanValue()) {
                        engineFuture.fail("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", engineError);
                        return;
                    }
                    if (((Boolean) zzba.zzc().get(AdFlags.REPORT_WEBVIEW_ERROR_DIRECTLY)).booleanValue()) {
                        zzt.zzh().reportExceptionDirectly("SdkJavascriptFactory.loadJavascriptEngine", engineError);
                        engineFuture.reject();
                        return;
                    }
                    zzt.zzh().reportException("SdkJavascriptFactory.loadJavascriptEngine", engineError);
                    engineFuture.reject();
                    return;
                }

                com.google.android.gms.ads.internal.util.zze.zza("loadJavascriptEngine > Before setting new engine loaded listener");
                EngineLoadedListener loadedListener = new EngineLoadedListener(engineInput, loadTimings, currentTimeMillis, engineFuture, engine);
                AdWebView engineWebView = engine.webView;
                // The load listener is attached only when the WebView exists.
                if (engineWebView != null) {
                    engineWebView.zzP().loadListener = new CallbackAdapter(loadedListener);
                }

                com.google.android.gms.ads.internal.util.zze.zza("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                // The /jsLoaded handler gets the same input, start time, future and engine as the
                // timeout posted at the end.
                engine.registerHandler("/jsLoaded", new JsLoadedHandler(engineInput, currentTimeMillis, engineFuture, engine));
                zzbv reloadHandlerHolder = new zzbv();
                ReloadHandler reloadHandler = new ReloadHandler(engineInput, engine, reloadHandlerHolder);
                // The reload handler is given its holder at construction and then stored in that
                // same holder, so these two steps must stay in this order.
                reloadHandlerHolder.zzb(reloadHandler);
                com.google.android.gms.ads.internal.util.zze.zza("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");

                // The reload handler is always registered when the flag is off. When the flag is
                // on, it is registered only if this app's package name equals the string on the
                // next line; for example, flag on with any other package means /requestReload is
                // not registered.
                if (!(Boolean) StaticFlags.REQUEST_RELOAD_GMS_ONLY.get()
                        || TextUtils.equals(((Context) engineInput.context).getPackageName(), "com.google.android.gms")) {
                    engine.registerHandler("/requestReload", reloadHandler);
                }

                String javascriptPath = (String) engineInput.javascriptPath;
                com.google.android.gms.ads.internal.util.zze.zza("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(javascriptPath)));
                // Three source forms are handled. A path ending in .js is wrapped in a minimal
                // page whose script tag loads it, a string starting with <html> is loaded as HTML,
                // and anything else goes to LoadUrlTask in mode 1. A value that both starts with
                // <html> and ends with .js takes the first branch.
                if (javascriptPath.endsWith(".js")) {
                    com.google.android.gms.ads.internal.util.zze.zza("loadJavascriptEngine > Before newEngine.loadJavascript");
                    com.google.android.gms.ads.internal.util.zze.zza("loadJavascript on adWebView from path: ".concat(javascriptPath));
                    String html = "<!DOCTYPE html><html><head><script src=\"" + javascriptPath + "\"></script></head><body></body></html>";
                    // WebView loading is handed to the UI thread, since WebView methods must be
                    // called there.
                    JavascriptEngine.runOnUiThread(new LoadUrlTask(engine, html, 0));
                    com.google.android.gms.ads.internal.util.zze.zza("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (javascriptPath.startsWith("<html>")) {
                    com.google.android.gms.ads.internal.util.zze.zza("loadJavascriptEngine > Before newEngine.loadHtml");
                    com.google.android.gms.ads.internal.util.zze.zza("loadHtml on adWebView from html");
                    JavascriptEngine.runOnUiThread(new LoadHtmlTask(engine, javascriptPath, 0));
                    com.google.android.gms.ads.internal.util.zze.zza("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    com.google.android.gms.ads.internal.util.zze.zza("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    com.google.android.gms.ads.internal.util.zze.zza("loadHtmlWrapper on adWebView from path: ".concat(javascriptPath));
                    JavascriptEngine.runOnUiThread(new LoadUrlTask(engine, javascriptPath, 1));
                    com.google.android.gms.ads.internal.util.zze.zza("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                com.google.android.gms.ads.internal.util.zze.zza("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                // The timeout runs on the UI handler after JS_ENGINE_LOAD_TIMEOUT_MS and holds the
                // same future, engine and timings as the handlers above.
                zzs.zza.postDelayed(new EngineLoadTimeout(engineInput, engineFuture, engine, loadTimings, currentTimeMillis, 0), (long) ((Integer) zzba.zzc().get(AdFlags.JS_ENGINE_LOAD_TIMEOUT_MS)).intValue());
                return;

            case 4:
                ((zzu) this.first).zzc((String) this.second, null);
                return;
            case 5:
                /** Adds a PNG snapshot of the bitmap to the report */
                ImageReportCollector imageCollector = (ImageReportCollector) this.first;
                // The bitmap is compressed to PNG in memory outside the lock, and only the report
                // update runs under the collector's lock. PNG is lossless, so the quality argument
                // 0 has no effect.
                Bitmap bitmap = (Bitmap) this.second;
                ByteBlockOutput output = new ByteBlockOutput();
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
                synchronized (imageCollector.lock) {
                    BatchHolder reportBuilder = imageCollector.reportBuilder;
                    BatchHolder imageBuilder = ImageData.newBuilder();
                    ByteBlock imageBytes = output.toByteBlock();
                    imageBuilder.copyOnWrite();
                    ((ImageData) imageBuilder.instance).setData(imageBytes);
                    imageBuilder.copyOnWrite();
                    ((ImageData) imageBuilder.instance).setMimeType("image/png");
                    imageBuilder.copyOnWrite();
                    ((ImageData) imageBuilder.instance).setType(2);
                    ImageData imageData = (ImageData) imageBuilder.build();
                    reportBuilder.copyOnWrite();
                    ((ImageReport) reportBuilder.instance).addImage(imageData);
                }
                return;
            case 6:
                // The audio manager is stored in a static field on FocusTracker before the
                // listener is told, so the listener can rely on it being set.
                Context audioContext = (Context) this.first;
                AudioReadyListener audioListener = (AudioReadyListener) this.second;
                FocusTracker.audioManager = (AudioManager) audioContext.getSystemService("audio");
                audioListener.onAudioManagerReady();
                return;
            case 7:
                /** Video error listener handler */
                VideoPlayerAdapter playerAdapter = (VideoPlayerAdapter) this.first;
                String errorExtra = (String) this.second;
                VideoEventListener videoListener = playerAdapter.listener;
                // With no listener attached, the error is dropped.
                if (videoListener != null) {
                    videoListener.dispatchEvent("error", "what", "ExoPlayerAdapter error", "extra", errorExtra);
                }
                return;
            case 8:
                SessionTask sessionTask = new SessionTask(8, (OverlayHost) this.first);
                OverlayController overlayController = (OverlayController) this.second;
                // Under the controller's lock, a live session with a WebView is ended: its
                // ViewRunnable goes to the UI thread, and the session is cleared from both the
                // controller and the WebView, so a second run does nothing. If the WebView is
                // null, the session is kept.
                synchronized (overlayController) {
                    TrackingSession session = overlayController.session;
                    if (session != null) {
                        AdWebView overlayWebView = overlayController.webView;
                        if (overlayWebView != null) {
                            zzt.zzu();
                            AdUiHelper.runOnUiThread(new ViewRunnable(session, sessionTask, false, 27));
                            overlayController.session = null;
                            overlayWebView.setTrackingSession(null);
                        }
                    }
                }
                return;
            case 9:
                VideoCommandSink commandSink = (VideoCommandSink) this.first;
                // The command map is sent unchanged as a pubVideoCmd event.
                HashMap commandParams = (HashMap) this.second;
                commandSink.eventSink.sendEvent("pubVideoCmd", commandParams);
                return;
            case 10:
                // Moves the runnable onto the background executor, wrapped together with its
                // queue.
                AdExecutors.BACKGROUND.execute(new ViewRunnable((TaskQueue) this.first, (Runnable) this.second, false, 16));
                return;
            case 11:
                /** AttributionReporting error handler */
                AttributionReportingClient attributionClient = (AttributionReportingClient) this.first;
                Throwable th4 = (Throwable) this.second;
                // When the flag is on, errors go to the unsampled reporter; otherwise they go to
                // the sampled reporter under a separate tag.
                if (((Boolean) zzba.zzc().get(AdFlags.ATTRIBUTION_ERRORS_UNSAMPLED)).booleanValue()) {
                    ConnectionDispatcher.getReporter(attributionClient.context).report("AttributionReporting", th4);
                } else {
                    ConnectionDispatcher.getSampledReporter(attributionClient.context).report("AttributionReportingSampled", th4);
                }
                return;
            case 12:
                // Completes only if the countdown has already reached zero; this branch never
                // decrements it.
                CountdownResult countdown = (CountdownResult) this.first;
                Integer num = (Integer) this.second;
                if (countdown.remaining == 0) {
                    countdown.complete(num);
                }
                return;
            case 13:
                // Decrements the count and completes with this branch's value when it reaches
                // zero. For example, with remaining 2, the first run leaves 1 and the second
                // reaches 0 and completes with its own value; a third run would leave -1 and not
                // complete.
                CountdownResult countdown2 = (CountdownResult) this.first;
                Object value = this.second;
                int i4 = countdown2.remaining - 1;
                countdown2.remaining = i4;
                if (i4 == 0) {
                    countdown2.complete(value);
                    return;
                }
                return;

            case 14:
                ((NativeAdBinder) this.first).bind((NativeContent) this.second);
                return;
            case 15:
                addCreativeView();
                return;
            case 16:
                ((UrlPinger) this.first).pinger.zzc((String) this.second, null);
                return;
            case 17:
                PacketProcessor processor = (PacketProcessor) this.first;
                Packet packet = (Packet) this.second;

                // The packet is wrapped in a PacketTask with id 8 and handed to the processor's
                // executor instead of being handled on this thread.
                PacketTask packetTask = new PacketTask(8, packet);
                processor.executor.execute(packetTask);
                return;
            case 18:
                SdkInitializer initializer = (SdkInitializer) this.first;
                Context initContext = (Context) this.second;
                InitParams initParams = initializer.params;
                CustomTabsManager tabsManager = zzt.zzn();
                // getAndSet makes this setup run once per manager, so later calls keep the first
                // context and params. A service is bound only when no client exists and the
                // resolved package is non-null and differs from the app's own package.
                if (!tabsManager.initialized.getAndSet(true)) {
                    tabsManager.context = initContext;
                    tabsManager.params = initParams;
                    if (tabsManager.client == null) {
                        String packageName = CustomTabsHelper.getPackageName(initContext, null, false);
                        if (packageName != null && !packageName.equals(initContext.getPackageName())) {
                            CustomTabsHelper.bindService(initContext, packageName, tabsManager);
                        }
                    }
                }
                return;
            case 19:
                AdFlagKey trackingFlag = AdFlags.VIEW_TRACKING_ENABLED;
                // The view is tracked only when the flag is on and the shared tracking state is
                // active; otherwise it is ignored.
                if (((Boolean) zzba.zzc().get(trackingFlag)).booleanValue() && TrackingState.INSTANCE.active) {
                    View trackedView = (View) this.second;
                    ((ViewTracker) this.first).trackView(trackedView);
                }
                return;
            case 20:
                /** Marks the view as not visible for every active tracker */
                TrackingSession trackingSession = (TrackingSession) this.first;
                View sessionView = (View) this.second;
                VisibilityState visibilityState = VisibilityState.NOT_VISIBLE;
                // Trackers already finished are skipped. The root tracker is always told, and it
                // is told after all the others.
                for (ViewTracker tracker : (Collection<ViewTracker>) trackingSession.trackers.values()) {
                    if (!tracker.finished) {
                        tracker.visibilityCallback.onVisibilityChanged(sessionView, visibilityState);
                    }
                }
                trackingSession.rootTracker.onVisibilityChanged(sessionView, visibilityState);
                return;
            case 21:
                /** Network Receiver */
                IntentFilter connectivityFilter = new IntentFilter();
                // Registers, on the given context, a receiver for connectivity-change broadcasts
                // that wraps the watcher from first.
                connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                com.facebook.internal.kzqBA1GwakBuNhhJ1TTQN ttqn = new com.facebook.internal.kzqBA1GwakBuNhhJ1TTQN(17, (ConnectivityWatcher) this.first);
                ((Context) this.second).registerReceiver(ttqn, connectivityFilter);
                return;

            case 22:
                ((AdFailureListener) ((AdController) ((AdLoadOwner) ((AdLoadTask) this.first).owner).controller).listener).onAdFailed((zze) this.second);
                return;
            case 23:
                AdLoadRequest loadRequest = (AdLoadRequest) this.first;
                zze loadError = (zze) this.second;
                // The failure goes straight to the request's own listener.
                loadRequest.listener.onAdFailed(loadError);
                return;
            case 24:
                ((SignalsLoader) ((AdLoadTask) this.first).owner).listener.onAdFailed((zze) this.second);
                return;
            case 25:
                /** Copies the stream into the file descriptor */
                InputStream inputStream = (InputStream) this.first;
                ParcelFileDescriptor readSide = (ParcelFileDescriptor) this.second;
                try {
                    // Closing the AutoCloseOutputStream also closes the descriptor, so the other
                    // end sees end-of-stream once the copy finishes. A failed copy closes the
                    // descriptor with an error first.
                    OutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(readSide);
                    try {
                        IOUtils.copyStream(inputStream, stream);
                        stream.close();
                    } catch (Throwable copyException) {
                        try {
                            readSide.closeWithError(String.valueOf(copyException.getMessage()));
                        } catch (Throwable th3) {
                            copyException.addSuppressed(th3);
                        }
                        try {
                            stream.close();
                        } catch (Throwable th2) {
                            copyException.addSuppressed(th2);
                        }
                        throw copyException;
                    }
                    return;
                } catch (IOException e4) {
                    zzo.zzg("Error copying stream.", e4);
                    return;
                } finally {
                    // The input stream is closed on every path, and any error from its close is
                    // ignored.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e5) {
                        }
                    }
                }

            case 26:
                /** Monitoring */
                startMonitoring();
                return;

            case 27:
                /** Preload failure callback */
                zze preloadError = (zze) this.first;
                AdHost adHost = (AdHost) this.second;
                // With no callback set, the failure is dropped. A RemoteException from the
                // callback is only logged.
                zzce preloadCallback = adHost.preloadCallback;
                if (preloadCallback != null) {
                    try {
                        preloadCallback.zzg(adHost.adUnitId, preloadError);
                    } catch (RemoteException e7) {
                        zzo.zzi("Failed to call onAdFailedToPreload");
                    }
                }
                return;
            case 28:
                TouchEventHandler touchHandler = (TouchEventHandler) this.first;
                InputEvent inputEvent = (InputEvent) this.second;
                // MotionEvents are recycled after handling even if the handler throws, so the
                // handler must not keep the event after it returns. Other InputEvent types are not
                // recycled here.
                try {
                    touchHandler.handleInputEvent(inputEvent);
                    return;
                } finally {
                    if (inputEvent instanceof MotionEvent) {
                        ((MotionEvent) inputEvent).recycle();
                    }
                }
            default:
                // Every other id binds the overlay service. queryLocalInterface returns the
                // in-process implementation when the binder is local; otherwise a proxy wraps the
                // remote binder under the same descriptor.
                ConnectionHolder lmdHolder = (ConnectionHolder) this.first;
                IBinder iBinder = (IBinder) this.second;
                LmdOverlayService overlayService;
                if (iBinder == null) {
                    overlayService = null;
                } else {
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
                    overlayService = localInterface instanceof LmdOverlayService ? (LmdOverlayService) localInterface
                            : new LmdOverlayProxy(iBinder, "com.google.android.play.core.lmd.protocol.ILmdOverlayService");
                }
                LmdConnection lmdConnection = (LmdConnection) lmdHolder.owner;
                lmdConnection.service = overlayService;
                ((AttributionReporter) lmdConnection.logger).info("linkToDeath");
                try {
                    IInterface lmdService = (LmdOverlayService) lmdConnection.service;
                    Objects.requireNonNull(lmdService);
                    // A RemoteException from linkToDeath means the service's process already died.
                    // It is logged, and setup continues.
                    lmdService.asBinder().linkToDeath((DeathHandler) lmdConnection.deathRecipient, 0);
                } catch (RemoteException e6) {
                    ((AttributionReporter) lmdConnection.logger).error(e6, "linkToDeath failed", new Object[0]);
                }
                // As in case 2, connecting is cleared first. The queued tasks then run in order
                // under the list's lock, and the list is cleared afterwards.
                lmdConnection.connecting = false;
                synchronized ((ArrayList) lmdConnection.pendingTasks) {
                    ArrayList tasks2 = (ArrayList) lmdConnection.pendingTasks;
                    int size2 = tasks2.size();
                    while (i2 < size2) {
                        Object obj2 = tasks2.get(i2);
                        i2 = i2 + 1;
                        ((Runnable) obj2).run();
                    }
                    ((ArrayList) lmdConnection.pendingTasks).clear();
                    return;
                }

        }
    }
}
