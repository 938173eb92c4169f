/*
 * CompositeBridge is one class that implements many small callback, codec, parsing and service
 * interfaces, and most of those methods are empty or return a fixed value. Its static helpers do
 * the heavier work: they read a system property through reflection, lazily create a shared
 * AdsService, build app-event bundles, and remove a key from an ordered map held in an atomic
 * reference. The kind field is set once in the constructor and is read only by fetchFlag, which
 * uses it to choose which flag value to fetch. The shared KIND_ constants also serve as fixed
 * receivers: KIND_0 builds event JSON, and KIND_1 is the lock for creating the singleton.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.WebViewClient;

import androidx.compose.ui.platform.AndroidComposeView;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper$EventType;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.nearby.zzhe;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;

public final class CompositeBridge implements kotlin.coroutines.riquv8CfwjQtAhkg78uHwqc, RemoteCall, LongMapper, Callback6, UriResolver, Dispatcher, Formatter, Encoder3, Tracker, Logger, Reporter, Sink, Listener, Matcher, Continuation, Observer, RequestHolder {
    /**
     * Marked volatile so that the double-checked locking in getOrCreateInstance publishes a fully
     * built instance to threads that read it without holding the lock.
     */
    public static volatile AdsService instance;
    public static final CompositeBridge KIND_0 = new CompositeBridge(0);
    public static final CompositeBridge KIND_1 = new CompositeBridge(1);
    public static final CompositeBridge KIND_2 = new CompositeBridge(2);
    public static final CompositeBridge KIND_3 = new CompositeBridge(3);
    public static final CompositeBridge KIND_4 = new CompositeBridge(4);
    public static final CompositeBridge KIND_5 = new CompositeBridge(5);
    public static final CompositeBridge KIND_6 = new CompositeBridge(6);
    public static final CompositeBridge KIND_7 = new CompositeBridge(7);
    public static final CompositeBridge KIND_8 = new CompositeBridge(8);
    public static final CompositeBridge KIND_25 = new CompositeBridge(25);
    public static final CompositeBridge KIND_26 = new CompositeBridge(26);
    public static final CompositeBridge KIND_28 = new CompositeBridge(28);
    public static final CompositeBridge KIND_29 = new CompositeBridge(29);
    /**
     * Only fetchFlag reads this value: 26 and 28 select their own flags, and every other kind,
     * including 0 through 8, 25 and 29, falls to the default branch.
     */
    public final int kind;

    public CompositeBridge(int i) {
        this.kind = i;
    }

    /**
     * Calls SystemProperties.getBoolean("debug.layout", false) through reflection and returns
     * false when the lookup fails, the method is null, the result is not a Boolean, or anything
     * throws.
     */
    public static final boolean isLayoutDebugEnabled() {
        Boolean bool;
        Class cachedClass = AndroidComposeView.tw2py4QKlA;
        try {
            if (AndroidComposeView.tw2py4QKlA == null) {
                // The class and the method are cached together in static fields. Later calls see a
                // non-null class and reuse whatever method was stored there, so reflection runs at
                // most once while the class field stays set.
                AndroidComposeView.zUJZ6rKl64w2e6 = (AndroidComposeView.tw2py4QKlA = Class.forName("android.os.SystemProperties")).getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }
            Method method = AndroidComposeView.zUJZ6rKl64w2e6;
            Object objInvoke = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
            if (objInvoke instanceof Boolean) {
                bool = (Boolean) objInvoke;
            } else {
                bool = null;
            }
            if (bool != null) {
                return bool.booleanValue();
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses double-checked locking: an unlocked read handles the common case, and a second read
     * under the lock makes sure FlowUtils.create runs at most once, even when several threads
     * race.
     */
    public static final AdsService getOrCreateInstance(Context context) {
        AdsService adsService = instance;
        if (adsService == null) {
            // The shared KIND_1 instance is the monitor, so any other code that synchronizes on it
            // contends with this initialisation.
            synchronized (KIND_1) {
                adsService = instance;
                if (adsService == null) {
                    context.getApplicationContext();
                    adsService = FlowUtils.create(context);
                    instance = adsService;
                }
            }
        }
        return adsService;
    }

    /**
     * Returns null when this class is blocked, when a custom-events list yields an empty array, or
     * when anything throws. A null array from buildAppEventsJson fails at length() and ends in the
     * catch. Event types other than CUSTOM_APP_EVENTS get a bundle holding only event and app_id.
     */
    public static final Bundle buildAppEventsBundle(RemoteServiceWrapper$EventType remoteServiceWrapper$EventType, String str, List eagerParams) {
        boolean blocked = DisabledFeatures.blockedClasses.contains(CompositeBridge.class);
        try {
            if (blocked) {
                return null;
            }
            Bundle bundle = new Bundle();
            bundle.putString("event", remoteServiceWrapper$EventType.toString());
            bundle.putString("app_id", str);
            if (RemoteServiceWrapper$EventType.CUSTOM_APP_EVENTS != remoteServiceWrapper$EventType) {
                return bundle;
            }
            JSONArray jSONArrayBuildAppEventsJson = KIND_0.buildAppEventsJson(str, eagerParams);
            if (jSONArrayBuildAppEventsJson.length() == 0) {
                return null;
            }
            bundle.putString("custom_events", jSONArrayBuildAppEventsJson.toString());
            return bundle;
        } catch (Throwable th) {
            DisabledFeatures.handleThrowable(CompositeBridge.class, th);
            return null;
        }
    }

    // Unlinks the key from the ordered chain, relinking its neighbours; retries until the state swap succeeds.
    public static final void removeEntry(LeaderboardIntentType leaderboardIntentType) {
        AtomicStateRef stateRef = StateStore.state;
        AtomicStateRef currentRef;
        Snapshot snapshot;
        Snapshot updated;
        // Optimistic update loop: it reads the current snapshot, builds a replacement, and retries
        // if another thread swapped the state first. When the key is absent, updated equals
        // snapshot, so the loop exits without a compare-and-set.
        do {
            currentRef = StateStore.state;
            snapshot = (Snapshot) currentRef.getValue();
            PersistentZOrderedMap map = snapshot.emptyMap;
            Links links = (Links) map.get(leaderboardIntentType);
            if (links == null) {
                updated = snapshot;
            } else {
                Object previous = links.previous;
                Object next = links.next;
                TrieNode node = map.node;
                // A null key hashes to 0, and removal starts at trie shift 0. When the key is not
                // found, the same node comes back and the map is kept as is.
                TrieNode newNode = node.remove(leaderboardIntentType != null ? leaderboardIntentType.hashCode() : 0, 0, leaderboardIntentType);
                if (node != newNode) {
                    // Removing the last entry switches to the shared EMPTY map. Otherwise the size
                    // is one less than before.
                    if (newNode == null) {
                        map = PersistentZOrderedMap.EMPTY;
                    } else {
                        map = new PersistentZOrderedMap(newNode, map.size() - 1);
                    }
                }
                // This sentinel marks the end of the chain on either side, meaning there is no
                // neighbour to relink.
                ScriptHandler scriptHandler = ScriptHandler.KIND_1;
                if (previous != scriptHandler) {
                    Links previousLinks = (Links) map.get(previous);
                    // For the chain A <-> B <-> C, removing B gives A the links (A.previous, C),
                    // and the step below gives C the links (A, C.next), which closes the gap.
                    map = map.put(previous, new Links(previousLinks.previous, next));
                }
                if (next != scriptHandler) {
                    Links nextLinks = (Links) map.get(next);
                    map = map.put(next, new Links(previous, nextLinks.next));
                }
                // The head changes only when the removed key was first, and then its successor
                // becomes first. Likewise, the removed key's predecessor becomes last only when it
                // had no successor. Removing a single-element chain leaves both ends as the
                // sentinel.
                Object first = previous != scriptHandler ? snapshot.first : next;
                if (next != scriptHandler) {
                    previous = snapshot.last;
                }
                updated = new Snapshot(first, previous, map);
            }
        } while (snapshot != updated && !currentRef.compareAndSet(snapshot, updated));
    }

    @Override
    public void onError(Object obj, Throwable th) {
    }

    @Override
    public boolean isValidCommand(String str, Map map) {
        // The switch on hashCode narrows the case, and equals guards against hash collisions. Each
        // known command fails only when a required argument key is missing, and unknown commands
        // pass. For example, setOrientationProperties with only allowOrientationChange returns
        // false.
        switch (str.hashCode()) {
            case -1886160473:
                if (str.equals("playVideo") && !map.containsKey("url")) {
                    return false;
                }
                break;
            case -1700226527:
                if (str.equals("openPrivacySheet") && !map.containsKey("data")) {
                    return false;
                }
                break;
            case -733616544:
                if (str.equals("createCalendarEvent") && !map.containsKey("eventJSON")) {
                    return false;
                }
                break;
            case 3417674:
                if (str.equals("open") && !map.containsKey("url")) {
                    return false;
                }
                break;
            case 133423073:
                if (str.equals("setOrientationProperties") && (!map.containsKey("allowOrientationChange") || !map.containsKey("forceOrientation"))) {
                    return false;
                }
                break;
            case 459238621:
                if (str.equals("storePicture") && !map.containsKey("url")) {
                    return false;
                }
                break;
            case 624734601:
                // All six resize keys must be present, and any single missing key rejects the
                // command.
                if (str.equals("setResizeProperties") && (!map.containsKey("width") || !map.containsKey("height") || !map.containsKey("offsetX") || !map.containsKey("offsetY") || !map.containsKey("customClosePosition") || !map.containsKey("allowOffscreen"))) {
                    return false;
                }
                break;
            case 1614272768:
                if (str.equals("useCustomClose") && !map.containsKey("useCustomClose")) {
                    return false;
                }
                break;
        }
        return true;
    }

    @Override
    public void setCallback(Callback2 callback2) {
    }

    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void onMessage(String str) {
    }

    @Override
    public long mapValue(long value) {
        // Identity mapping: the value comes back unchanged.
        return value;
    }

    @Override
    public String stripPrefix(String str) {
        // Drops the first eight characters. A string shorter than eight throws
        // StringIndexOutOfBoundsException.
        return str.substring(8);
    }

    @Override
    public void reset() {
    }

    @Override
    public Object createMap() {
        // LinkedHashMap keeps entries in insertion order.
        return new LinkedHashMap();
    }

    @Override
    public BuildResult build(BuildSpec spec) {
        return new DefaultBuildResult(spec.first, spec.second, spec.third, spec.fourth, spec.fifth);
    }

    @Override
    public boolean accepts(Matchable candidate) {
        // Class.equals matches WebViewClient exactly, so a candidate whose type is a subclass of
        // it is rejected.
        return WebViewClient.class.equals(candidate.target.getType());
    }

    @Override
    public void register(Object obj, Callback2 callback2) {
    }

    /**
     * Returns null when this instance is in the blocked set or when anything throws. Otherwise it
     * returns a possibly empty array.
     */
    public JSONArray buildAppEventsJson(String str, List appEvents) {
        Set set = DisabledFeatures.blockedClasses;
        if (set.contains(this)) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            // Filtering works on a fresh mutable copy, so the caller's list is left as it was.
            List events = CollectionsKt.toMutableList((Collection) appEvents);
            AppEventFilter.filter(events);
            boolean blocked = set.contains(this);
            boolean includeImplicitEvents = false;
            if (!blocked) {
                try {
                    // If the settings lookup fails or yields nothing, includeImplicitEvents stays
                    // false.
                    com.facebook.internal.BtFzp4HottW appSettings = FetchedAppSettingsManager.PPnNSF566joe4nbcJn81SGe9Fo0ZH(str, false);
                    if (appSettings != null) {
                        includeImplicitEvents = appSettings.MoY9tRQvFJDrxMwb1533Q;
                    }
                } catch (Throwable th) {
                    DisabledFeatures.handleThrowable(this, th);
                }
            }
            for (AppEvent event : (List<AppEvent>) events) {
                // The condition reduces to this: skip an event when oMaBpI1axRb3SyCDZ3uomJvQ() is
                // true and includeImplicitEvents is false. Events for which it returns false are
                // always added.
                if (event.oMaBpI1axRb3SyCDZ3uomJvQ() && (!event.oMaBpI1axRb3SyCDZ3uomJvQ() || !includeImplicitEvents)) {
                    continue;
                }
                jsonArray.put(event.ZoKY0NdEup());
            }
            return jsonArray;
        } catch (Throwable th) {
            DisabledFeatures.handleThrowable(this, th);
            return null;
        }
    }

    @Override
    public void clearCallback(Callback2 callback2) {
    }

    /**
     * Writes a new zzhe request into a parcel and sends it through transaction code 2004. Only
     * after that does it complete the task with TRUE. If transact throws RemoteException, the task
     * stays incomplete and the exception propagates.
     */
    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        BaseGmsClient client = (ParcelRemote) obj;
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        Api api = ApiConstants.api;
        RemoteServiceProxy service = (ServiceStub) client.getService();
        zzhe request = new zzhe();
        Parcel parcel = service.obtainParcel();
        ParcelWriter.writeParcelable(parcel, request);
        service.transact(2004, parcel);
        source.setResult(Boolean.TRUE);
    }

    @Override
    public void log(Object obj, String str) {
    }

    @Override
    public void endTracks() {
    }

    @Override
    public int getCodecCount() {
        // Pairs with getCodecInfoAt, whose valid indices run from 0 to this count minus one.
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public String readText(InputStream inputStream) throws IOException {
        // Lines are joined without separators, so the input "a\nb" gives "ab". The reader is
        // closed on both the normal path and the failure path, and the original throwable is
        // rethrown.
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
        } catch (Throwable th) {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            throw th;
        }
        bufferedReader.close();
        return sb.toString();
    }

    @Override
    public void unregister(Object obj, Callback2 callback2) {
    }

    @Override
    public boolean isHardwareAccelerated(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Always false, whatever the codec name or capabilities.
        return false;
    }

    @Override
    public void setWebListener(WebListener listener) {
    }

    @Override
    public void onException(Throwable th) {
    }

    public long elapsedRealtimeMillis() {
        // Elapsed realtime is monotonic and keeps counting through deep sleep, so wall-clock
        // changes do not affect it.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void onFirstFrameRendered() {
    }

    @Override
    public void onTrace(String str) {
    }

    @Override
    public Object parse(Uri uri, LoadableInputStream stream) throws IOException {
        // Only the first line is parsed. An empty stream makes readLine return null, and that null
        // is what reaches parseValue.
        return ValueParser.parseValue(new BufferedReader(new InputStreamReader(stream)).readLine());
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public void onStatus(String str) {
    }

    @Override
    public Object then(Task task) throws Exception {
        // A failed task is logged at DEBUG level when the Rpc tag allows it, and the continuation
        // throws a SERVICE_NOT_AVAILABLE error.
        if (task.isSuccessful()) {
            // A successful result is cast to Bundle, and any other type throws ClassCastException.
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
        }
        throw RpcErrors.create("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public TrackingResult track(int id, int type) {
        // Each call returns a new empty result, whatever the id and type.
        return new EmptyTrackingResult();
    }

    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        // Messages sent to the wrapped handler are processed by the callback on the thread that
        // owns the given looper.
        return new HandlerWrapper(new Handler(looper, callback));
    }

    @Override
    public void setResultHandler(ResultHandler resultHandler) {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isBlocked(String str) {
        // True only when the string appears exactly in BlockList.entries.
        return CollectionsKt.contains(BlockList.entries, str);
    }

    @Override
    public void notifyCallback(Object obj, Callback2 callback2) {
    }

    @Override
    public boolean isSecureCodec(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only when the feature is secure-playback and the MIME type is video/avc. Every
        // other pair returns false.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public Object fetchFlag() {
        // Kind 26 yields a Boolean with default true, kind 28 yields a Boolean keyed by a
        // measurement flag name, and every other kind yields a Long with default 7200000L. In each
        // branch the matching reader's get() runs before the provider lookup.
        switch (this.kind) {
            case 26:
                ConfigReader.KIND_0.get();
                boolean booleanValue = (Boolean) ConfigProvider.instance.get(9, "45770616", true).get();
                return new Boolean(booleanValue);
            case 28:
                List list = Flags.list;
                FlagReader.KIND_0.get();
                return (Boolean) FlagProvider.instance.get(2, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
            default:
                List list2 = Flags.list;
                RetryReader.KIND_0.get();
                return (Long) RetryProvider.instance.get(57, 7200000L, "measurement.sgtm.upload.retry_max_wait").get();
        }
    }

    @Override
    public void onResult(Object obj) {
        // Takes a JavascriptEngine that must be a JavascriptEngineImpl, and unregisters each
        // stored key and handler pair from its event bus.
        JavascriptEngine engine = (JavascriptEngine) obj;
        zze.zza("Ending javascript session.");
        JavascriptEngineImpl engineImpl = (JavascriptEngineImpl) engine;
        HashSet set = engineImpl.registeredHandlers;
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) set) {
            zze.zza("Unregistering eventhandler: ".concat(String.valueOf(((EventHandler) entry.getValue()).toString())));
            engineImpl.eventBus.removeHandler((String) entry.getKey(), (EventHandler) entry.getValue());
        }
        // Clearing happens after the loop, because removing entries from the set during the
        // for-each would throw ConcurrentModificationException.
        set.clear();
    }
}
