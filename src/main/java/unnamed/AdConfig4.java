/*
 * Packs many unrelated roles into one class: each constructor picks a kind number and stores two
 * untyped values in primary and secondary, and each method casts those fields to the types it
 * expects, so a method works only on an instance built by the matching constructor. The roles
 * include ad settings parsed from JSON, media load events remapped to a parent timeline and posted
 * to a dispatcher, renderer construction, a timestamp search over program-stream pack headers,
 * section parsing that registers per-PID readers, hex decoding, per-thread values and cached
 * permission checks. Only get and toString branch on kind; the other methods depend on the field
 * types alone, and a mismatched variant fails at the cast with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.core.graphics.Insets;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import io.bidmachine.DataRestrictionsImpl;
import io.bidmachine.InitializationParams;
import io.bidmachine.TargetingInfoImpl;
import io.bidmachine.TargetingParams;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;

import org.json.JSONObject;

/**
 * Holds two values whose meaning depends on {@link #kind}; each constructor sets up one variant.
 */
public final class AdConfig4 implements ValueProvider, UriResolver, SourceEventListener,
        ResourceLoadListener, ScrTimestampSeeker, SectionReader, ResourceCallback,
        InitializationParams, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    /**
     * Shared instance created lazily by getInstance; no other code here assigns it.
     */
    public static AdConfig4 instance;
    /**
     * Default log store that the FileStore constructors start from; the session-file constructor
     * closes its log file before choosing a store, so every FileStore-based instance begins with
     * this one object.
     */
    public static final DefaultLogStore DEFAULT_LOG_STORE = new DefaultLogStore(17);
    /**
     * Variant tag set by each constructor; get and toString branch on it, and it tells which types
     * primary and secondary hold.
     */
    public int kind;
    /**
     * First value of the variant; its type depends on the constructor, for example a Context for
     * kind 7 or a WindowHolder for kind 13.
     */
    public Object primary;
    /**
     * Second value of the variant, for example the event DispatcherHolder for kind 13 or the
     * decoding table for kind 11; the permission check also uses it as a lazily filled Boolean
     * cache.
     */
    public Object secondary;

    /**
     * Builds kind 23 from an ad JSON config: primary gets a MultiRoleHelper over the application
     * object, and secondary gets a map from the interstitial and rewarded formats to their parsed
     * settings. Missing sections fall back to empty objects, so a config of {} still yields two
     * configs built from empty JSON.
     */
    public AdConfig4(JSONObject config) {
        try {
            kind = 23;
            // getAdFormat never returns null, so AdFormatConfig always receives an object,
            // possibly an empty one.
            JSONObject rewardedJson = getAdFormat(config, "rewarded");
            AdFormatConfig rewardedConfig = new AdFormatConfig(rewardedJson);
            JSONObject interstitialJson = getAdFormat(config, "interstitial");
            AdFormatConfig interstitialConfig = new AdFormatConfig(interstitialJson);
            // The banner settings below are parsed but not stored.
            JSONObject bannerJson = getAdFormat(config, "banner");
            // The refresh block is read only when the banner has a bannerRefreshConfig key; its
            // defaults are 25000 for refreshInterval and true for enabled.
            boolean hasRefreshConfig = bannerJson.has("bannerRefreshConfig");
            JSONObject refreshConfig = null;
            JSONObject refreshSource;
            if (hasRefreshConfig) {
                refreshSource = bannerJson;
            } else {
                refreshSource = null;
            }
            if (refreshSource != null) {
                refreshConfig = refreshSource.optJSONObject("bannerRefreshConfig");
            }
            if (refreshConfig != null) {
                refreshConfig.optInt("refreshInterval", 25000);
            }
            if (refreshConfig != null) {
                refreshConfig.optBoolean("enabled", true);
            }
            if (refreshConfig != null && refreshConfig.has("visibilityCheckerInterval")
                    && !refreshConfig.isNull("visibilityCheckerInterval")) {
                refreshConfig.optLong("visibilityCheckerInterval");
            }
            if (bannerJson.has("maxScreenHeightPercentage")) {
                bannerJson.optInt("maxScreenHeightPercentage");
            }
            // When the banner omits adaptiveFallbackSizes, a two-entry default list is used
            // instead.
            List fallbackSizes = bannerJson.has("adaptiveFallbackSizes")
                    ? JsonArrayUtils.toList(bannerJson.getJSONArray("adaptiveFallbackSizes"))
                    : CollectionsKt.listOf(new String[]{"BANNER", "LEADERBOARD"});
            // Each ad unit key maps to a BannerUnitConfig in insertion order, read with the same
            // rules as the banner-level settings.
            JSONObject adUnits = bannerJson.optJSONObject("adUnits");
            if (adUnits != null) {
                Iterator<String> keys = adUnits.keys();
                ItemSequence keySequence = SequenceUtils.asSequence(keys);
                Map unitConfigs = new LinkedHashMap<>();
                for (Iterator iterator = keySequence.iterator(); iterator.hasNext();) {
                    Object key = iterator.next();
                    JSONObject unitJson = adUnits.getJSONObject((String) key);
                    BannerUnitConfig unitConfig = new BannerUnitConfig();
                    boolean unitHasRefreshConfig = unitJson.has("bannerRefreshConfig");
                    JSONObject unitRefreshConfig = null;
                    JSONObject unitRefreshSource;
                    if (unitHasRefreshConfig) {
                        unitRefreshSource = unitJson;
                    } else {
                        unitRefreshSource = null;
                    }
                    if (unitRefreshSource != null) {
                        unitRefreshConfig = unitRefreshSource.optJSONObject("bannerRefreshConfig");
                    }
                    if (unitRefreshConfig != null) {
                        unitRefreshConfig.optInt("refreshInterval", 25000);
                    }
                    if (unitRefreshConfig != null) {
                        unitRefreshConfig.optBoolean("enabled", true);
                    }
                    if (unitRefreshConfig != null && unitRefreshConfig.has("visibilityCheckerInterval")
                            && !unitRefreshConfig.isNull("visibilityCheckerInterval")) {
                        unitRefreshConfig.optLong("visibilityCheckerInterval");
                    }
                    if (unitJson.has("maxScreenHeightPercentage")) {
                        unitJson.optInt("maxScreenHeightPercentage");
                    }
                    List unitFallbackSizes;
                    if (unitJson.has("adaptiveFallbackSizes")) {
                        unitFallbackSizes = JsonArrayUtils.toList(unitJson.getJSONArray("adaptiveFallbackSizes"));
                    } else {
                        unitFallbackSizes = CollectionsKt.listOf(new String[]{"BANNER", "LEADERBOARD"});
                    }
                    // The fallback sizes are the only value stored on the unit config.
                    unitConfig.fallbackSizes = unitFallbackSizes;
                    unitConfigs.put(key, unitConfig);
                }
            } else {
                MapsKt.emptyMap();
            }
            getAdFormat(config, "nativeAd");
            // A missing application object becomes an empty one, so MultiRoleHelper never receives
            // null.
            JSONObject applicationJson = config.optJSONObject("application");
            JSONObject application = applicationJson == null ? new JSONObject() : applicationJson;
            primary = new MultiRoleHelper(application);
            // Only these two formats are kept; a lookup for any other format in this map finds
            // nothing.
            secondary = MapsKt.mapOf(TuplesKt.to(AdFormat4.INTERSTITIAL, interstitialConfig),
                    TuplesKt.to(AdFormat4.REWARDED, rewardedConfig));
        } catch (Throwable thrown) {
            // Checked JSON exceptions propagate unchanged without being declared, because
            // sneakyThrow rethrows the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up adFormats.<name> and returns a new empty object when either level is missing or is
     * not an object, so callers can read keys without null checks; for example, the name banner
     * with no adFormats key yields {}.
     */
    public static JSONObject getAdFormat(JSONObject config, String name) {
        JSONObject adFormats = config.optJSONObject("adFormats");
        if (adFormats != null) {
            JSONObject format = adFormats.optJSONObject(name);
            if (format != null) {
                return format;
            }
        }
        return new JSONObject();
    }

    /**
     * Accepts only newline, carriage return, tab and space; decodeHex skips these between digits
     * and trims them from the end of the input.
     */
    public static boolean isHexWhitespace(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    /**
     * Synchronized lazy creation: the first call builds a kind 0 instance with both values null,
     * and every later call returns that same object.
     */
    public static synchronized AdConfig4 getInstance() {
        if (instance == null) {
            AdConfig4 created = new AdConfig4(0, false);
            created.primary = null;
            created.secondary = null;
            instance = created;
        }
        return instance;
    }

    /**
     * Caches the permission result in secondary as a Boolean on the first call, so later calls
     * ignore their context; a result of 0 from checkCallingOrSelfPermission means granted. When
     * the permission is denied, a debug message is logged on each call if that tag's debug level
     * is enabled.
     */
    public boolean hasAccessNetworkStatePermission(Context context) {
        if (secondary == null) {
            secondary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        if (!(Boolean) secondary && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) secondary;
    }

    /**
     * Expects a LoaderHolder in primary; its listener list is a CopyOnWriteArrayList, so removal
     * does not disturb a traversal already in progress.
     */
    @Override
    public void removeListener(Listener listener) {
        LoaderHolder loader = (LoaderHolder) primary;
        ((CopyOnWriteArrayList) loader.listeners).remove(listener);
        loader.hasWakeLockPermission();
    }

    /**
     * Remaps the window and period through resolveWindowPair and posts the started event to the
     * dispatcher in secondary; an event for a period the holder does not own is dropped.
     */
    @Override
    public void onLoadStarted(int windowIndex, EventPayload2 periodId, LoadEventInfo loadEventInfo,
            ExtraData mediaLoadData) {
        Pair pair = resolveWindowPair(windowIndex, periodId);
        if (pair != null) {
            ((EventDispatcher3) ((DispatcherHolder) secondary).dispatcher)
                    .post(new LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 1));
        }
    }

    /**
     * Uses the same remapping as the load callbacks; a discarded-upstream event is posted through
     * a DispatchingRunnable and dropped when its period is unknown.
     */
    @Override
    public void onUpstreamDiscarded(int windowIndex, EventPayload2 periodId, ExtraData mediaLoadData) {
        Pair pair = resolveWindowPair(windowIndex, periodId);
        if (pair != null) {
            ((EventDispatcher3) ((DispatcherHolder) secondary).dispatcher)
                    .post(new DispatchingRunnable(11, this, pair, mediaLoadData));
        }
    }

    /**
     * Records the value under key in the HashMap and removes the key from the pending list, so
     * with the default int constructor a stored key ends up only in the map. Removing a key the
     * list lacks leaves the list unchanged.
     */
    public void putAndRemoveKey(Object value, String key) {
        HashMap configMap = (HashMap) primary;
        configMap.put(key, value);
        ((ArrayList) secondary).remove(key);
    }

    /**
     * Builds renderers for kind 7 in a fixed order: five entries, with the audio renderer second,
     * TextRenderer third and MotionRenderer last. The Context in primary and the CodecSelector in
     * secondary are shared by the first two, and the text and metadata renderers run on the
     * handler's looper.
     */
    public Renderer[] createRenderers(Handler handler, SurfaceCallback videoListener,
            SurfaceCallback audioListener, SurfaceCallback textOutput, SurfaceCallback metadataOutput) {
        ArrayList list = new ArrayList<>();
        Context context = (Context) primary;
        CodecSelector codecSelector = (CodecSelector) secondary;
        list.add(new com.google.android.exoplayer2.video.IJloMSs6iekkTKRZK5ussQgblf9H(context,
                codecSelector, handler, videoListener));
        // Audio sink settings start from the default capabilities and the global float-output
        // flag; the capabilities are then refined below.
        ConnectionCallback sinkBuilder = new ConnectionCallback(3, false);
        AudioCapabilities capabilities = AudioCapabilities.DEFAULT_CAPABILITIES;
        sinkBuilder.audioCapabilities = capabilities;
        sinkBuilder.enableFloatOutput = ServerConfig.enableFloatOutput;
        // Reads the current HDMI audio plug broadcast, if any, which is used below to take
        // encodings and channel count from the connected output.
        Intent intent = ValueComparator.registerReceiverCompat(context, null,
                new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
        int sdkInt = ValueComparator.SDK_INT;
        // Chooses capabilities in priority order. Surround applies when one of two listed
        // manufacturers has the external surround setting at 1 on API 17 and up. Default encodings
        // with 8 channels apply for TVs and automotive devices on API 29 and up. Otherwise the
        // plugged HDMI output's reported encodings apply, and without a plug the defaults stay.
        resolveCapabilities: {
            if (sdkInt >= 17) {
                String manufacturer = ValueComparator.DEVICE_MANUFACTURER;
                if (("Amazon".equals(manufacturer) || "Xiaomi".equals(manufacturer))
                        && Settings.Global.getInt(context.getContentResolver(), "external_surround_sound_enabled", 0)
                        == 1) {
                    capabilities = AudioCapabilities.SURROUND_CAPABILITIES;
                    break resolveCapabilities;
                }
            }
            if (sdkInt >= 29 && (ValueComparator.isTelevision(context)
                    || sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))) {
                capabilities = new AudioCapabilities(EncodingUtil.getDefaultEncodings(), 8);
            } else if (intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
                // The max channel count falls back to 8 when the extra is absent.
                capabilities = new AudioCapabilities(intent.getIntArrayExtra("android.media.extra.ENCODINGS"),
                        intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
            }
        }
        sinkBuilder.audioCapabilities = capabilities;
        // An empty processor chain is installed when none was set, so the sink is built with a
        // non-null chain.
        if (sinkBuilder.audioProcessorChain == null) {
            sinkBuilder.audioProcessorChain = new ProcessorChain(new AudioProcessor[0]);
        }
        AudioSinkWrapper audioSink = new AudioSinkWrapper(sinkBuilder);
        Context audioContext = (Context) primary;
        list.add(new AudioRendererFactory(audioContext, codecSelector, handler, audioListener, audioSink));
        Looper looper = handler.getLooper();
        list.add(new TextRenderer(textOutput, looper));
        Looper metadataLooper = handler.getLooper();
        list.add(new com.google.android.exoplayer2.metadata.IJloMSs6iekkTKRZK5ussQgblf9H(metadataOutput,
                metadataLooper));
        list.add(new MotionRenderer());
        return (Renderer[]) list.toArray(new Renderer[0]);
    }

    /**
     * Resets the kind 15 buffer to the shared default byte array, dropping any bytes peeked by
     * readAdTimestamp.
     */
    @Override
    public void flushPending() {
        AmfInputStream buffer = (AmfInputStream) secondary;
        byte[] bytes = ValueComparator.DEFAULT_BYTES;
        buffer.reset(bytes, bytes.length);
    }

    /**
     * For kind 17, creates one closed-caption track per format in primary and fills the equally
     * sized output array from the constructor. Each format must have a CEA-608 or CEA-708 MIME
     * type, or checkArgument rejects it; a format without an id takes the generator's formatId
     * instead.
     */
    public void createTextTracks(TrackBuilder extractorOutput, SeiSink idGenerator) {
        TrackOutput[] outputs = (TrackOutput[]) secondary;
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.skipSeiHeader();
            idGenerator.skipSeiPayload();
            TrackOutput output = extractorOutput.track(idGenerator.trackId, 3);
            androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format = (androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj) ((List) primary)
                    .get(i);
            String mimeType = format.tISwLoariKniDOgyLItsqyTlRM7DC;
            boolean isClosedCaption = "application/cea-608".equals(mimeType)
                    || "application/cea-708".equals(mimeType);
            Checks.checkArgument("Invalid closed caption MIME type provided: " + mimeType, isClosedCaption);
            String id = format.MoY9tRQvFJDrxMwb1533Q;
            if (id == null) {
                idGenerator.skipSeiPayload();
                id = idGenerator.formatId;
            }
            // Copies only the id, the normalized MIME type, the language, the selection flags, the
            // accessibility channel and the initialization data into the new format.
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.sampleMimeType = MimeTypeUtils.normalizeMimeType(mimeType);
            builder.language = format.RibJOmfXZOv1zDUST1rH54YoLW;
            builder.selectionFlags = format.ZoKY0NdEup;
            builder.accessibilityChannel = format.tv938Re8rXm2sbG3jJr;
            builder.initializationData = format.Ox15pBruyeyXlX8RFOt;
            output.format(new androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj(builder));
            // The array is filled in place, so outputs[i] is set only after its format has been
            // sent to the track.
            outputs[i] = output;
        }
    }

    /**
     * Same pattern as the network-state check, but cached in primary; once cached, later calls
     * return the first answer even for a different context.
     */
    public boolean hasWakeLockPermission(Context context) {
        if (primary == null) {
            primary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!(Boolean) primary && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) primary;
    }

    /**
     * Posts the completed event only when resolveWindowPair maps the period to one the holder
     * owns.
     */
    @Override
    public void onLoadCompleted(int windowIndex, EventPayload2 periodId, LoadEventInfo loadEventInfo,
            ExtraData mediaLoadData) {
        Pair pair = resolveWindowPair(windowIndex, periodId);
        if (pair != null) {
            ((EventDispatcher3) ((DispatcherHolder) secondary).dispatcher)
                    .post(new LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 2));
        }
    }

    /**
     * Scans at most 20000 bytes from the current position for pack headers and converts each SCR
     * through the adjuster in primary to find the pack nearest below targetTimestamp. The result
     * is type -1 with the timestamp when the first one found already exceeds the target. It is an
     * exact offset when a timestamp lies within 100000 below the target or the target falls
     * between two. It is type -2 with the last timestamp and the end of the last pack when all are
     * lower, and UNSET when none is found.
     */
    @Override
    public SeekResult readAdTimestamp(ExtractorInput input, long targetTimestamp) {
        long position = input.getPosition();
        // Clamped so a short remaining input is never over-read; for example, 5000 bytes left
        // gives 5000.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        AmfInputStream buffer = (AmfInputStream) secondary;
        buffer.ensureCapacity(bytesToSearch);
        input.peekFully(buffer.data, 0, bytesToSearch);
        int endOfLastPack = -1;
        int lastTimestampPosition = -1;
        // The sentinel -9223372036854775807 marks that no timestamp has been seen yet;
        // readScrTimestamp returns the same value when it cannot read one.
        long lastTimestamp = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            byte[] data = buffer.data;
            // 442 (0x1BA) starts a pack header.
            if (ByteUtils.peekInt(buffer.position, data) != 442) {
                // Advances one byte at a time until the four bytes at the position form the pack
                // start code.
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scrValue = TimestampReader.readScrTimestamp(buffer);
            if (scrValue != -9223372036854775807L) {
                long timestamp = ((ScrTimestampAdjuster) primary).adjustTimestamp(scrValue);
                // Crossing the target: when a lower timestamp was seen earlier, the seek lands at
                // that earlier pack's recorded position.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekResult(-1, timestamp, position);
                    }
                    return new SeekResult(0, -9223372036854775807L, position + lastTimestampPosition);
                }
                lastTimestampPosition = buffer.position;
                // Example: with a target of 1000000 and a timestamp of 950000, 950000 + 100000 =
                // 1050000 exceeds the target, so this pack is close enough and its offset is
                // returned at once.
                if (timestamp + 100000L > targetTimestamp) {
                    return new SeekResult(0, -9223372036854775807L, position + lastTimestampPosition);
                }
                lastTimestamp = timestamp;
            }
            // Skips the rest of the pack so the next search starts after it; any truncated
            // structure moves the position to the limit, which ends the outer loop.
            int limit = buffer.limit;
            skipPack: {
                if (buffer.bytesLeft() < 10) {
                    buffer.position = limit;
                } else {
                    // Skips the remaining nine fixed header bytes; the low 3 bits of the next byte
                    // give the stuffing length, from 0 to 7.
                    buffer.skipBytes(9);
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.position = limit;
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            byte[] headerData = buffer.data;
                            // 443 (0x1BB) starts a system header.
                            if (ByteUtils.peekInt(buffer.position, headerData) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.position = limit;
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            // Skip PES packets until the next pack or end code.
                            while (buffer.bytesLeft() >= 4) {
                                byte[] packetData = buffer.data;
                                int startCode = ByteUtils.peekInt(buffer.position, packetData);
                                // Stops at a pack start, at the end code, or at any four bytes
                                // that do not begin with the 00 00 01 prefix.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.position = limit;
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // Clamped to the limit, so a packet length past the buffered data
                                // cannot move the position beyond it.
                                buffer.position = Math.min(buffer.limit, buffer.position + packetLength);
                            }
                        } else {
                            buffer.position = limit;
                        }
                    }
                }
            }
            // Recorded after each pack, so the final result can point just past the last pack that
            // was walked.
            endOfLastPack = buffer.position;
        }
        if (lastTimestamp != -9223372036854775807L) {
            return new SeekResult(-2, lastTimestamp, position + endOfLastPack);
        }
        return SeekResult.UNSET;
    }

    /**
     * Posts to the handler in secondary: a zero status delivers the typeface, and any other status
     * delivers the status code instead, both to the action in primary.
     */
    public void postTypefaceUpdate(TypefaceResult result) {
        Handler handler = (Handler) secondary;
        SyncStartAction action = (SyncStartAction) primary;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            handler.post(new EventTask(5, action, typeface));
            return;
        }
        handler.post(new WarmupTask(action, status));
    }

    /**
     * Does nothing for any variant.
     */
    @Override
    public void onTrackSelected(TrackInfo trackInfo, TrackBuilder output, SeiSink idGenerator) {}

    /**
     * Kind 16 builds a CoroutineHolder from the owner future and the cached context; every other
     * kind reads the current thread's entry in the kind 18 map and returns null when this thread
     * has stored nothing.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 16:
                {
                    ScopeOwner owner = (ScopeOwner) ((FutureRef) primary).get();
                    CoroutineContext context = (CoroutineContext) ((ValueRef) secondary).cachedPageSize;
                    return new CoroutineHolder(owner, context);
                }
            default:
                {
                    ThreadLocalMap map = (ThreadLocalMap) ((AtomicReference) primary).get();
                    // Lookup is by thread id without taking the lock; setThreadLocalValue
                    // publishes new threads' entries by swapping in a whole new map.
                    int index = map.indexOf(Thread.currentThread().getId());
                    return index >= 0 ? map.values[index] : null;
                }
        }
    }

    /**
     * Kind 26: the restrictions passed to the constructor.
     */
    @Override
    public AdDataRestrictions getDataRestrictions() {
        return (DataRestrictionsImpl) secondary;
    }

    /**
     * Kind 26: the targeting info that the constructor wrapped from TargetingParams.
     */
    @Override
    public AdTargetingInfo getTargetingInfo() {
        return (TargetingInfoImpl) primary;
    }

    @Override
    public boolean isTestMode() {
        return io.bidmachine.Fwu00jj8xbDWQbD420.kwX69ytAGwH79FDth().TCtgtM0UpQnLVAZelZ1MggPnwc;
    }

    /**
     * Posts the cancelled event only when the period maps into the holder, like the other load
     * callbacks.
     */
    @Override
    public void onLoadCancelled(int windowIndex, EventPayload2 periodId, LoadEventInfo loadEventInfo,
            ExtraData mediaLoadData) {
        Pair pair = resolveWindowPair(windowIndex, periodId);
        if (pair != null) {
            ((EventDispatcher3) ((DispatcherHolder) secondary).dispatcher)
                    .post(new LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 0));
        }
    }

    /**
     * Maps a child event onto the parent timeline: the window index is shifted by the holder's
     * windowOffset, and a non-null period id is rewritten to pair the holder's periodUid with the
     * period's own value. Returns null when periodId names a window missing from holder.windows,
     * and callers then drop the event. Example: a windowOffset of 3 and a windowIndex of 2 give 5,
     * and a null periodId yields the pair (5, null).
     */
    public Pair resolveWindowPair(int windowIndex, EventPayload2 periodId) {
        WindowHolder holder = (WindowHolder) primary;
        EventPayload2 childPeriodId = null;
        if (periodId != null) {
            int i = 0;
            // Linear search for the first window with the same windowIndex; only the match's
            // existence matters, since the rewrite uses periodId and the holder rather than the
            // matched entry.
            while (true) {
                if (i < holder.windows.size()) {
                    if (((EventPayload2) holder.windows.get(i)).windowIndex != periodId.windowIndex) {
                        i++;
                        continue;
                    }
                    Object value = periodId.value;
                    Object periodUid = holder.periodUid;
                    int unsetIndex = PeriodIds.UNSET_INDEX;
                    childPeriodId = periodId.withPeriod(Pair.create(periodUid, value));
                } else {
                    childPeriodId = null;
                }
                if (childPeriodId == null) {
                    return null;
                }
                break;
            }
        }
        return Pair.create(windowIndex + holder.windowOffset, childPeriodId);
    }

    /**
     * Posts the error, with its cancel flag, only when the period maps into the holder.
     */
    @Override
    public void onLoadError(int windowIndex, EventPayload2 periodId, LoadEventInfo loadEventInfo,
            ExtraData mediaLoadData, IOException error, boolean wasCanceled) {
        Pair pair = resolveWindowPair(windowIndex, periodId);
        if (pair != null) {
            ((EventDispatcher3) ((DispatcherHolder) secondary).dispatcher)
                    .post(new LoadErrorTask(4, this, pair, loadEventInfo, mediaLoadData, error, wasCanceled));
        }
    }

    /**
     * Expects an Activity in primary and a dismissal listener in secondary, and shows the loaded
     * form as soon as it arrives.
     */
    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        form.show((Activity) primary, (ConsentForm.OnConsentFormDismissedListener) secondary);
    }

    /**
     * Kind 21 stores a null handler when no listener was given, so in that case nothing is posted.
     */
    public void postCallback(EventEmitter emitter) {
        Handler handler = (Handler) primary;
        if (handler != null) {
            handler.post(new DispatchRunnable3(22, this, emitter));
        }
    }

    /**
     * Decodes pairs of digits through the kind 11 lookup table and writes one byte per pair,
     * skipping whitespace before each digit and trimming it from the end. If either table entry is
     * -1, an error is reported and decoding stops, keeping the bytes already written. Example:
     * table values 3 and 12 produce 3 << 4 | 12 = 60.
     */
    public void decodeHex(String data, ByteArrayOutputStream out) {
        try {
            byte[] decodingTable = (byte[]) secondary;
            int end;
            // Trailing whitespace is cut first, so the loop never starts a pair on it.
            for (end = data.length(); end > 0 && isHexWhitespace(data.charAt(end - 1)); end--) {}
            int i = 0;
            while (i < end) {
                for (; i < end && isHexWhitespace(data.charAt(i)); i++) {}
                int next = i + 1;
                // A character at 128 or above indexes past the 128-entry table and throws, and the
                // catch rethrows that exception.
                byte high = decodingTable[data.charAt(i)];
                for (; next < end && isHexWhitespace(data.charAt(next)); next++) {}
                i = next + 1;
                byte low = decodingTable[data.charAt(next)];
                // Valid entries are 0 to 15, so OR-ing the two values is negative only when one of
                // them is -1.
                if ((high | low) < 0) {
                    ErrorUtils.reportError("invalid characters encountered in Hex string");
                    break;
                }
                out.write(high << 4 | low);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves through the delegate in primary, then copies the resource with the header list from
     * secondary only when that list is non-empty; otherwise the delegate's object is returned as
     * it is.
     */
    @Override
    public Object resolve(Uri uri, UriRequest request) throws IOException {
        MediaResource resource = (MediaResource) ((UriResolver) primary).resolve(uri, request);
        List headers = (List) secondary;
        return headers != null && !headers.isEmpty() ? (MediaResource) resource.copy(headers) : resource;
    }

    /**
     * Drops both references; any method that casts them afterwards sees null.
     */
    public void clear() {
        primary = null;
        secondary = null;
    }

    /**
     * Only kind 22 has a custom form, printing the two Insets as the lower and upper bounds.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 22:
                return "Bounds{lower=" + (Insets) primary + " upper=" + (Insets) secondary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Points the loader's target at the ready uri and starts loading with the Context in
     * secondary; the listener is unregistered only after startLoad returns.
     */
    @Override
    public void onResourceReady(Listener listener, Uri uri) {
        LoaderHolder loader = (LoaderHolder) primary;
        ((LoadTarget) loader.target).uri = uri;
        LoaderHolder.startLoad(loader, (Context) secondary, uri);
        ((CopyOnWriteArrayList) loader.listeners).remove(listener);
        loader.hasWakeLockPermission();
    }

    /**
     * Writes under the lock object from the kind 18 constructor: an existing entry for this thread
     * is overwritten in place, and otherwise a new map with the extra entry replaces the old one
     * in the AtomicReference.
     */
    public void setThreadLocalValue(Object value) {
        long threadId = Thread.currentThread().getId();
        synchronized (secondary) {
            ThreadLocalMap map = (ThreadLocalMap) ((AtomicReference) primary).get();
            int index = map.indexOf(threadId);
            if (index >= 0) {
                map.values[index] = value;
                return;
            }
            ((AtomicReference) primary).set(map.withValue(threadId, value));
        }
    }

    /**
     * Reads a section only when its first byte is 0 and the next byte has its high bit set;
     * anything else is ignored. After six more header bytes, each 4-byte entry holds a 16-bit
     * program number, 3 skipped bits and a 13-bit PID. Each new PID with a nonzero program number
     * gets a PayloadSectionReader and increments the state counter.
     */
    @Override
    public void parseSeiMessages(TsPayloadBuffer sectionData) {
        TsExtractorState state = (TsExtractorState) secondary;
        SparseArray readers = state.payloads;
        BitReader bits = (BitReader) primary;
        if (sectionData.readUnsignedByte() != 0 || (sectionData.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        sectionData.skipBytes(6);
        // Example: 20 bytes left gives 5 entries, and any 1 to 3 extra bytes are not read.
        int entryCount = sectionData.bytesLeft() / 4;
        for (int i = 0; i < entryCount; i++) {
            sectionData.readBytes(bits.data, 0, 4);
            bits.setOffset(0);
            int programNumber = bits.readBits(16);
            bits.skipBits(3);
            // Entries for program number 0 are skipped without creating a reader.
            if (programNumber == 0) {
                bits.skipBits(13);
            } else {
                int pid = bits.readBits(13);
                // A reader already registered for a PID is kept, so a repeated section adds
                // nothing and does not increment the counter again.
                if (readers.get(pid) == null) {
                    readers.put(pid, new PayloadSectionReader(new SeiTrackFactory(state, pid)));
                    state.counter++;
                }
            }
        }
        // After the entries are processed, PID 0 is left without a reader even if one was
        // registered before.
        readers.remove(0);
    }

    /**
     * Sets only the kind and leaves both values null, which getInstance depends on.
     */
    public AdConfig4(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 25: the resolver delegate and its options.
     */
    public AdConfig4(ResolverDelegate delegate, ResolverOptions options) {
        kind = 25;
        primary = delegate;
        secondary = options;
    }

    /**
     * Kind 26, read back by getTargetingInfo and getDataRestrictions.
     */
    public AdConfig4(TargetingParams params, DataRestrictionsImpl restrictions) {
        kind = 26;
        primary = new TargetingInfoImpl(params);
        secondary = restrictions;
    }

    /**
     * Generic constructor for variants that need no setup; both values are stored exactly as
     * given.
     */
    public AdConfig4(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 12: the set compares by identity, so two equal but distinct objects are both kept.
     */
    public AdConfig4(RegistryOwner owner) {
        kind = 12;
        primary = owner;
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        secondary = set;
    }

    /**
     * Kind 1 starts with the shared default log store.
     */
    public AdConfig4(FileStore store) {
        kind = 1;
        primary = store;
        secondary = DEFAULT_LOG_STORE;
    }

    /**
     * Kind 17: the output array matches the list size, which createTextTracks depends on when it
     * indexes both.
     */
    public AdConfig4(List list) {
        kind = 17;
        primary = list;
        secondary = new TrackOutput[list.size()];
    }

    /**
     * Closes the shared default store's log file, then switches to a per-session file store named
     * userlog when sessionId is non-null; with a null id, the closed default store remains.
     */
    public AdConfig4(FileStore store, String sessionId) {
        this(store);
        LogStore logStore = DEFAULT_LOG_STORE;
        logStore.closeLogFile();
        secondary = logStore;
        if (sessionId != null) {
            File file = store.getSessionFile(sessionId, "userlog");
            secondary = new FileLogStore(file);
        }
    }

    /**
     * Kind 7 keeps the Context in primary, next to a new CodecSelector, for createRenderers; every
     * other kind keeps the Context in secondary and leaves primary null.
     */
    public AdConfig4(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                primary = context;
                secondary = new CodecSelector(12);
                return;
            default:
                secondary = context;
                return;
        }
    }

    /**
     * Kind 15: the adjuster for readAdTimestamp plus a buffer that readAdTimestamp grows as
     * needed.
     */
    public AdConfig4(ScrTimestampAdjuster timestampAdjuster) {
        kind = 15;
        primary = timestampAdjuster;
        secondary = new AmfInputStream(4, false);
    }

    /**
     * Sets up the no-argument variants by kind; unlisted kinds get the HashMap and the pending-key
     * list used by putAndRemoveKey.
     */
    public AdConfig4(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                {
                    // Kind 8: a data stream that writes into a byte stream with a 512-byte initial
                    // buffer, kept in primary so the written bytes can be read back.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                    primary = stream;
                    secondary = new DataOutputStream(stream);
                    return;
                }
            case 11:
                {
                    // Hex digits for encoding and the reverse lookup table for decoding.
                    primary = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
                    // Every table entry starts at -1, so decodeHex can detect characters that are
                    // not digits.
                    byte[] decodingTable = new byte[128];
                    secondary = decodingTable;
                    int i = 0;
                    for (int j = 0; j < 128; j++) {
                        decodingTable[j] = -1;
                    }
                    while (true) {
                        byte[] encodingTable = (byte[]) primary;
                        if (i >= encodingTable.length) {
                            break;
                        }
                        // Each encoding byte maps back to its index, from 0 to 15.
                        decodingTable[encodingTable[i]] = (byte) i;
                        i++;
                    }
                    // The entries at 65 through 70 copy those at 97 through 102, so both ranges
                    // decode to the same values.
                    decodingTable[65] = decodingTable[97];
                    decodingTable[66] = decodingTable[98];
                    decodingTable[67] = decodingTable[99];
                    decodingTable[68] = decodingTable[100];
                    decodingTable[69] = decodingTable[101];
                    decodingTable[70] = decodingTable[102];
                    return;
                }
            case 18:
                // Kind 18: the per-thread values and the lock object used by setThreadLocalValue.
                primary = new AtomicReference<>(ThreadLocalMaps.EMPTY);
                secondary = new Object();
                return;
            case 24:
                // Kind 24: a mutable ArrayList holding four keys, so later removals work on this
                // list.
                primary = new ArrayList<>(CollectionsKt.listOf(new String[]{"abt", "auid", "idfi",
                        "adq_init_blob"}));
                secondary = new IntEnumConverter(23);
                return;
            default:
                primary = new HashMap<>();
                secondary = new ArrayList<>();
                return;
        }
    }

    /**
     * Kind 21: the handler must be non-null only when a listener is given; without a listener the
     * handler is discarded, and postCallback checks for that.
     */
    public AdConfig4(Handler handler, PlaybackListener listener) {
        kind = 21;
        if (listener != null) {
            Objects.requireNonNull(handler);
        } else {
            handler = null;
        }
        primary = handler;
        secondary = listener;
    }

    public AdConfig4(ItemCollection items, int[] indices) {
        kind = 14;
        primary = ListCopies.copyOf(items);
        secondary = indices;
    }

    /**
     * Kind 13 serves the load event callbacks, with the WindowHolder for resolveWindowPair in
     * primary and the dispatcher in secondary.
     */
    public AdConfig4(DispatcherHolder dispatcherHolder, WindowHolder windowHolder) {
        kind = 13;
        secondary = dispatcherHolder;
        primary = windowHolder;
    }

    /**
     * Kind 20: a 4-byte bit reader that parseSeiMessages reuses for each 4-byte entry.
     */
    public AdConfig4(TsExtractorState state) {
        kind = 20;
        secondary = state;
        primary = new BitReader(new byte[4], 4, 5, '\0');
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
