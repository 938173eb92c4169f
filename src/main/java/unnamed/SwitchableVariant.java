/*
 * Collects many unrelated single-method strategies in one class, each reached through one of its
 * interfaces. Static helpers post work to the main-thread executor, create and start media codecs,
 * normalize tagged values into a map and attach one focus listener per activity. Instance methods
 * build linked slice nodes, map integers to tag types, copy byte ranges, log ad failures and post
 * failure tasks, and load an extractor constructor by reflection. Shared static state includes
 * MainExecutor, LifecycleTracker.trackers and the CancelledTasks.instances set. Codec setup must
 * run create, configure, then start, and it releases the codec on failure.
 */
package unnamed;

import android.app.Activity;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.RemoteException;
import android.os.Trace;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.internal.util.zzbc;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Most methods ignore typeId, so every instance behaves the same except in toString.
 */
public class SwitchableVariant implements SliceFactory, ReferencePolicy, RemoteCall, VariantListener, AdCallback, ScreenCallback, Converter, FocusCallback, ParamConverter, TypeResolver, TaskHandler, TypeMarker, zzbc, ReferenceSupplier {
   public static final SwitchableVariant VARIANT_ONE = new SwitchableVariant(1);
   public static final SwitchableVariant VARIANT_TWO = new SwitchableVariant(2);
   public static final SwitchableVariant VARIANT_THREE = new SwitchableVariant(3);
   public static final SwitchableVariant VARIANT_FOUR = new SwitchableVariant(4);
   public static final SwitchableVariant VARIANT_FIVE = new SwitchableVariant(5);
   public static final SwitchableVariant VARIANT_SIX = new SwitchableVariant(6);
   public static final SwitchableVariant VARIANT_SEVEN = new SwitchableVariant(7);
   public static final SwitchableVariant VARIANT_EIGHT = new SwitchableVariant(8);
   public static final SwitchableVariant VARIANT_TWENTY_FIVE = new SwitchableVariant(25);
   public static final SwitchableVariant VARIANT_TWENTY_NINE = new SwitchableVariant(29);
   /**
    * In the code shown only toString reads this, and only value 3 changes its result.
    */
   public final int typeId;

   public SwitchableVariant(int typeId) {
      super();
      this.typeId = typeId;
   }

   /**
    * Posts straight to the lazily created handler without wrapping, unlike scheduleRunnable, which
    * converts plain runnables into tasks first.
    */
   public static void runOnHandler(Runnable runnable) {
      MainExecutor executor = MainExecutor.INSTANCE;
      ((HandlerHolder)MainExecutor.handler$delegate.getValue()).post(runnable);
   }

   public static void scheduleRunnable(SwitchableVariant variant, Runnable runnable) {
      // Throws NullPointerException for a null variant, though the variant is otherwise unused.
      variant.getClass();
      MainExecutor executor = MainExecutor.INSTANCE;
      BaseTask task;
      // A BaseTask is posted as is, keeping its own type; any other runnable is wrapped below.
      if (runnable instanceof BaseTask) {
         task = (BaseTask)runnable;
      } else {
         task = null;
      }

      // plain runnables are wrapped before they are posted
      if (task == null) {
         SwitchingFunctionReference reference = new SwitchingFunctionReference(runnable);
         task = new WrappedTask(0, reference);
      }

      // Queued with zero delay on the same executor that runOnHandler uses.
      MainExecutor.postDelayed(task, 0L);
   }

   // maximum encoded rate for the given encoding; unknown encodings are reported and give 0
   public static int getBufferSizeForLevel(int level) {
      int rate;
      // Unlisted levels such as 13 or 19 fall to the default and yield 0. Levels 6 and 18 share
      // 768000, and levels 8 and 30 share 2250000.
      switch (level) {
      case 5:
         rate = 80000;
         break;
      case 6:
         rate = 768000;
         break;
      case 7:
         rate = 192000;
         break;
      case 8:
         rate = 2250000;
         break;
      case 9:
         rate = 40000;
         break;
      case 10:
         rate = 100000;
         break;
      case 11:
         rate = 16000;
         break;
      case 12:
         rate = 7000;
         break;
      case 14:
         rate = 3062500;
         break;
      case 15:
         rate = 8000;
         break;
      case 16:
         rate = 256000;
         break;
      case 17:
         rate = 336000;
         break;
      case 18:
         rate = 768000;
         break;
      case 20:
         rate = 63750;
         break;
      case 30:
         rate = 2250000;
         break;
      default:
         EncodingChecks.unsupportedEncoding();
         rate = 0;
      }

      return rate;
   }

