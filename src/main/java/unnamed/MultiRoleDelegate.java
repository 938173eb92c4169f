/*
 * One object that plays many unrelated roles: each constructor stores a single backing object in
 * wrapped, and most instance methods cast wrapped to the type they need, so a method only works
 * when wrapped holds that type. The Bundle-backed methods read notification parameters through
 * getParam, which falls back from gcm.n. keys to gcm.notification. keys; they log and return null
 * on malformed values instead of throwing. Other methods parse caption descriptors, convert script
 * values through a ScriptHandler, read cached settings from a File and edit SharedPreferences
 * keys. The callback overrides relay ad phase, video frame, menu, inset and signal events to the
 * wrapped controller.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several callback interfaces at once; which ones are usable depends on what wrapped
 * holds, since each override casts it.
 */
public final class MultiRoleDelegate implements InsetsListener, SuccessContinuation, AdPhaseListener, RemovalListener, FrameListener, ValueConverter, IndexedList, MenuCallback, DatabaseOpener, SignalHandler, ValueSource {
    /**
     * Paired with Specs.BASE when the default branch of the int constructor builds a
     * CompositeSpec.
     */
    public static final ByteSpec fallback = new ByteSpec((byte) 0, 15);
    /**
     * Read under the class lock by getInstance.
     */
    public static MultiRoleDelegate instance;
    /**
     * The single backing object; its runtime type decides which methods work, e.g. a Bundle for
     * getParam, a SharedPreferences for getSearchKeys, a File for readCachedSettings.
     */
    public Object wrapped;

    /**
     * Chooses the backing object by kind: 9 gives a ConcurrentHashMap, 14 an empty FlagSet, 17 a
     * ScriptHandler built with 10, and every other value a CompositeSpec of 20 over BASE and
     * fallback.
     */
    public MultiRoleDelegate(int kind) {
        switch (kind) {
            case 9:
                wrapped = new ConcurrentHashMap<>();
                return;
            case 14:
                wrapped = new FlagSet(0);
                return;
            case 17:
                wrapped = new ScriptHandler(10);
                return;
            default:
                int mode = SpecDefaults.MODE;
                Spec[] values = {Specs.BASE, fallback};
                CompositeSpec composite = new CompositeSpec(20, values);
                Charset charset = DefaultCharset.VALUE;
                wrapped = composite;
        }
    }

    /**
     * A null result is replaced by an empty JSONObject, so getAdUnitId can read it without a null
     * check.
     */
    public MultiRoleDelegate(JSONObject result) { wrapped = result == null ? new JSONObject() : result; }

    /**
     * Rejects a null helper at construction, so open never casts a null helper later.
     */
    public MultiRoleDelegate(DatabaseHelper provider) {
        if (provider == null) { throw new NullPointerException(); }
        wrapped = provider;
    }

    /**
     * Copies the bundle, so later changes to the caller's bundle do not reach getParam; null data
     * throws through NullChecks.
     */
    public MultiRoleDelegate(Bundle data) {
        if (data == null) {
            NullChecks.throwParameterIsNull("data");
            throw null;
        }
        wrapped = new Bundle(data);
    }

    /**
     * Wraps any object as is; the caller must pass the type that the intended methods cast to.
     */
    public MultiRoleDelegate(Object o) { wrapped = o; }

    public MultiRoleDelegate() {}

    /**
     * Returns the shared instance, which may be null; reading it under the class lock makes a
     * write done under the same lock visible.
     */
    public static synchronized MultiRoleDelegate getInstance() { MultiRoleDelegate current; synchronized (MultiRoleDelegate.class) { current = instance; } return current; }

