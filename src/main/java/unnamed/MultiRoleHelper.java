/*
 * A single class plays one of many unrelated roles, chosen by `kind` and by which constructor
 * built it. Three untyped slots, primary, secondary and tertiary, hold that role's state. Each
 * method casts the slots to the types its role stores, so it must only be called on an instance
 * built by the matching constructor; a wrong cast throws ClassCastException. The roles include a
 * MediaCodec adapter, a timed subtitle cue index, ad event and tracking-URL dispatch,
 * network-callback management, install-referrer handling, token request de-duplication, key
 * building and message templating. onCallbackResult and toString branch on `kind` directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.ralrero.protobuf.Struct;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.iid.FirebaseInstanceId;

import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.AdExtension;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiRoleHelper implements CodecInterface, InstallReferrerStateListener, Continuation, Startable, MediaCodecAdapter, MarkerInterface, ErrorListener, RequestHolder, TrackListener, Tracker {
   // Selects which of the roles below this instance plays.
   public final int kind;
   /**
    * First slot. Depending on the constructor it holds the MediaCodec (kind 9), the unmodifiable
    * cue list (13), the ad unit id (17), the log tag (0), a class name (18), the entity string
    * (5), the task (6) or the event store (12).
    */
   public Object primary;
   /**
    * Second slot. It holds, for example, the codec's input buffer array below API 21, the
    * interleaved cue start/end times (start at 2i, end at 2i+1), the loader, the
    * FirebaseInstanceId, the TaskCallback, the task runner or a ConcurrentHashMap.
    */
   public Object secondary;
   /**
    * Third slot. It holds, for example, the codec's output buffer array below API 21, a sorted
    * copy of the cue times, the scope string, the lazily created network callback, the audio
    * routing listener or the tracking helper.
    */
   public Object tertiary;
   public static final ExecutorHolder DIRECT_EXECUTOR = new ExecutorHolder(0);
   public static final IntHolder2 DEFAULT_MODE = new IntHolder2(9);

   /**
    * Offset and flags are always passed as 0 to MediaCodec; the crypto info comes from the
    * holder's cryptoInfo field.
    */
   @Override
   public void queueSecureInputBuffer2(int index, EventSource cryptoHolder, long timeUs) {
      ((MediaCodec) primary).queueSecureInputBuffer(index, 0, (MediaCodec.CryptoInfo) cryptoHolder.cryptoInfo, timeUs, 0);
   }

   /**
    * Handles an ad event in two stages. First, unless the error is non-fatal, it records the event
    * through CanvasHost.handleEvent. Second, it fires the tracking URLs for the event, or the
    * Error URLs when an error is given. The tracker must be a TrackableAd, because the URL lookups
    * cast it.
    */
   public void dispatchEvent(EventTracker2 tracker, TrackEventType type, EventRequest request, AdsType adsType, AdLoadError error, NetworkEventData networkData) {
      CanvasHost store = (CanvasHost) primary;
      // Forces a NullPointerException when the event type is null, before anything is recorded.
      type.getClass();
      // A non-fatal error skips recording but still reaches the URL stage below.
      if (error == null || error.fatal) {
         long time;
         long timestamp;
         // With no request, both timestamps are the same current wall-clock millisecond value.
         if (request != null) {
            timestamp = request.timestamp;
            time = request.time;
         } else {
            timestamp = System.currentTimeMillis();
            time = timestamp;
         }

         boolean connected;
         String networkType;
         Double signal;
         Struct extras;
         // Without network data, the event is recorded as not connected, with no network type,
         // signal or extras.
         if (networkData != null) {
            connected = networkData.connected;
            networkType = networkData.networkType;
            signal = networkData.signal;
            Struct.Builder builder = networkData.extras;
            extras = builder != null ? builder.build() : null;
         } else {
            connected = false;
            networkType = null;
            signal = null;
            extras = null;
         }

         int actionValue = type.getActionValue();
         // The tracker's own event configuration is tried first; the store's shared configuration
         // is used only when that first call returns false.
         if (!CanvasHost.handleEvent(tracker.getEventConfiguration(), actionValue, connected, timestamp, time, adsType, networkType, signal, extras, error)) {
            CanvasHost.handleEvent((AdExtension.EventConfiguration) store.eventConfiguration, actionValue, connected, timestamp, time, adsType, networkType, signal, extras, error);
         }
      }

      ((io.bidmachine.dJ8ciKQ9yCZjdCYXaN) tertiary).getClass();
      int i = 0;
      if (error != null) {
         TrackableAd ad = (TrackableAd) tracker;
         ArrayList urls = io.bidmachine.dJ8ciKQ9yCZjdCYXaN.kwX69ytAGwH79FDth(ad, TrackEventType.Error);
         ArrayList errorUrls = io.bidmachine.dJ8ciKQ9yCZjdCYXaN.kwX69ytAGwH79FDth(ad, TrackEventType.TrackingError);
         int actionValue = type.getActionValue();
         // Nothing is sent when there are no Error URLs or the error is non-fatal. SendEventTask
         // is dispatched once, not once per URL.
         if (urls != null && error.fatal) {
            Dispatcher.dispatch(new SendEventTask(actionValue, error, 1));
            int size = urls.size();
            while (i < size) {
               Object url = urls.get(i);
               i++;
               // Each URL is built with the error's timestamp and no network data; the
               // TrackingError URLs travel with the callback.
               io.bidmachine.dJ8ciKQ9yCZjdCYXaN.ZoKY0NdEup(io.bidmachine.dJ8ciKQ9yCZjdCYXaN.MoY9tRQvFJDrxMwb1533Q((String) url, request, actionValue, error.timestamp, null), new TaggedHolder(errorUrls, request, false, 24));
            }
         }
      } else {
         TrackableAd ad = (TrackableAd) tracker;
         ArrayList urls = io.bidmachine.dJ8ciKQ9yCZjdCYXaN.kwX69ytAGwH79FDth(ad, type);
         ArrayList errorUrls = io.bidmachine.dJ8ciKQ9yCZjdCYXaN.kwX69ytAGwH79FDth(ad, TrackEventType.TrackingError);
         if (urls != null) {
            Dispatcher.dispatch(new DelegatingCallback(26, type));
            int size = urls.size();
            while (i < size) {
               Object url = urls.get(i);
               i++;
               // On the success path, -1 takes the place of the error timestamp and the network
               // data is included.
               io.bidmachine.dJ8ciKQ9yCZjdCYXaN.ZoKY0NdEup(io.bidmachine.dJ8ciKQ9yCZjdCYXaN.MoY9tRQvFJDrxMwb1533Q((String) url, request, type.getActionValue(), -1, networkData), new EventCallback(11, errorUrls, request, type));
            }
         }
      }
   }

   /**
    * Creates an empty marker file named "aqs." plus the quality-session id, at the location the
    * store returns for the session id (for example "aqs.abc" for id "abc"). A null id skips this,
    * and an IOException is only logged as a warning.
    */
   public static void persistSessionId(FileStore fileStore, String sessionId, String appQualitySessionId) {
      if (sessionId != null && appQualitySessionId != null) {
         try {
            fileStore.kwX69ytAGwH79FDth(sessionId, "aqs." + appQualitySessionId).createNewFile();
         } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
         }
      }
   }

   /**
    * Generic constructor whose first argument fills tertiary, not primary; the boolean is ignored.
    */
   public MultiRoleHelper(Object third, Object first, Object second, boolean unused, int kind) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
      this.tertiary = third;
   }

   /**
    * Role 4: registers a routing listener on the track, and its callbacks are posted to the Looper
    * of the constructing thread.
    */
   public MultiRoleHelper(AudioTrack track, AudioRoutingCallback callback) {
      this.kind = 4;
      this.primary = track;
      this.secondary = callback;
      this.tertiary = new RoutingChangedListener(0, this);
      Handler handler = new Handler(Looper.myLooper());
      track.addOnRoutingChangedListener((RoutingChangedListener) this.tertiary, handler);
   }

   /**
    * Interleaves the literal parts in primary with one value per placeholder type in secondary,
    * using the format strings in tertiary. Type 1 inserts text, 2 value, 3 intValue and 4
    * secondValue; any other type inserts nothing. Example: parts ["a=", ", b=", ""], types [1, 2],
    * formats [null, "%d"], text "x", value 5 gives "a=x, b=5". The parts list must have exactly
    * one more entry than the types list, or the final append goes out of range.
    */
   public String buildMessage(long value, long secondValue, String text, int intValue) {
      ArrayList formats = (ArrayList) tertiary;
      ArrayList types = (ArrayList) secondary;
      StringBuilder builder = new StringBuilder();
      int index = 0;
      while (true) {
         int size = types.size();
         ArrayList parts = (ArrayList) primary;
         if (index >= size) {
            return builder.append((String) parts.get(types.size())).toString();
         }
         builder.append((String) parts.get(index));
         if (((Integer) types.get(index)).intValue() == 1) {
            builder.append(text);
         } else if (((Integer) types.get(index)).intValue() == 2) {
            // Locale.US keeps the digits and separators the same on every device locale.
            builder.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(value)));
         } else if (((Integer) types.get(index)).intValue() == 3) {
            builder.append(String.format(Locale.US, (String) formats.get(index), Integer.valueOf(intValue)));
         } else if (((Integer) types.get(index)).intValue() == 4) {
            builder.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(secondValue)));
         }
         index++;
      }
   }

   /**
    * Role 0, network monitoring: the class's simple name is the log tag, and the callback's
    * secondary holds the bridge that is told when the device goes offline.
    */
   public MultiRoleHelper(TaskCallback callback) {
      this.kind = 0;
      this.primary = MultiRoleHelper.class.getSimpleName();
      this.secondary = callback;
   }

   /**
    * Role 5: the entity and scope are the key under which token requests are de-duplicated in
    * then().
    */
   public MultiRoleHelper(FirebaseInstanceId instanceId, String entity, String scope) {
      this.kind = 5;
      this.secondary = instanceId;
      this.primary = entity;
      this.tertiary = scope;
   }

   /**
    * Synchronized so that concurrent loads do not interleave; each load first clears tertiary,
    * then hands the stored ad unit id and a callback bound to this instance to the loader.
    */
   public synchronized void loadAd(zzm request, int count) {
      this.tertiary = null;
      LoadRequestParams params = new LoadRequestParams(count);
      AdLoadCallbackImpl callback = new AdLoadCallbackImpl(this);
      String adUnitId = (String) this.primary;
      ((AdViewLoader) this.secondary).load(request, adUnitId, params, callback);
   }

   /**
    * The interface passes flags before the timestamp, while MediaCodec expects the timestamp
    * first; the offset is always 0.
    */
   @Override
   public void queueInputBuffer2(int index, int size, int flags, long timeUs) {
      ((MediaCodec) this.primary).queueInputBuffer(index, 0, size, timeUs, flags);
   }

   public MultiRoleHelper(AdViewLoader loader, String adUnitId) {
      this.kind = 17;
      this.secondary = loader;
      this.primary = adUnitId;
   }

   /**
    * Validates the parts in a fixed order: parameters and key material are present, sizes match,
    * and the ID requirement agrees with whether tertiary holds an id. It then picks the output
    * prefix from the variant: A has no prefix, B or C use formatFor(id), and D uses
    * legacyFormatFor(id). Each failed check calls Preconditions3.check or ErrorReporter.report and
    * returns null.
    */
   public KeyWrapper buildKey() {
      KeyParameters params = (KeyParameters) this.primary;
      if (params != null) {
         CompletionCallback keyMaterial = (CompletionCallback) this.secondary;
         if (keyMaterial != null) {
            // The parameter size must equal the number of entries in the key material's sizes
            // array; for example, size 32 needs a 32-entry array.
            if (params.size == ((KeyFormat) keyMaterial.primary).sizes.length) {
               if (params.hasIdRequirement() && (Integer) this.tertiary == null) {
                  Preconditions3.check("Cannot create key without ID requirement with parameters with ID requirement");
                  return null;
               }
               if (!((KeyParameters) this.primary).hasIdRequirement() && (Integer) this.tertiary != null) {
                  Preconditions3.check("Cannot create key with ID requirement with parameters without ID requirement");
                  return null;
               }
               KeyVariant variant = ((KeyParameters) this.primary).variant;
               KeyFormat prefix;
               if (variant == KeyVariant.VARIANT_A) {
                  prefix = KeyFormats.NO_PREFIX;
               } else if (variant != KeyVariant.VARIANT_B && variant != KeyVariant.VARIANT_C) {
                  if (variant != KeyVariant.VARIANT_D) {
                     ErrorReporter.report("Unknown HmacParameters.Variant: " + variant);
                     return null;
                  }
                  prefix = KeyFormats.legacyFormatFor((Integer) this.tertiary);
               } else {
                  prefix = KeyFormats.formatFor((Integer) this.tertiary);
               }
               return new KeyWrapper((KeyParameters) this.primary, (CompletionCallback) this.secondary, prefix, (Integer) this.tertiary);
            }
            Preconditions3.check("Key size mismatch");
            return null;
         }
      }

      Preconditions3.check("Cannot build without parameters and/or key material");
      return null;
   }

   /**
    * Routes a JSON bridge call by "functionName" to the handler, passing its "functionParams" and
    * the "success" and "fail" callback names. Malformed JSON throws before the try block, so the
    * callback is never called in that case. An unknown name (including a missing one, which
    * optString turns into "") or any handler exception is reported through
    * callback.complete(false, fail, payload).
    */
   public void dispatchAdViewApi(String message, CallbackTask3 callback) throws JSONException {
      JSONObject json = new JSONObject(message);
      String functionName = json.optString("functionName");
      JSONObject params = json.optJSONObject("functionParams");
      String success = json.optString("success");
      String fail = json.optString("fail");
      ResultPayload payload = new ResultPayload();

      try {
         switch (functionName) {
            case "loadWithUrl":
               AdViewHandler handler = (AdViewHandler) this.secondary;
               Context context = (Context) this.tertiary;
               handler.loadWithUrl(this, params, context, success, fail);
               return;
            case "webviewAction":
               ((AdViewHandler) this.secondary).webviewAction(success, fail, params);
               return;
            case "handleGetViewVisibility":
               ((AdViewHandler) this.secondary).handleGetViewVisibility(params, success, fail);
               return;
            case "sendMessage":
               ((AdViewHandler) this.secondary).sendMessage(success, fail, params);
               return;
            case "removeAdView":
               ((AdViewHandler) this.secondary).removeAdView(success, fail, params);
               return;
            default:
               throw new IllegalArgumentException(functionName + " | unsupported AdViews API");
         }
      } catch (Exception e) {
         Logger2.logger.log(e);
         payload.put("errMsg", e.getMessage());
         ((AdViewHandler) this.secondary).getClass();
         String adViewId;
         // The ad view id is taken from params.adViewId or, failing that, from the JSON string in
         // params.params; a bad nested string throws out of the method.
         if (params != null && params.has("adViewId")) {
            adViewId = params.getString("adViewId");
         } else if (params != null && params.has("params")) {
            adViewId = new JSONObject(params.getString("params")).getString("adViewId");
         } else {
            adViewId = "";
         }

         if (!TextUtils.isEmpty(adViewId)) {
            payload.put("adViewId", adViewId);
         }

         callback.complete(false, fail, payload);
      }
   }

   /**
    * Polls without blocking and skips past INFO_OUTPUT_BUFFERS_CHANGED. Below API 21 it refreshes
    * the cached output array so getOutputBuffer indexes stay valid. Other negative codes, such as
    * -1 when nothing is ready, are returned to the caller.
    */
   @Override
   public int dequeueOutputBufferIndex(MediaCodec.BufferInfo info) {
      MediaCodec codec = (MediaCodec) this.primary;

      int index;
      do {
         index = codec.dequeueOutputBuffer(info, 0L);
         // -3 is MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED
         if (index == -3 && SdkVersion.SDK_INT < 21) {
            this.tertiary = codec.getOutputBuffers();
         }
      } while (index == -3);

      return index;
   }

   @Override
   public int dequeueInputBufferIndex() {
      // A timeout of 0 makes this non-blocking; -1 means no input buffer is free right now.
      return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
   }

   /**
    * Role 8: each missing config section is replaced by an empty JSONObject, so the logger,
    * crash-reporter and settings configs are always built, falling back to their defaults.
    */
   public MultiRoleHelper(JSONObject config) {
      this.kind = 8;
      JSONObject loggersJson = config.optJSONObject("loggers");
      JSONObject loggers = loggersJson == null ? new JSONObject() : loggersJson;
      this.primary = new MobileAdsCallType(loggers);
      JSONObject events = config.optJSONObject("events");
      if (events == null) {
         events = new JSONObject();
      }

      // The event settings are read but not kept.
      events.optString("abt").getClass();
      events.optBoolean("sendUltraEvents", false);
      events.optBoolean("sendEventsToggle", false);
      events.optBoolean("eventsCompression", false);
      events.optInt("eventsCompressionLevel", -1);
      events.optString("serverEventsURL").getClass();
      events.optString("serverEventsType").getClass();
      events.optInt("backupThreshold", -1);
      events.optInt("maxNumberOfEvents", -1);
      events.optInt("maxEventsPerBatch", 5000);
      EventConfigParser.parseEventList("optOut", events);
      EventConfigParser.parseEventList("optIn", events);
      EventConfigParser.parseEventList("triggerEvents", events);
      EventConfigParser.parseEventList("nonConnectivityEvents", events);
      config.optBoolean("integration", false);
      JSONObject crashReporterJson = config.optJSONObject("crashReporter");
      JSONObject crashReporter = crashReporterJson == null ? new JSONObject() : crashReporterJson;
      this.secondary = new CrashReporterConfig(crashReporter);
      JSONObject settingsJson = config.optJSONObject("settings");
      JSONObject settings = settingsJson == null ? new JSONObject() : settingsJson;
      this.tertiary = new SettingsConfig(settings);
      JSONObject auction = config.optJSONObject("auction");
      if (auction == null) {
         auction = new JSONObject();
      }

      AdFormat4[] formats = AdFormat4.values();
      int mapCapacity = MapsKt.mapCapacity(formats.length);
      int capacity = mapCapacity < 16 ? 16 : mapCapacity;
      Map formatSettings = new LinkedHashMap<>(capacity);
      for (AdFormat4 format : formats) {
         String formatName = AdFormatNameMapper.map(format);
         Object defaults = CompositeBridge.instance;
         JSONObject formatJson = auction.optJSONObject(formatName);
         if (formatJson == null) {
            formatJson = new JSONObject();
         }

         CompositeBridge bridge = new CompositeBridge(24);
         if (formatJson.has("isLoadWhileShow")) {
            formatJson.optBoolean("isLoadWhileShow");
         }

         formatSettings.put(format, bridge);
      }
   }

   /**
    * The cached buffer arrays are dropped before the codec is released.
    */
   @Override
   public void release() {
      this.secondary = null;
      this.tertiary = null;
      ((MediaCodec) this.primary).release();
   }

   /**
    * Returns the cues active at timeUs, with start inclusive and end exclusive, by scanning every
    * cue. Cues that have a line keep list order. Cues without a line are sorted with TimedCueOrder
    * and rebuilt with line -1 - i and line type 1. For example, two such active cues get lines -1
    * and -2, and all other fields are copied.
    */
   @Override
   public ArrayList getCuesAt(long timeUs) {
      ArrayList cues = new ArrayList<>();
      ArrayList unpositionedCues = new ArrayList<>();
      List timedCues = (List) this.primary;

      for (int index = 0; index < timedCues.size(); index++) {
         long[] times = (long[]) this.secondary;
         // Index of this cue's start time in the interleaved array; the end time is at the next
         // index.
         int position = index + index;
         if (times[position] <= timeUs && timeUs < times[position + 1]) {
            TimedCue timedCue = (TimedCue) timedCues.get(index);
            SubtitleCue cue = timedCue.cue;
            // -3.4028235E38F marks a cue without a set line
            if (cue.line == -3.4028235E38F) {
               unpositionedCues.add(timedCue);
            } else {
               cues.add(cue);
            }
         }
      }

      Collections.sort(unpositionedCues, TimedCueOrder.COMPARATOR);

      for (int index = 0; index < unpositionedCues.size(); index++) {
         SubtitleCue cue = ((TimedCue) unpositionedCues.get(index)).cue;
         CharSequence text = cue.text;
         Bitmap bitmap = cue.bitmap;
         Layout.Alignment textAlignment = cue.textAlignment;
         Layout.Alignment multiRowAlignment = cue.multiRowAlignment;
         int lineAnchor = cue.lineAnchor;
         float position = cue.position;
         int positionAnchor = cue.positionAnchor;
         int textSizeType = cue.textSizeType;
         float textSize = cue.textSize;
         float size = cue.size;
         float bitmapHeight = cue.bitmapHeight;
         int windowColor = cue.windowColor;
         float shearDegrees = cue.shearDegrees;
         int verticalType = cue.verticalType;
         cues.add(new SubtitleCue(text, textAlignment, multiRowAlignment, bitmap, -1 - index, 1, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColor, shearDegrees, verticalType));
      }

      return cues;
   }

   /**
    * Frame-rendered callbacks go through a FrameRenderedListener bound to this adapter and are
    * delivered on the given handler.
    */
   @Override
   public void setOnFrameRenderedListener2(FrameRenderedTarget target, Handler handler) {
      ((MediaCodec) this.primary).setOnFrameRenderedListener(new FrameRenderedListener(this, target, 1), handler);
   }

   /**
    * The render timestamp is in nanoseconds, unlike the microsecond queue timestamps.
    */
   @Override
   public void releaseOutputBufferAtTime(int index, long renderTimestampNs) {
      ((MediaCodec) this.primary).releaseOutputBuffer(index, renderTimestampNs);
   }

   /**
    * From API 21 the codec supplies the buffer; below that, the array captured at construction is
    * indexed instead.
    */
   @Override
   public ByteBuffer getInputBuffer(int index) {
      if (SdkVersion.SDK_INT >= 21) {
         return ((MediaCodec) this.primary).getInputBuffer(index);
      }
      return ((ByteBuffer[]) this.secondary)[index];
   }

   /**
    * Below API 21 the array read here is the one refreshed by dequeueOutputBufferIndex.
    */
   @Override
   public ByteBuffer getOutputBuffer(int index) {
      if (SdkVersion.SDK_INT >= 21) {
         return ((MediaCodec) this.primary).getOutputBuffer(index);
      }
      return ((ByteBuffer[]) this.tertiary)[index];
   }

   /**
    * The url argument is not passed on; the string stored in primary and the list in secondary go
    * to the target instead, with a leading true.
    */
   @Override
   public void deliverResult(String url, int statusCode, Throwable error, byte[] body, Map headers) {
      ((AdCallbackTarget) this.tertiary).deliver(true, statusCode, error, body, (String) this.primary, (ArrayList) this.secondary, headers);
   }

   @Override
   public void flush() {
      ((MediaCodec) this.primary).flush();
   }

   @Override
   public MediaFormat getOutputFormat() {
      return ((MediaCodec) this.primary).getOutputFormat();
   }

   public MultiRoleHelper(FileStore fileStore) {
      this.kind = 1;
      this.primary = null;
      this.tertiary = null;
      this.secondary = fileStore;
   }

   @Override
   public JSONObject buildDeviceInfo(Context context) {
      return ConnectivityInfo.buildJson(context, ConnectivityInfo.getCapabilities(context));
   }

   /**
    * Does nothing until a callback has been created or without a context. An unregister failure is
    * logged under the primary tag and swallowed, and the callback object stays in tertiary for
    * reuse.
    */
   @Override
   public void clearCallbacks(Context context) {
      if ((NetworkCallbackImpl) this.tertiary != null && context != null) {
         ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
         if (connectivityManager != null) {
            try {
               connectivityManager.unregisterNetworkCallback((NetworkCallbackImpl) this.tertiary);
            } catch (Exception e) {
               Logger2.logger.log(e);
               Log.e((String) this.primary, "NetworkCallback for was not registered or already unregistered");
            }
         }
      }
   }

   /**
    * Unregisters any earlier registration first, so the same callback object is never registered
    * twice. If there is currently no connection, the bridge is told "none" right away, when
    * enabled. The callback is created lazily, then registered for networks with the internet
    * capability; registration errors are logged and swallowed.
    */
   @Override
   public void registerNetworkCallback(Context context) {
      clearCallbacks(context);
      if (ConnectivityInfo.getConnectionType(context).equals("none")) {
         InterstitialBridge bridge = (InterstitialBridge) ((TaskCallback) this.secondary).secondary;
         if (bridge.enabled) {
            bridge.notifyState("none");
         }
      }

      if ((NetworkCallbackImpl) this.tertiary == null) {
         this.tertiary = new NetworkCallbackImpl(this, context);
      }

      // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
      NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();

      try {
         ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
         if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(request, (NetworkCallbackImpl) this.tertiary);
         }
      } catch (Exception e) {
         Logger2.logger.log(e);
         Log.e((String) this.primary, "NetworkCallback was not able to register");
      }
   }

   /**
    * On OK it launches a coroutine that reads the referrer. If the returned job is already
    * inactive, the connection is ended and the continuation completed here. Any other code ends
    * the connection and completes at once. Errors from endConnection are ignored.
    */
   @Override
   public void onInstallReferrerSetupFinished(int responseCode) {
      CancellableSuspend continuation = (CancellableSuspend) this.tertiary;
      InstallReferrerClient client = (InstallReferrerClient) this.secondary;
      CallbackHub hub = (CallbackHub) this.primary;
      // 0 is InstallReferrerResponse.OK
      if (responseCode == 0) {
         if (!CoroutineLauncher.launch(hub.scope, null, null, new SuspendActionLambda(client, hub, continuation, null), 3).isActive()) {
            try {
               client.endConnection();
            } catch (Throwable ignored) {
            }
            CallbackHub.complete(hub, continuation);
         }
      } else {
         try {
            client.endConnection();
         } catch (Throwable ignored) {
         }
         CallbackHub.complete(hub, continuation);
      }
   }

   @Override
   public void onInstallReferrerServiceDisconnected() {
      CallbackHub.complete((CallbackHub) this.primary, (CancellableSuspend) this.tertiary);
   }

   /**
    * Role 14 swaps in the newly loaded JavaScript engine under the shared lock. It resets the
    * state to 0, marks a different previous engine destroyable and, when monitoring is on, reports
    * through the monitor. Every other role writes the cached key, entry and metadata into the
    * result sink at position 0.
    */
   @Override
   public void onCallbackResult(Object result) {
      switch (this.kind) {
         case 14: {
            JavascriptEngineOwner engineOwner = (JavascriptEngineOwner) result;
            zze.zza("loadNewJavascriptEngine (success): Trying to acquire lock");
            JavascriptEngineInput engineState = (JavascriptEngineInput) this.tertiary;
            synchronized (engineState.lock) {
               zze.zza("loadNewJavascriptEngine (success): Lock acquired");
               engineState.state = 0;
               JavascriptEngineListener previousEngine = (JavascriptEngineListener) engineState.engine;
               if (previousEngine != null && (JavascriptEngineListener) this.primary != previousEngine) {
                  zze.zza("New JS engine is loaded, marking previous one as destroyable.");
                  ((JavascriptEngineListener) engineState.engine).markDestroyable();
               }
               engineState.engine = (JavascriptEngineListener) this.primary;
               if ((Boolean) AdsFlags.JS_ENGINE_MONITORING.get()) {
                  MonitorTask monitor = (MonitorTask) engineState.monitor;
                  if (monitor != null) {
                     JavascriptEngineRef engineRef = (JavascriptEngineRef) this.secondary;
                     engineRef.zzd(true);
                     monitor.report(engineRef.zzm());
                  }
               }
            }
            zze.zza("loadNewJavascriptEngine (success): Lock released");
            return;
         }
         default: {
            CacheKey2 key = (CacheKey2) ((CacheHolder) this.primary).key;
            ((CacheSink) result).write(0, key, (CacheEntry) this.secondary, (CacheMetadata) this.tertiary);
            return;
         }
      }
   }

   /**
    * Both bounds are checked before indexing the sorted time array.
    */
   @Override
   public long getTimestamp(int index) {
      ErrorLogger2.checkArgument(index >= 0);
      long[] timestamps = (long[]) this.tertiary;
      ErrorLogger2.checkArgument(index < timestamps.length);
      return timestamps[index];
   }

   @Override
   public void setOutputSurface(Surface surface) {
      ((MediaCodec) this.primary).setOutputSurface(surface);
   }

   @Override
   public void setParameters(Bundle params) {
      ((MediaCodec) this.primary).setParameters(params);
   }

   @Override
   public void setVideoScalingMode(int scalingMode) {
      ((MediaCodec) this.primary).setVideoScalingMode(scalingMode);
   }

   public MultiRoleHelper() {
      this.kind = 19;
      this.primary = null;
      this.secondary = null;
      this.tertiary = null;
   }

   public MultiRoleHelper(int kind) {
      this.kind = kind;
   }

   public MultiRoleHelper(int kind, Object first, Object second, Object third) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
      this.tertiary = third;
   }

   /**
    * Role 6: a null task fails immediately through getClass().
    */
   public MultiRoleHelper(Task2 task, ObjectRef runner, EventEmitter emitter) {
      this.kind = 6;
      task.getClass();
      this.primary = task;
      this.secondary = runner;
      this.tertiary = emitter;
   }

   /**
    * Role 13: the cue list is copied into an unmodifiable list, and start/end times are
    * interleaved into one array. A sorted copy goes in tertiary for size() and getTimestamp().
    * Example: cues [0,5] and [2,3] give times [0,5,2,3] and sorted [0,2,3,5].
    */
   public MultiRoleHelper(ArrayList timedCues) {
      this.kind = 13;
      this.primary = Collections.unmodifiableList(new ArrayList<>(timedCues));
      int size = timedCues.size();
      this.secondary = new long[size + size];
      for (int i = 0; i < timedCues.size(); i++) {
         TimedCue timedCue = (TimedCue) timedCues.get(i);
         long[] times = (long[]) this.secondary;
         int position = i + i;
         times[position] = timedCue.startTimeUs;
         times[position + 1] = timedCue.endTimeUs;
      }
      long[] times = (long[]) this.secondary;
      long[] sortedTimes = Arrays.copyOf(times, times.length);
      this.tertiary = sortedTimes;
      Arrays.sort(sortedTimes);
   }

   /**
    * Role 18: secondary and tertiary start as the same head node; toString begins at the node
    * after the head.
    */
   public MultiRoleHelper(String className) {
      this.kind = 18;
      this.tertiary = this.secondary = new CallbackHolder(8);
      this.primary = className;
   }

   /**
    * Logs message 201, then message 203 with the task's id, its error and an elapsed time of 0,
    * and only then hands the task to the runner.
    */
   @Override
   public void start() {
      Message startMessage = new Message(201, 1, new ArrayList());
      EventEmitter emitter = (EventEmitter) this.tertiary;
      startMessage.log(emitter);
      Task2 task = (Task2) this.primary;
      IdParam idParam = new IdParam(task.id);
      ErrorMessage errorMessage = new ErrorMessage(task.error);
      ElapsedTimeParam elapsedTime = new ElapsedTimeParam(0L);
      new Message(203, 1, CollectionsKt.mutableListOf(new MessageParam[]{idParam, errorMessage, elapsedTime})).log(emitter);
      ((ObjectRef) this.secondary).execute(task);
   }

   /**
    * When the instance's check on the stored token returns false, the stored value is returned as
    * an already completed task. Otherwise requests are keyed by the (entity, scope) pair under the
    * request map's lock. A caller with a pending request for the same pair joins it; else a new
    * chain is built, stored in the map and returned.
    */
   @Override
   public Object then(Task task) {
      FirebaseInstanceId instanceId = (FirebaseInstanceId) this.secondary;
      String entity = (String) this.primary;
      String scope = (String) this.tertiary;
      String identifier = instanceId.Gk2EdeLYnGxutyGry();
      SubmitScoreRequest storedToken = instanceId.rXYOHmvG8jzNA(entity, scope);
      if (!instanceId.PPnNSF566joe4nbcJn81SGe9Fo0ZH(storedToken)) {
         return Tasks.forResult(new ResultWrapper(storedToken.primary));
      }
      TaskRunner requests = instanceId.RibJOmfXZOv1zDUST1rH54YoLW;
      Task pending;
      synchronized (requests) {
         Pair pair = new Pair<>(entity, scope);
         pending = (Task) ((MenuItemCache) requests.secondary).get(pair);
         if (pending == null) {
            // Level 3 is Log.DEBUG, so the request key is only formatted when debug logging is
            // enabled.
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
               String key = String.valueOf(pair);
               int length = key.length();
               // The extra capacity of 24 is the length of the literal prefix.
               Log.d("FirebaseInstanceId", new StringBuilder(length + 24).append("Making new request for: ").append(key).toString());
            }
            InstanceIdRpc rpc = instanceId.ZoKY0NdEup;
            rpc.getClass();
            Task response = rpc.getToken(identifier, entity, scope, new Bundle())
                  .continueWith(SdkSettingsHolder.secondary, new TokenRequestCallback(rpc));
            ThreadPoolExecutor executor = instanceId.MoY9tRQvFJDrxMwb1533Q;
            FailureHandler handler = new FailureHandler();
            handler.kind = instanceId;
            handler.primary = entity;
            handler.secondary = scope;
            // The chain runs the token-handling step on the instance's executor, adds the
            // TaskCallback(9) listener, and finally continues with TaskCallback(16), which
            // receives the request map and this pair.
            Task request = response.onSuccessTask(executor, handler)
                  .addOnSuccessListener(SdkSettingsHolder.DIRECT_EXECUTOR, new TaskCallback(9, instanceId, storedToken))
                  .continueWithTask((ThreadPoolExecutor) requests.primary, new TaskCallback(16, requests, pair));
            ((MenuItemCache) requests.secondary).put(pair, request);
            return request;
         }
         if (Log.isLoggable("FirebaseInstanceId", 3)) {
            String key = String.valueOf(pair);
            int length = key.length();
            Log.d("FirebaseInstanceId", new StringBuilder(length + 29).append("Joining ongoing request for: ").append(key).toString());
         }
      }
      return pending;
   }

   @Override
   public void clear() {
      this.tertiary = null;
   }

   /**
    * For the cue index this is twice the number of cues, since each cue adds a start and an end
    * time.
    */
   @Override
   public int size() {
      return ((long[]) this.tertiary).length;
   }

   /**
    * Uses the executor in primary throughout. When zzs.zzF accepts the request value, the chain
    * starts from an immediate FailureMarker; otherwise it starts from loader.load, with
    * ExecutionException mapped by Fallback.ON_EXECUTION_EXCEPTION. Two transforms follow, and any
    * FailureMarker is caught and handed to ChainCallback along with the fallback loader.
    */
   public ResultFuture chainAdLoad(zzcch request, AdStageLoader loader, AdStageLoader fallbackLoader, AsyncTransform transform) {
      PoolSource executor = (PoolSource) this.primary;
      String requestValue = request.MCa1yucqbN17fnYLB;
      zzt.zzc();
      return AnalyticsLogger.catchingAsync(AnalyticsLogger.transformAsync(AnalyticsLogger.transformAsync(ResultFuture.from(zzs.zzF(requestValue)
                  ? AnalyticsLogger.immediateFuture(new FailureMarker(1))
                  : AnalyticsLogger.catchingAsync(loader.load(request), ExecutionException.class, Fallback.ON_EXECUTION_EXCEPTION, executor)), Fallback.TO_RESPONSE, executor), transform, executor),
            FailureMarker.class, new ChainCallback(3, this, fallbackLoader, request, transform), executor);
   }

   /**
    * A failure building the JSON is only logged. The payload is sent only when a parser is held in
    * primary and the callback name is non-empty.
    */
   public void sendErrorResult(String callbackName, String errorMessage, String adViewId) {
      JSONObject json = new JSONObject();

      try {
         json.put("errMsg", errorMessage);
         json.put("adViewId", adViewId);
      } catch (JSONException e) {
         Logger2.logger.log(e);
         AdLogger.INTERNAL.log(e.toString());
      }

      if ((BundleParser) this.primary != null && !TextUtils.isEmpty(callbackName)) {
         ((InterstitialBridge) ((BundleParser) this.primary).wrapped)
               .sendJson(InterstitialBridge.buildPayload(callbackName, json.toString()));
      }
   }

   /**
    * Role 12: the event store supplies the fallback configuration in dispatchEvent, and the helper
    * in tertiary fetches and sends tracking URLs.
    */
   public MultiRoleHelper(CanvasHost store) {
      this.kind = 12;
      this.primary = store;
      this.secondary = new ConcurrentHashMap<>();
      this.tertiary = new io.bidmachine.dJ8ciKQ9yCZjdCYXaN();
   }

   /**
    * Below API 21 the buffer arrays are fetched once here, because the index-based getters do not
    * exist there.
    */
   public MultiRoleHelper(MediaCodec codec) {
      this.kind = 9;
      this.primary = codec;
      if (SdkVersion.SDK_INT < 21) {
         this.secondary = codec.getInputBuffers();
         this.tertiary = codec.getOutputBuffers();
      }
   }

   @Override
   public void releaseOutputBuffer(int index, boolean render) {
      ((MediaCodec) this.primary).releaseOutputBuffer(index, render);
   }

   /**
    * Role 18 prints the name followed by each node's value in braces, for example "Name{a, null}".
    * An array value is printed via deepToString with the outer brackets trimmed, so int[]{1,2}
    * appears as "[1, 2]".
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 18: {
            StringBuilder builder = new StringBuilder(32);
            builder.append((String) this.primary);
            builder.append('{');
            CallbackHolder holder = (CallbackHolder) ((CallbackHolder) this.secondary).secondary;
            String separator = "";
            while (holder != null) {
               Object value = holder.primary;
               builder.append(separator);
               if (value != null && value.getClass().isArray()) {
                  String text = Arrays.deepToString(new Object[]{value});
                  builder.append(text, 1, text.length() - 1);
               } else {
                  builder.append(value);
               }
               holder = (CallbackHolder) holder.secondary;
               separator = ", ";
            }
            return builder.append('}').toString();
         }
         default:
            return super.toString();
      }
   }
}