   public static MediaCodec createCodec(TrackedEventInput input) throws IOException {
      String codecName = ((CodecConfig)input.config).codecName;
      // The trace section covers only codec creation, so it appears apart from the configure and
      // start sections in configureAndStartCodec.
      Trace.beginSection("createCodec:" + codecName);
      MediaCodec codec = MediaCodec.createByCodecName(codecName);
      Trace.endSection();
      return codec;
   }

   /**
    * Always stores a value under key, normalized for r3 to r6 and unchanged for any other key. A
    * later call with the same key replaces the earlier value.
    */
   public static final void normalizeAndPut(String key, HashMap values, String value) {
      HashMap trackers = LifecycleTracker.trackers;
      normalize: {
         // The case labels are the hash codes of "r3" to "r6", and each case confirms with equals.
         // A colliding key that is not one of these leaves the block with its value untouched.
         switch(key.hashCode()) {
         case 3585:
            if (!key.equals("r3")) {
               break normalize;
            }
            // r3 is reduced to "m" or "f"
            if (!kotlin.text.GSU6LZfnwb.vnmxsrVcb7Z1fC6zWL7rI2NpWP3b(value, "m", false)
                  && !kotlin.text.GSU6LZfnwb.vnmxsrVcb7Z1fC6zWL7rI2NpWP3b(value, "b", false)
                  && !kotlin.text.GSU6LZfnwb.vnmxsrVcb7Z1fC6zWL7rI2NpWP3b(value, "ge", false)) {
               value = "f";
               break normalize;
            }
            value = "m";
            break normalize;
         case 3586:
            if (!key.equals("r4")) {
               break normalize;
            }
            // This break and the one for r5 leave only the switch, not the labelled block, so r4
            // and r5 reach the regex step below.
            break;
         case 3587:
            if (!key.equals("r5")) {
               break normalize;
            }
            break;
         case 3588:
            // An r6 value is split only when the test against "-" passes; otherwise it is stored
            // as given.
            if (!key.equals("r6") || !StringsKt.oTEPBLsZGp0Q7sJR(value, "-", false)) {
               break normalize;
            }
            // r6 keeps the part before the first "-"
            value = ((String[])((Collection)new Regex("-").RibJOmfXZOv1zDUST1rH54YoLW(value)).toArray(new String[0]))[0];
            break normalize;
         default:
            break normalize;
         }

         // r4 and r5 keep lowercase letters only
         value = new Regex("[^a-z]+").replace(value, "");
      }

      values.put(key, value);
   }

   /**
    * Keeps one LifecycleTracker per activity hashCode, created on first use. Failures are reported
    * to CancelledTasks rather than thrown.
    */
   public static void registerFocusListener(Activity activity) {
      activity.getClass();
      int key = activity.hashCode();
      // If LifecycleTracker is already in the cancelled set, nothing is created or attached.
      boolean disabled = CancelledTasks.instances.contains(LifecycleTracker.class);
      Map trackers = null;
      if (!disabled) {
         try {
            trackers = LifecycleTracker.trackers;
         } catch (Throwable error) {
            CancelledTasks.report(LifecycleTracker.class, error);
         }
      }

      // A null map means tracking is disabled or reading it failed, so there is nothing to
      // register.
      if (trackers == null) {
         return;
      }

      Integer boxedKey = key;
      Object existing = trackers.get(boxedKey);
      if (existing == null) {
         existing = new LifecycleTracker(activity);
         trackers.put(boxedKey, existing);
      }

      LifecycleTracker tracker = (LifecycleTracker)existing;
      Set cancelled = CancelledTasks.instances;
      // The set is checked again here because the lookup above may have reported a failure, which
      // can add the class to the set.
      if (!cancelled.contains(LifecycleTracker.class)) {
         try {
            if (!cancelled.contains(tracker)) {
               try {
                  // the listener is attached only once per tracker
                  if (!tracker.focusAttached.getAndSet(true)) {
                     // A missing root view or an observer that is no longer alive skips the
                     // attach, but the flag has already been set to true.
                     View rootView = SharedPrefsReader.findRootView((Activity)tracker.activityRef.get());
                     if (rootView != null) {
                        ViewTreeObserver observer = rootView.getViewTreeObserver();
                        if (observer.isAlive()) {
                           observer.addOnGlobalFocusChangeListener(tracker);
                        }
                     }
                  }
               } catch (Throwable error) {
                  CancelledTasks.report(tracker, error);
               }
            }
         } catch (Throwable error) {
            CancelledTasks.report(LifecycleTracker.class, error);
         }
      }

   }