    /**
     * True when gcm.n.e or its gcm.notification.e form equals "1"; the long form is checked only
     * when the short one does not match.
     */
    public static boolean hasNotificationFlag(Bundle b) {
        if (!"1".equals(b.getString("gcm.n.e"))) { return "1".equals(b.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))); }
        return true;
    }

    /**
     * Drops the six-character gcm.n. prefix for log messages, e.g. gcm.n.vibrate_timings becomes
     * vibrate_timings; other keys pass through unchanged.
     */
    public static String stripPrefix(String key) { if (key.startsWith("gcm.n.")) { return key.substring(6); } return key; }

    /**
     * Needs a File in wrapped. A missing file or any read or parse error gives null rather than an
     * exception; the level 3 and 2 checks gate debug and verbose logging.
     */
    public JSONObject readCachedSettings() {
        try {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) { Log.d("FirebaseCrashlytics", "Checking for cached settings...", null); }
            FileInputStream fileInputStream = null;
            try {
                File file = (File) this.wrapped;
                if (!file.exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) { Log.v("FirebaseCrashlytics", "Settings file does not exist.", null); }
                    return null;
                }
                fileInputStream = new FileInputStream(file);
                String content = StreamUtils.readFully(fileInputStream);
                return new JSONObject(content);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
                return null;
            } finally {
                // Runs on every path, including the early return taken while the stream is still
                // null.
                StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
            }
        } catch (Throwable th) {
            // Anything escaping the inner handler, such as an Error, is rethrown unchecked without
            // wrapping.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Needs a ScriptHandler in wrapped. Tries its string view first, then toString; a throwing
     * toString is reported and yields null.
     */
    public String toStringValue(Object obj) {
        if (obj == null) { return null; }
        String asString = ((ScriptHandler) wrapped).asString(obj);
        if (asString != null) { return asString; }
        try { return obj.toString(); } catch (Exception e) { ErrorReporter.report(e); return null; }
    }

    /**
     * Walks records laid out as tag, length, body in esInfo.descriptorBytes. Each tag 134 record
     * replaces the result with a new list of caption formats; if none appears, the list held in
     * wrapped is returned unchanged.
     */
    public List readCaptionFormats(EsInfo esInfo) {
        List list = (List) this.wrapped;
        ByteReader reader = new ByteReader(esInfo.descriptorBytes);
        while (reader.bytesLeft() > 0) {
            int descriptorTag = reader.readUnsignedByte();
            // Evaluated after the length byte is read, so this is the first byte past the body: a
            // tag at 10 with length 7 read from 11 gives a body spanning 12 to 18 and nextPosition
            // 19.
            int nextPosition = reader.readUnsignedByte() + reader.position;
            if (descriptorTag == 134) {
                list = new ArrayList();
                // Only the low five bits count, so at most 31 services are read.
                int serviceCount = reader.readUnsignedByte() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    String language = reader.readString(3, Encodings.TEXT);
                    int flags = reader.readUnsignedByte();
                    boolean isDigital = true;
                    // Bit 128 of the flags byte selects 708 versus 608 captions; for 708 the low
                    // six bits are the channel, e.g. flags 0x85 gives channel 5.
                    if ((flags & 128) == 0) { isDigital = false; }
                    int channel = flags & 63;
                    String mimeType = "application/cea-708";
                    // 608 services always get channel 1, whatever the flag bits say.
                    if (!isDigital) { mimeType = "application/cea-608"; channel = 1; }
                    byte readerFlags = (byte) reader.readUnsignedByte();
                    // Skips one more byte so the loop stays aligned on the next service entry.
                    reader.skipBytes(1);
                    List initializationData = null;
                    if (isDigital) {
                        // Bit 64 of the third byte becomes a one-byte initialization flag, e.g.
                        // 0x40 gives {1}; 608 formats carry no initialization data.
                        byte easyReader = (byte) ((readerFlags & 64) != 0 ? 1 : 0);
                        initializationData = Collections.singletonList(new byte[]{easyReader});
                    }
                    FormatBuilder builder = new FormatBuilder();
                    builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
                    builder.language = language;
                    builder.accessibilityChannel = channel;
                    builder.initializationData = initializationData;
                    list.add(new androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj(builder));
                }
            }
            // Jumps to the record end even for other tags or when the services did not consume the
            // whole body.
            reader.setPosition(nextPosition);
        }
        return list;
    }

    /**
     * Missing or empty values and malformed JSON all give null; only the malformed case logs.
     */
    public JSONArray getJsonArray(String key) {
        String param = getParam(key);
        if (!TextUtils.isEmpty(param)) {
            try {
                return new JSONArray(param);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + param + ", falling back to default");
                return null;
            }
        }
        return null;
    }

    public void onEvent(StateEvent event) {}

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Needs an AppBarLayout. Keeps the insets only when the layout fits system windows,
        // otherwise stores null.
        AppBarLayout appBarLayout = (AppBarLayout) this.wrapped;
        WeakHashMap weakHashMap = ViewRegistry.MAP;
        WindowInsetsCompat windowInsetsCompat2;
        if (appBarLayout.getFitsSystemWindows()) {
            windowInsetsCompat2 = windowInsetsCompat;
        } else {
            windowInsetsCompat2 = null;
        }
        // On a change the three cached fields are set to -1; the incoming insets are returned
        // unconsumed in every case.
        if (!Objects.equals(appBarLayout.B7XkLppNIvRMN9KSeUn4o2Ew, windowInsetsCompat2)) {
            appBarLayout.B7XkLppNIvRMN9KSeUn4o2Ew = windowInsetsCompat2;
            appBarLayout.B77ho998GBKGdRBHClDm = -1;
            appBarLayout.YF6q0O6SEYTJ7 = -1;
            appBarLayout.N6bwaqj3PJydb8mQfgE = -1;
        }
        return windowInsetsCompat;
    }

    /**
     * Reads a JSON string under search_keys and returns its searchKeys array as unwrapped values;
     * a missing preference, a missing array or a JSON error gives an empty list.
     */
    public ArrayList getSearchKeys() {
        String string = ((SharedPreferences) this.wrapped).getString("search_keys", null);
        ArrayList arrayList = new ArrayList();
        if (string != null) {
            JsonWrapper jsonWrapper = new JsonWrapper(string);
            if (jsonWrapper.json.has("searchKeys")) {
                JSONArray jSONArray = (JSONArray) jsonWrapper.opt("searchKeys");
                try {
                    ArrayList arrayList2 = new ArrayList();
                    for (int i = 0; i < jSONArray.length(); i++) { arrayList2.add(JsonWrapper.unwrap(jSONArray.get(i))); }
                    // Items are gathered in a temporary list first, so a JSONException midway adds
                    // nothing instead of a partial set.
                    arrayList.addAll(arrayList2);
                } catch (JSONException e) {
                    ExceptionTracker.INSTANCE.track(e);
                    AdLogger.INTERNAL.log(e.toString());
                }
            }
        }
        return arrayList;
    }

    @Override
    public void onAdPhaseLoaded(AdLoaderDelegate delegate) {
        AdShowController controller = (AdShowController) wrapped;
        AnalyticsLogger.log(controller.logTag, "onAdPhaseLoaded (%s)", false, delegate);
        ConcurrentLinkedQueue queue = controller.phaseControllers;
        if (queue == null || !queue.isEmpty()) {
            Iterator iterator = queue.iterator();
            while (iterator.hasNext()) {
                // Every phase has to be loaded before the whole ad counts as loaded
                if (!((AdLoaderDelegate) iterator.next()).state.isLoaded()) {
                    return;
                }
            }
        }
        // Clears the current phase, then tells the listener only when finishLoading(true) returns
        // true.
        controller.setCurrent(null);
        if (controller.state.finishLoading(true)) {
            controller.listener.onLoaded(controller);
        }
    }

    public void onNotified(StateEvent event) {}

    @Override
    public void onItemsRemoved(ArrayList list, boolean z) {
        list.size();
        if (z) {
            // Removal happens under the items lock, and only when z is true; otherwise the call
            // has no effect.
            synchronized (((JsEngineState) wrapped).items) { ((JsEngineState) wrapped).items.removeAll(list); }
            return;
        }
    }

    @Override
    public void onReady() {
        ((androidx.media3.exoplayer.video.IJloMSs6iekkTKRZK5ussQgblf9H) wrapped).IK2MYHWExn9F0HiI1Pz(0, 1);
    }

    public ExtraInfo getExtra() {
        return null;
    }

    @Override
    public void onAdPhaseFailToLoad(AdLoaderDelegate delegate, AdLoadError error) {
        error.getClass();
        AdShowController controller = (AdShowController) wrapped;
        ElementaryStreamListener controllerTag = controller.logTag;
        CanvasHost listener = controller.listener;
        AnalyticsLogger.log(controllerTag, "onAdPhaseFailToLoad (%s) - %s", true, delegate, error);
        AnalyticsLogger.log(controller.logTag, "removeAndDestroyAdPhaseController (%s)", false, delegate);
        controller.phaseControllers.remove(delegate);
        controller.destroyPhase(delegate);
        RemoteSettings remoteSettings = controller.state;
        if (remoteSettings.isLoaded()) {
            // A load failure after the ad was shown is reported as an error naming the request's
            // cache type.
            if (((AtomicBoolean) remoteSettings.shown).get()) { controller.reportError(new AdLoadError("Fail to load after show (CacheType - " + controller.request.cacheType + ") - " + error)); return; }
            // compareAndSet makes expiry one-shot: only the first failure after loading moves the
            // state to 13 and goes on to expire the request.
            boolean compareAndSet = ((AtomicBoolean) remoteSettings.expired).compareAndSet(false, true);
            if (compareAndSet) { remoteSettings.moveTo(13); }
            if (compareAndSet) {
                // The request is held weakly; if it has been collected, nothing more is done.
                AdLoadRequest adLoadRequest = (AdLoadRequest) ((WeakReference) listener.adRef).get();
                if (adLoadRequest != null) {
                    RemoteSettings remoteSettings2 = adLoadRequest.state;
                    boolean compareAndSet2 = ((AtomicBoolean) remoteSettings2.expired).compareAndSet(false, true);
                    if (compareAndSet2) { remoteSettings2.moveTo(13); }
                    if (compareAndSet2) {
                        AnalyticsLogger.log(adLoadRequest.logTag, "notifyAdExpired", false);
                        // The same one-shot check on the request's own state means notifyAdExpired
                        // is posted to the main thread at most once.
                        MainThread.post(new AdNotifyTask(adLoadRequest, 2));
                        return;
                    }
                }
            }
        } else if (remoteSettings.finishLoading(false)) {
            listener.onLoadFailed(controller, error);
            return;
        }
    }

    /**
     * Needs a FlagSet in wrapped; a true value adds the index.
     */
    public void setFlag(int index, boolean enabled) {
        FlagSet flags = (FlagSet) wrapped;
        if (enabled) { flags.add(index); return; }
        flags.getClass();
    }

    /**
     * Needs at least two entries; fewer entries, bad JSON or a missing value give null. optLong
     * turns non-numeric items into 0, e.g. [100,"x",200] gives {100,0,200}.
     */
    public long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jsonArray.length();
            long[] jArr = new long[length];
            for (int i = 0; i < length; i++) {
                jArr[i] = jsonArray.optLong(i);
            }
            return jArr;
        } catch (JSONException | NumberFormatException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    public DefaultTracker getSettings() {
        return (DefaultTracker) this.wrapped;
    }

    /**
     * Looks up key plus _loc_key, e.g. gcm.n.title becomes gcm.n.title_loc_key, with the same
     * gcm.notification. fallback.
     */
    public String getLocKey(String key) {
        return getParam(key.concat("_loc_key"));
    }

    /**
     * Prefers the literal value; otherwise resolves the _loc_key name as a string resource in
     * packageName and formats it with the _loc_args values. A missing resource or too few format
     * arguments give null.
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String param = getParam(key);
        if (!TextUtils.isEmpty(param)) {
            return param;
        }
        String locKey = getLocKey(key);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        // getIdentifier returns 0 when no resource has that name.
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        if (identifier == 0) {
            Log.w("NotificationParams", stripPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        Object[] locArgs = getLocArgs(key);
        if (locArgs == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, locArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(locArgs) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Each entry becomes a string through optString, so numbers come out as text, e.g. [1,"a"]
     * gives {"1","a"}.
     */
    public Object[] getLocArgs(String key) {
        JSONArray locArgs = getJsonArray(key.concat("_loc_args"));
        if (locArgs == null) { return null; }
        int length = locArgs.length();
        String[] strings = new String[length];
        for (int i = 0; i < length; i++) { strings[i] = locArgs.optString(i); }
        return strings;
    }

    /**
     * Returns a copy keeping only google.c.a. keys and from; the wrapped bundle itself is left as
     * is.
     */
    public Bundle getAnalyticsBundle() {
        Bundle source = (Bundle) this.wrapped;
        Bundle result = new Bundle(source);
        // Iterates the source's keys but removes from the copy, so the set being iterated is never
        // modified.
        for (String str : source.keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) { result.remove(str); }
        }
        return result;
    }

    @Override
    public Integer toInteger(Object obj) {
        ScriptHandler wrapped = (ScriptHandler) this.wrapped;
        if (obj == null) { return null; }
        Integer asInteger = wrapped.asInteger(obj);
        if (asInteger != null) { return asInteger; }
        Double asDouble = wrapped.asDouble(obj);
        if (asDouble != null) { return asDouble.intValue(); }
        Float asFloat = wrapped.asFloat(obj);
        if (asFloat != null) { return asFloat.intValue(); }
        String asString = wrapped.asString(obj);
        if (asString != null) {
            try {
                return Integer.valueOf(asString);
            } catch (Exception e) {
                ErrorReporter.report(e);
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public ListItem get(int i) {
        return (ListEntry) ((ArrayList) this.wrapped).get(i);
    }

    /**
     * Parses gcm.n.event_time as a long; absent, empty or non-numeric values give null.
     */
    public Long getEventTime() {
        String eventTime = getParam("gcm.n.event_time");
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                return Long.parseLong(eventTime);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + eventTime + ") into a long");
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean onMenuItemSelected(ActionMenu menu, MenuItem menuItem) {
        return false;
    }

    /**
     * Collects and deletes every preference key made of two digit runs joined by an underscore,
     * e.g. 12_345 but not 12_ or a_1. Keys are copied into an array first so the editor works on a
     * fixed list, and apply writes asynchronously.
     */
    public ArrayList removeNumberPairKeys() {
        ArrayList arrayList = new ArrayList();
        SharedPreferences sharedPreferences = (SharedPreferences) this.wrapped;
        String[] strArr = sharedPreferences.getAll().keySet().toArray(new String[0]);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        for (String str : strArr) {
            if (str.matches("^\\d+_\\d+$")) {
                arrayList.add(str);
                edit.remove(str);
            }
        }
        edit.apply();
        return arrayList;
    }

    /**
     * True for "1" or "true" in any case; a missing key gives false, since parseBoolean(null) is
     * false.
     */
    public boolean getBoolean(String str) {
        String value = getParam(str);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /**
     * Tries a float view, then a widened integer, then the string from toStringValue, which also
     * falls back on toString; e.g. an object printing as 3.5 gives 3.5f.
     */
    public Float toFloat(Object obj) {
        ScriptHandler wrapped = (ScriptHandler) this.wrapped;
        if (obj == null) { return null; }
        Float asFloat = wrapped.asFloat(obj);
        if (asFloat != null) { return asFloat; }
        Integer asInteger = wrapped.asInteger(obj);
        if (asInteger != null) {
            return Float.valueOf(asInteger.floatValue());
        }
        String asString = toStringValue(obj);
        if (asString != null) {
            try {
                return Float.valueOf(asString);
            } catch (Exception e) {
                ErrorReporter.report(e);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * optString never returns null, so the length check turns both a missing and an empty adUnitId
     * into null.
     */
    public String getAdUnitId() {
        String optString = ((JSONObject) this.wrapped).optString("adUnitId");
        optString.getClass();
        if (optString.length() > 0) { return optString; }
        return null;
    }

    public UUID getUuid() {
        return UuidConstants.SCHEME;
    }

    @Override
    public void onFirstFrameRendered() {
        // Requires a surface to be set. Posts a render event carrying the surface and the current
        // elapsed time when a handler exists, and always sets the renderer's flag afterward.
        androidx.media3.exoplayer.video.IJloMSs6iekkTKRZK5ussQgblf9H renderer = (androidx.media3.exoplayer.video.IJloMSs6iekkTKRZK5ussQgblf9H) wrapped;
        FlowUtils.checkNotNull(renderer.LeD2noJXbQvTkb4bq);
        VideoEventDispatcher eventDispatcher = renderer.x9UCdWZW0bKZFh0;
        Surface surface = renderer.LeD2noJXbQvTkb4bq;
        Handler handler = (Handler) eventDispatcher.handler;
        if (handler != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new DispatchRunnable(eventDispatcher, surface, elapsedRealtime, 4));
        }
        renderer.gru1gKvlYS11ne5mXSLdQmK = true;
    }

    @Override
    public Database open(String name) {
        // The name is only null-checked; every call wraps the helper's writable database.
        name.getClass();
        return new SqliteDatabaseWrapper(((DatabaseHelper) this.wrapped).getWritableDatabase());
    }

    /**
     * Expects exactly three entries, a color string for Color.parseColor and two ints; e.g.
     * ["#FF0000", 100, 200] gives {-65536, 100, 200}.
     */
    public int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int parseColor = Color.parseColor(jsonArray.optString(0));
            // A parsed color equal to -16777216 is rejected, and a bad color string also lands in
            // the IllegalArgumentException handler because parseColor throws it.
            if (parseColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            iArr[0] = parseColor;
            iArr[1] = jsonArray.optInt(1);
            iArr[2] = jsonArray.optInt(2);
            return iArr;
        } catch (JSONException e2) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings");
        } catch (IllegalArgumentException e3) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " + e3.getMessage() + ". Skipping setting LightSettings");
        }
        return null;
    }

    @Override
    public void handle(Signal signal) {
        ((Trigger) wrapped).fire();
    }

    @Override
    public void onAdPhaseCommitVisibleFailed(AdLoaderDelegate delegate, AdLoadError error) {
        delegate.getClass();
        error.getClass();
        AdShowController controller = (AdShowController) wrapped;
        AnalyticsLogger.log(controller.logTag, "onAdPhaseCommitVisibleFailed (%s) - %s", true, delegate, error);
        // Continues only when tryMarkShowFailed returns true, so the request hears about the show
        // failure at most once through this path.
        if (!controller.state.tryMarkShowFailed()) { return; }
        AdLoadRequest adLoadRequest = (AdLoadRequest) ((WeakReference) controller.listener.adRef).get();
        if (adLoadRequest != null) {
            adLoadRequest.notifyShowFailed(error);
        }
        AdLoaderDelegate visiblePhase = controller.visiblePhase;
        ConnectionFactory connectionFactory = new ConnectionFactory(visiblePhase, controller, null);
        DeferredCall deferredCall = new DeferredCall(1, connectionFactory);
        // With no visible phase the deferred call runs at once; otherwise it is scheduled under
        // that phase's config key.
        if (visiblePhase == null) {
            deferredCall.invoke();
            return;
        }
        controller.dispatcher.schedule(visiblePhase.getConfig().key, null, deferredCall);
    }

    /**
     * Needs a Bundle in wrapped. A gcm.n. key absent from the bundle falls back to its
     * gcm.notification. form when that is present; e.g. gcm.n.title reads gcm.notification.title
     * only if gcm.n.title is missing.
     */
    public String getParam(String str) {
        BaseBundle baseBundle = (Bundle) this.wrapped;
        if (!baseBundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String replace = !str.startsWith("gcm.n.") ? str : str.replace("gcm.n.", "gcm.notification.");
            if (baseBundle.containsKey(replace)) {
                str = replace;
            }
        }
        return baseBundle.getString(str);
    }

    @Override
    public void onAdPhaseCommitVisible(AdLoaderDelegate delegate) {
        delegate.getClass();
        AdShowController controller = (AdShowController) wrapped;
        AnalyticsLogger.log(controller.logTag, "onAdPhaseCommitVisible (%s)", false, delegate);
        controller.commitVisible(delegate);
    }

    @Override
    public Task then(Object obj) {
        AppSettings settings = (AppSettings) obj;
        ControllerRef controllerRef = (ControllerRef) wrapped;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        CrashlyticsController crashlyticsController = (CrashlyticsController) controllerRef.controller;
        CrashlyticsController.MoY9tRQvFJDrxMwb1533Q(crashlyticsController);
        crashlyticsController.tISwLoariKniDOgyLItsqyTlRM7DC.vY99Bnt5nAdcCUaCh9flnwdq(null, crashlyticsController.RibJOmfXZOv1zDUST1rH54YoLW.MoY9tRQvFJDrxMwb1533Q);
        crashlyticsController.lgIwVuMlm4UBNuKEW.trySetResult(null);
        return Tasks.forResult(null);
    }

    public int getKind() {
        return 1;
    }

    public void postResponse(NetRequest request, NetResponse response, CompletionHook hook) {
        // Marks the request delivered and tags it before the delivery runnable is posted to the
        // wrapped delivery's handler.
        request.markDelivered();
        request.addMarker("post-response");
        DeliveryRunnable deliveryRunnable = new DeliveryRunnable(1, request, response, hook);
        ((ResponseDelivery) this.wrapped).handler.post(deliveryRunnable);
    }

    @Override
    public String value() {
        // Keeps the path up to the slash position returned by the StringsKt helper and appends
        // /abTestMap.json.
        String str = ((ConfigPath) this.wrapped).path;
        return str.substring(0, StringsKt.DGF31J7No33v(6, str, "/")).concat("/abTestMap.json");
    }

    @Override
    public void onMenuOpening(ActionMenu menu) {
        // With the overflow menu already showing, the panel is closed; otherwise it opens only if
        // onPreparePanel agrees. Nothing happens without a window callback.
        ToolbarBar actionBar = (ToolbarBar) wrapped;
        PanelCallback callback = actionBar.windowCallback;
        if (callback != null) {
            if (actionBar.toolbarWrapper.toolbar.isOverflowMenuShowing()) { callback.onPanelClosed(108, menu); return; }
            if (callback.onPreparePanel(0, null, menu)) { callback.onMenuOpened(108, menu); }
        }
    }

    /**
     * Parses an int the same way getEventTime parses a long; e.g. "42" gives 42, while "4.2" logs
     * a warning and gives null.
     */
    public Integer getInteger(String key) {
        String param = getParam(key);
        if (!TextUtils.isEmpty(param)) {
            try {
                return Integer.parseInt(param);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + param + ") into an int");
                return null;
            }
        }
        return null;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and no
        // RuntimeException is ever returned.
        throw (T) exception;
    }

}