   @Override
   public SliceBase createSlot(SliceSource source, int index) {
      // Each call returns a new SliceImpl for the given source and index.
      return new SliceImpl(source, index);
   }

   public boolean canShow(AdInstance instance) {
      instance.getClass();
      // Throws NullPointerException for a null instance before delegating.
      return MediationSdk.canShowAd(instance);
   }

   @Override
   public ReferenceStrength getReferenceStrength() {
      return ReferenceStrength.STRONG;
   }

   @Override
   public void onAdLoadFailed(TaskRunner error) {
      // Logs first, then copies the error code and message into an AdErrorInfo for the posted
      // task.
      String message = "LevelPlayInterstitialAdListener.onAdLoaded() error: " + error;
      AdLogger.CALLBACK.log(message);
      ListenerRegistry registry = ListenerRegistry.getInstance();
      AdErrorInfo errorInfo = new AdErrorInfo(error.getErrorCode(), error.getErrorMessage());
      // Without a registered listener the failure is only logged.
      if (registry.listener != null) {
         MainExecutor.postDelayed(new LoadFailedTask(registry, errorInfo, false, 28), 0L);
      }

   }

   @Override
   public SliceNode attachSlot(SliceBase slot, SliceNode source, SliceNode next) {
      SliceImpl slice = (SliceImpl)slot;
      SliceLeaf sourceLeaf = (SliceLeaf)source;
      SliceLeaf nextLeaf = (SliceLeaf)next;
      Object value = sourceLeaf.value;
      int index = sourceLeaf.index;
      SliceLeaf copy;
      if (nextLeaf == null) {
         copy = new SliceLeaf(index, value);
      } else {
         copy = new SliceChain(value, index, nextLeaf);
      }

      // The constructors take only index and value, so the payload has to be copied separately.
      copy.payload = sourceLeaf.payload;
      return copy;
   }

   @Override
   public boolean isSameReference(Object first, Object second) {
      boolean same;
      if (first == second) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public Object createEmptyList() {
      return new ArrayList();
   }

   public void showAd(Activity activity, AdInstance instance) {
      instance.getClass();
      AdLogger.ADAPTER_API.verbose("Show: networkInstanceId=" + instance.networkInstanceId + " adInstanceId=" + instance.adInstanceId);
      // An empty extras map is passed on each show.
      HashMap extras = new HashMap();
      BannerRegistry registry = MediationSdk.sdkInstance;
      // Holding the class lock makes the initialization check and the show one step relative to
      // other code that locks MediationSdk.class.
      synchronized(MediationSdk.class) {
         MediationSdk.checkInitialized();
         MediationSdk.sdkInstance.show(activity, instance, extras);
      }
   }

   /**
    * Only the first element of the list is stored. The key is removed before the casts, so it is
    * gone from json even when a cast fails or the list is empty.
    */
   public void extractWaterMark(JSONObject json) {
      if (json.has("google_water_mark")) {
         try {
            Object removed = json.remove("google_water_mark");
            removed.getClass();
            ArrayList marks = (ArrayList)removed;
            if (!marks.isEmpty()) {
               Object first = marks.get(0);
               first.getClass();
               ByteFormats.storeValue("google_water_mark", (String)first);
               return;
            }
         } catch (ClassCastException error) {
            ErrorReporter.instance.report(error);
            AdLogger.INTERNAL.error("got the following error " + error.getMessage());
         }
      }

   }

   @Override
   public CodecHandle configureAndStartCodec(TrackedEventInput input) throws IOException {
      MediaCodec codec = null;

      try {
         codec = createCodec(input);
         Trace.beginSection("configureCodec");
         Surface surface = (Surface)input.surface;
         boolean withoutSurface;
         // For example, a null surface with lowLatency on SDK 34 gives false, so flags stay 0. A
         // non-null surface gives false at any SDK level.
         if (surface == null && ((CodecConfig)input.config).lowLatency && DeviceInfo.SDK_INT >= 35) {
            withoutSurface = true;
         } else {
            withoutSurface = false;
         }

         // flag 8 is only requested without a surface on API 35 and up
         int flags;
         if (withoutSurface) {
            flags = 8;
         } else {
            flags = 0;
         }

         MediaFormat format = (MediaFormat)input.format;
         codec.configure(format, surface, (MediaCrypto)input.crypto, flags);
         Trace.endSection();
         Trace.beginSection("startCodec");
         codec.start();
         Trace.endSection();
         return new SyncCodecHandle(codec, (ConnectionCallback)input.callback);
      } catch (RuntimeException | IOException error) {
         // A codec that fails during configure or start is released before the exception is
         // rethrown. A failure inside createCodec leaves codec null, so there is nothing to
         // release.
         if (codec != null) {
            codec.release();
         }
         throw error;
      }
   }

   @Override
   public void accept(Object client, Object completion) throws RemoteException {
      ParcelRemote remote = (ParcelRemote)client;
      TaskCompletionSource source = (TaskCompletionSource)completion;
      Api api = ApiConstants.api;
      remote.disconnect();
      source.setResult(Boolean.TRUE);
   }

   @Override
   public Object convert(Object number) {
      TagType tagType;
      switch((Integer)number) {
      case 0:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_UNSPECIFIED;
         break;
      case 1:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_CUSTOM;
         break;
      case 2:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_STATE;
         break;
      case 3:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_COMPLETE_STATE;
         break;
      case 4:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_CACHE;
         break;
      case 5:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_RECOVER;
         break;
      case 6:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_IS_RETRY;
         break;
      case 7:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_SOURCE;
         break;
      case 8:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_RESUMED;
         break;
      case 9:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_OFFERWALL;
         break;
      case 10:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_SIZE_KB;
         break;
      case 11:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_HOST;
         break;
      case 12:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_FAILED;
         break;
      case 13:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_PROTOCOL;
         break;
      case 14:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_REQUEST;
         break;
      case 15:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_CONNECT_TIME;
         break;
      case 16:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_SECURE_CONNECT_TIME;
         break;
      case 17:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_REQUEST_TIME;
         break;
      case 18:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_DOMAIN_LOOKUP_TIME;
         break;
      case 19:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_RESPONSE_TIME;
         break;
      case 20:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_TASK_TIME;
         break;
      case 21:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_REQUEST_SIZE;
         break;
      case 22:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_RESPONSE_SIZE;
         break;
      case 23:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_MEDIATION_PROVIDER;
         break;
      case 24:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_MEDIATION_VERSION;
         break;
      case 25:
         tagType = TagType.DIAGNOSTIC_TAG_TYPE_MEDIATION_ADAPTER_VERSION;
         break;
      default:
         tagType = null;
      }

      return tagType == null ? TagType.UNRECOGNIZED : tagType;
   }

   @Override
   public byte[] copyFrom(byte[] bytes, int offset, int length) {
      byte[] copy = new byte[length];
      System.arraycopy(bytes, offset, copy, 0, length);
      return copy;
   }

   @Override
   public SliceNode mergeSlot(SliceBase slot, Object value, int index, SliceNode next) {
      SliceLeaf nextLeaf = (SliceLeaf)next;
      if (nextLeaf == null) {
         return (SliceNode)(new SliceLeaf(index, value));
      }
      return (SliceNode)(new SliceChain(value, index, nextLeaf));
   }

   @Override
   public void setSlotValue(SliceBase slot, SliceNode node, Object payload) {
      ((SliceLeaf)node).payload = payload;
   }

   @Override
   public String toString() {
      return this.typeId != 3 ? super.toString() : "ReferentialEqualityPolicy";
   }

   @Override
   public ReferenceStrength getReferenceStrengthPolicy() {
      return ReferenceStrength.STRONG;
   }

   @Override
   public void onAdDisplayFailed(TaskRunner error, DisplayedAdInfo adInfo) {
      adInfo.getClass();
      String message = "LevelPlayInterstitialAdListener.onAdDisplayFailed() adInfo: " + adInfo + " error: " + error;
      AdLogger.CALLBACK.log(message);
      ListenerRegistry registry = ListenerRegistry.getInstance();
      AdErrorInfo errorInfo = new AdErrorInfo(error.getErrorCode(), error.getErrorMessage());
      RevenueWrapper revenue = new RevenueWrapper(new RevenueSource(adInfo));
      if (registry.listener != null) {
         MainExecutor.postDelayed(new DisplayFailedTask(22, registry, errorInfo, revenue), 0L);
      }

   }

   @Override
   public Object zza_6() {
      List entries = ListHolder.entries;
      ConfigHolder.supplier.get();
      return (int)((Long)FlagRegistry.instance.longFlag(41, -1L, "measurement.sgtm.batch.retry_max_count").get()).longValue();
   }

   /**
    * The second argument is ignored; this behaves exactly like the one-argument constructor.
    */
   public SwitchableVariant(int typeId, Object unused) {
      this(typeId);
   }

   @Override
   public Constructor zza() throws ClassNotFoundException, NoSuchMethodException {
      int[] defaults = Buffers.defaults;
      Class<? extends TrackExtractor> extractorClass = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(TrackExtractor.class);
      return extractorClass.getConstructor();
   }
}
