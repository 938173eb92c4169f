/*
 * Keeps three untyped slots (first, second and third) whose contents and casts are fixed by
 * whichever constructor ran, so most methods are usable only on an instance built by their
 * matching constructor. The uses include a startup registry that creates initializer components
 * depth-first, three ordered maps of ad records by format, a CMAC key builder, remote-call and
 * task-completion callbacks, URL response routing, and media track timestamping. Most methods cast
 * the slots without checking kind, so pairing a method with the wrong constructor fails with a
 * ClassCastException or NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Trace;
import android.text.TextUtils;

import com.evtevio.oxidesurvivalisland.R;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.nearby.zzgm;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

/**
 * Shared holder of three slots whose meaning depends on {@link #kind}.
 */
public final class PolymorphicHolder
        implements
        InterstitialListener,
        CallbackListener,
        LoadListener,
        ShowListener,
        OnCompleteListener,
        RemoteCall,
        ResultCallback4,
        ValueSupplier {
    /**
     * Tag set by each constructor; accept is the only method that reads it, so every other method
     * relies on the caller pairing it with the right constructor.
     */
    public final int kind;
    /**
     * Public and mutable; within this class only onTrackSetup and onTrackUpdate reassign slots
     * after construction, and every other use fills them once in a constructor.
     */
    public Object first;
    public Object second;
    public Object third;
    /**
     * Pairs a holder of pending entries, the key under which this entry sits and a scheduled
     * future, so onComplete can undo both when the task ends.
     */
    public PolymorphicHolder(FutureHolder holder, String s, ScheduledFuture future){
        this.kind=13;
        second=holder;
        first=s;
        third=future;
    }
    /**
     * Runs whatever the task outcome. It removes the key from the holder's pending map while
     * locking that map, so code that synchronizes on the same map sees the removal atomically,
     * then cancels the future with false so a run already in progress is not interrupted.
     */
    @Override
    public void onComplete(Task task) {
        ListenerMap pending=((FutureHolder)second).pending;
        synchronized (pending){
            pending.remove((String)first);
        }
        ((Future)third).cancel(false);
    }
    /**
     * Stores the three arguments unchanged and in order, under a caller-chosen kind.
     */
    public PolymorphicHolder(int i,Object a1, Object a2,Object a3){
    this.kind=i;
        this.first=a1;
        this.second=a2;
        this.third=a3;
    }

    /**
     * Guards the one-time creation in getInstance.
     */
    public static final Object lock=new Object();
    /**
     * Volatile so the unlocked first check in getInstance never sees a partly constructed
     * instance.
     */
    public static volatile PolymorphicHolder instance=null;
    /**
     * Double-checked locking: only the first caller's Context is used, and later arguments are
     * ignored. Kind 1 takes the default branch of the Context constructor, so the shared instance
     * is the initializer registry used by initialize and discoverInitializers.
     */
    public static PolymorphicHolder getInstance(Context c){
        if (instance==null){
            synchronized (lock){
                if (instance==null){
                    instance=new PolymorphicHolder(c,1);
                }
            }
        }
        return instance;
    }
    /**
     * Kind 6 keeps the application context, a default configuration and a BoundedCache. Any other
     * kind builds the initializer registry: first maps each class to its created component, second
     * collects discovered classes, and third keeps the application context passed to create. The
     * application context is kept rather than c, so the holder does not hold on to a shorter-lived
     * context such as an Activity.
     */
    public PolymorphicHolder(Context c,int i){
        this.kind=i;
        switch (i){
            case 6:
                this.first=c.getApplicationContext();
                this.second=ConfigurationLoader.DEFAULT;
                this.third=new BoundedCache(16);
                break;
            default:
                this.third=c.getApplicationContext();
                this.second=new HashSet();
                this.first=new HashMap();
        }
    }
    /**
     * Kind 18 pairs an ArrayDeque with a one-thread executor on an unbounded LinkedBlockingQueue,
     * so submitted tasks run one at a time in submission order. Kind 19 leaves every slot null.
     * Any other kind gives the three LinkedHashMaps that getAdMap hands out, which keep records in
     * insertion order.
     */
    public PolymorphicHolder(int i) {
        this.kind=i;
        switch (i) {
            case 18:
                this.second=new ArrayDeque();
                this.third=null;
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                this.first=new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
                break;
            case 19:
                this.first=null;
                this.second = null;
                this.third=null;
                break;
            default:
                this.first=new LinkedHashMap();
                this.second=new LinkedHashMap();
                this.third=new LinkedHashMap();
        }
    }
    /**
     * Creates cls and, first, every dependency it lists, depth-first, caching each result in
     * first. set holds the classes on the current creation chain. For example, if A depends on B
     * and B on A, initialize(A) adds A, recurses into B, adds B, then finds A in set and throws
     * IllegalStateException. The enclosing catch blocks wrap that in InitializationException at
     * each level. cls needs a no-argument constructor and must implement AdInitializer.
     */
    public void initialize(Class cls,HashSet set){
        HashMap map=(HashMap)first;
        boolean tracing=RequestHelper.isTracingEnabled();
        try {
            if (tracing) {
                Trace.beginSection(RequestHelper.truncateSectionName(cls.getSimpleName()));
            }
            // The cycle test runs before the cache test, so a class still on the chain is rejected
            // even though it has no cached result yet.
            if(set.contains(cls))throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            // A class already in the map is never created again, so a dependency shared by several
            // initializers yields one component.
            if (!map.containsKey(cls)){
                set.add(cls);
                try {
                    AdInitializer initializer=(AdInitializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()){
                        Iterator it=dependencies.iterator();
                        while (it.hasNext()){
                            Class cls2=(Class) it.next();
                            // Dependencies already created are skipped here rather than passed to
                            // initialize, which avoids opening another trace section for them.
                            if (!map.containsKey(cls2)){
                                initialize(cls2,set);
                            }
                        }
                    }
                    // create runs only after every dependency is in the map, so a component's
                    // creation may use those components. It receives the application context
                    // stored in third.
                    Object create=initializer.create((Context)third);
                    // Removing the class after success means a diamond (B and C both depending on
                    // D) is not mistaken for a cycle. Only a class still on the active chain trips
                    // the check.
                    set.remove(cls);
                    map.put(cls,create);
                }catch (Throwable th){
                    throw new InitializationException(7,th);
                }
            }else{
                map.get(cls);
            }
        } finally {
            // Runs on every path, including the exceptions thrown above.
            Trace.endSection();
        }
    }
    /**
     * Scans bundle for keys whose string value equals the startup resource string, treats each
     * such key as a class name and keeps the classes that implement AdInitializer. Then it
     * initializes every class in the set. A null bundle does nothing. The set in second persists
     * across calls, but initialize skips classes already created.
     */
    public void discoverInitializers(Bundle bundle){
        HashSet set = (HashSet) second;
        String str = ((Context)third).getString(R.string.androidx_startup);
        if (bundle!=null){
            try {
                // One cycle-tracking set is shared by all top-level calls. Each successful
                // initialize removes what it added, so the set is empty again before the next
                // class starts.
                HashSet hashSet = new HashSet();
                for (String next : bundle.keySet()) {
                    // Keys whose value is missing or not equal to the marker are ignored, because
                    // str.equals(null) is false.
                    if (str.equals(bundle.getString(next, null))){
                        Class<?> cls = Class.forName(next);
                        // A found class that does not implement AdInitializer is skipped silently
                        // rather than failing.
                        if (AdInitializer.class.isAssignableFrom(cls)){
                            set.add(cls);
                        }
                    }
                }
                Iterator<Class> it = ((HashSet<Class>)set).iterator();
                while (it.hasNext()){
                    initialize(it.next(), hashSet);
                }
            } catch (ClassNotFoundException e2) {
                throw new InitializationException(7, e2);
            }
        }
    }
    /**
     * Looks up the key record stored under the variant's alias in second, then picks a provider by
     * the role in third. HANDLER pairs the record's handler data with the KeyInfo handler, CODEC
     * pairs codec data with the codec, and SECONDARY_CODEC pairs secondary data with the secondary
     * codec. It returns null when the chosen handler or codec is absent, or when the role is any
     * other value.
     */
    @Override
    public KeyProvider createKey(KeyVariant variant) {
        KeyInfo info=(KeyInfo)first;
        KeyRole role=(KeyRole)third;
        // Fails with NullPointerException on a null variant before any lookup.
        variant.getClass();
        KeyRecord record=((MultiTypeHolder)second).lookup(variant.alias());
        switch (role) {
            case HANDLER: {
                KeyHandler handler=(KeyHandler)info.handler;
                if (handler!=null){
                    return new HandlerKeyProvider(new KeySource(record, record.handlerData, role), handler);
                }
                break;
            }
            case CODEC: {
                KeyCodec codec=(KeyCodec)info.codec;
                if (codec!=null){
                    return new CodecKeyProvider(new KeySource(record, record.codecData, role), codec);
                }
                break;
            }
            case SECONDARY_CODEC: {
                KeyCodec codec=(KeyCodec)info.secondaryCodec;
                if (codec!=null){
                    // The extra byte argument selects another CodecKeyProvider constructor
                    // overload than the CODEC case uses.
                    return new CodecKeyProvider(new KeySource(record, record.secondaryData, role), codec, (byte) 0);
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
    /**
     * Hands back the payload the kind 17 constructor stored in second.
     */
    @Override
    public AdPayload zzb() {
        return (AdPayload)second;
    }
    /**
     * Reads each FutureRef at call time and builds a new FlowHolder from the context, dispatcher
     * and descriptor, so every call returns a fresh object.
     */
    @Override
    public Object get() {
        FutureRef contextRef=(FutureRef)first;
        FutureRef dispatcherRef=(FutureRef)second;
        FutureRef descriptorRef=(FutureRef)third;
        return new FlowHolder((CoroutineContext) contextRef.get(),(Dispatcher)dispatcherRef.get(),(ProtoDescriptor)descriptorRef.get());
    }
    /**
     * Kind 14 registers a ResultCallback for the task source together with the two strings and the
     * listener. Every other kind, including 15, adds a ListenerNode for the listener to the
     * client's listener list. It then sends one request carrying a callback adapter, the byte
     * payload from second, the string from first and that node. The node is added before the
     * request is sent.
     */
    @Override
    public void accept(Object a1, Object a2) throws RemoteException {
        switch (kind){
            case 14:
                String s=(String)first;
                String s2=(String)second;
                ((ApiClient) a1).register(new ResultCallback((TaskCompletionSource) a2), s, s2, (ListenerHolder) third);
                break;

            default:
                byte[] bArr=(byte[])second;
                String s3=(String)first;
                ListenerHolder listenerHolder=(ListenerHolder)third;
                ApiClient client=(ApiClient)a1;
                ResultCallback callback=new ResultCallback((TaskCompletionSource)a2);
                // Null check on the client; a null a1 fails here with NullPointerException.
                client.getClass();
                ListenerNode node = new ListenerNode(listenerHolder);
                client.listeners.add(node);
                ServiceClient service = (ServiceClient) client.getService();
                zzgm request = new zzgm();
                request.B77ho998GBKGdRBHClDm = new ResponseCallbackAdapter(callback);
                request.x7jhOhDIDBG67 = bArr;
                request.D5a5Zx1XM8FXSMeL1k6j8Pn22c = s3;
                request.Or1XShcXOAZZY4ID9FpkHs = node;
                service.send(request);
                break;
        }
    }
    /**
     * An empty or null id, or a format with no map, does nothing. A removed record has its
     * parameter map cleared and detached, so any code still holding the record sees no parameters.
     */
    public void removeAdInfo(AdFormat3 format, String str){
        if (!TextUtils.isEmpty(str)){
            Map adMap=getAdMap(format);
            if (adMap!=null){
                BannerRecord p2 = (BannerRecord) adMap.remove(str);
                if (p2!=null){
                    HashMap hashMap = p2.params;
                    if (hashMap!=null){
                        hashMap.clear();
                    }
                    p2.params=null;
                }
            }
        }
    }
    /**
     * Matches the format's enum name without regard to case: RewardedVideo maps to first,
     * Interstitial to second and Banner to third. Any other format yields null, and callers treat
     * that as "not tracked".
     */
    public LinkedHashMap getAdMap(AdFormat3 format){
        if (format.name().equalsIgnoreCase("RewardedVideo")){
            return (LinkedHashMap) first;
        }
        if (format.name().equalsIgnoreCase("Interstitial")){
            return (LinkedHashMap) second;
        }
        if (format.name().equalsIgnoreCase("Banner")){
            return (LinkedHashMap) third;
        }
        return null;
    }
    /**
     * Builds a string parameter map from the request and wraps it in a new record with status 0
     * that is not ready. The record is registered under its instance id only when that id is
     * non-empty and the format has a map; otherwise it is returned but not tracked. Registering an
     * id already present replaces the earlier record.
     */
    public BannerRecord createAdInfo (AdFormat3 format, AdRequest2 request) {
        String instanceId = request.instanceId;
        String instanceName = request.instanceName;
        HashMap hashMap = new HashMap();
        hashMap.put("instanceId", instanceId);
        hashMap.put("instanceName", instanceName);
        hashMap.put("rewarded", Boolean.toString(request.rewarded));
        hashMap.put("inAppBidding", Boolean.toString(request.inAppBidding));
        hashMap.put("isOneFlow", Boolean.toString(request.oneFlow));
        hashMap.put("apiVersion", String.valueOf(2));
        BannerSize f = request.bannerSize;
        // Without a banner size, width and height become "0" and the label becomes an empty
        // string.
        hashMap.put("width", f != null ? Integer.toString(f.width) : "0");
        hashMap.put("height", f != null ? Integer.toString(f.height) : "0");
        hashMap.put("label", f != null ? f.label : "");
        hashMap.put("isBanner", Boolean.toString(request.isBanner()));
        // The key is added only when true; it is absent, not "false", otherwise.
        if (request.multipleAdObjects) {
            hashMap.put("isMultipleAdObjects", "true");
        }
        String adUnitId = request.adUnitId;
        if (adUnitId != null) {
            hashMap.put("adUnitId", adUnitId);
        }
        Map map = request.extraParams;
        if (map != null) {
            // Extra parameters go in last, so they override computed entries. For example, an
            // extra "width" of "320" replaces the width taken from the banner size.
            hashMap.putAll(map);
        }
        BannerRecord p = new BannerRecord();
        p.instanceId = instanceId;
        p.instanceName=instanceName;
        p.params=hashMap;
        p.status=0;
        p.ready=false;
        p.request=request;
        if (!TextUtils.isEmpty(instanceId)) {
            Map adMap = getAdMap(format);
            if (adMap != null) {
                adMap.put(instanceId, p);
            }
        }
        return p;
    }
    /**
     * Returns null for an empty id, an untracked format or an unknown id, so a null result does
     * not tell these cases apart.
     */
    public BannerRecord findAd (AdFormat3 format, String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        LinkedHashMap adMap = getAdMap(format);
        if (adMap == null) {
            return null;
        }
        return (BannerRecord) adMap.get(id);
    }
    /**
     * Needs parameters in first and key bytes in second whose length equals keySizeBytes. For
     * example, parameters expecting 32 bytes with 16 supplied fail with "Key size mismatch". An ID
     * in third must be present exactly when the parameters require one. Each failure is reported
     * through KeyErrors.fail, and null is returned if that call returns.
     */
    public CmacKey buildKey() {
        CmacParameters parameters = (CmacParameters) first;
        if (parameters != null) {
            KeyBytes keyBytes = (KeyBytes) second;
            if (keyBytes != null) {
                if (parameters.keySizeBytes == ((ByteSequence) keyBytes.bytes).array.length) {
                    if (parameters.hasIdRequirement() && (Integer) third == null) {
                        KeyErrors.fail("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((CmacParameters) first).hasIdRequirement() && (Integer) third != null) {
                        KeyErrors.fail("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    KeyVariant variant = ((CmacParameters) first).variant;
                    ByteSequence prefix;
                    // NO_PREFIX uses an empty prefix. LEGACY and CRUNCHY share the legacy prefix
                    // derived from the ID, TINK uses the tink prefix, and any other variant is
                    // reported as unknown.
                    if (variant == KeyVariant.NO_PREFIX) {
                        prefix = OutputPrefixes.EMPTY_PREFIX;
                    } else if (variant != KeyVariant.LEGACY && variant != KeyVariant.CRUNCHY) {
                        if (variant != KeyVariant.TINK) {
                            Failures.fail("Unknown AesCmacParametersParameters.Variant: ".concat(String.valueOf(variant)));
                            return null;
                        }
                        prefix = OutputPrefixes.tinkPrefix((Integer) third);
                    } else {
                        prefix = OutputPrefixes.legacyPrefix((Integer) third);
                    }
                    return new CmacKey((CmacParameters) first, (KeyBytes) second, prefix, (Integer) third);
                }
                KeyErrors.fail("Key size mismatch");
                return null;
            }
        }
        KeyErrors.fail("Cannot build without parameters and/or key material");
        return null;
    }
    /**
     * On success it applies the video options to the web view's controller, only when both exist,
     * and reports the load. On failure it reports a WebError with code 1 and a message holding the
     * error code, the description and the failing URL. The StringBuilder capacity is only a sizing
     * hint; the appended text alone decides the message.
     */
    @Override
    public void zza(boolean z, int i, String str, String str2) {
        WebHolder webHolder = (WebHolder)first;
        AdWebView webView=(AdWebView)second;
        WebCallback callback=(WebCallback)third;
        if (z) {
            zzfw videoOptions=webHolder.options.videoOptions;
            if (videoOptions != null && webView.zzh() != null) {webView.zzh().x9UCdWZW0bKZFh0(videoOptions);}
            callback.onLoaded();
            return;
        }
        webHolder.getClass();
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 63 + String.valueOf(str).length() + 15 + String.valueOf(str2).length());
        StringBuilders.appendIntAndText(i, "Html video Web View failed to load. Error code: ", ", Description: ", str, sb);
        String message = SpanLogUtils.appendAndBuild(sb, ", Failing URL: ", str2);
        callback.zzd(new WebError(1, message));
    }
    /**
     * Sets immersive mode, then compares the client jar version in third with a threshold read
     * through the flag. For example, version 5 against a threshold of 10 calls zzh() without a
     * context, while versions at or above the threshold show with the wrapped context. Only
     * failures inside the inner try become CheckedWrapperException, which is logged and rethrown
     * as WrappedException carrying the original cause.
     */
    @Override
    public void showInterstitial(boolean z, Context act,InterstitialContext showContext) throws WrappedException{
        try {
            CheckedDelegate delegate = (CheckedDelegate) ((DelegateHolder) first).delegate;
            delegate.setImmersive(z);
            int i = ((VersionInfoParcel)((VersionHolder)third).versionInfo).clientJarVersion;
            AdFlag flag= AdFlags.interstitialShowFlag;
            int i2 = (Integer) zzba.zzc().MoY9tRQvFJDrxMwb1533Q(flag);
            ToggleHandle handle= delegate.handle;
            try {
                if (i< i2) {
                    handle.zzh();
                } else {
                    handle.showWithContext(ObjectWrapper.wrap(act));
                }
            } catch (Throwable t) {
                throw new CheckedWrapperException(t);
            }
        } catch (CheckedWrapperException e) {
            int zza = zze.zza;
            zzo.zzh("Cannot show interstitial.");
            throw new WrappedException(e.getCause());
        }
    }
    /**
     * A null response, or a status other than 200 or 204, reports failure with the dispatcher and
     * stops. Otherwise the URL content becomes a URI string and is parsed. A handler that accepts
     * the URI opens it, and any other URI goes to the external launcher.
     */
    @Override
    public void onResponse(VersatileContainer response) {
        Context context=(Context)third;
        UrlHandler handler=(UrlHandler)first;
        AdTaskDispatcher dispatcher=(AdTaskDispatcher)second;
        JsEngineState state=JsEngineState.instance;
        if (response == null) {
            FailureChannel channel = FailureReporter.channel;
            FailureReporter.report(state, dispatcher);
            return;
        }
        int i = response.status;
        if (i != 200 && i != 204) {
            FailureChannel channel = FailureReporter.channel;
            FailureReporter.report(state, dispatcher);
            return;
        }
        Uri uri = null;
        String uri2;
        try {
            uri2 = ((URL)response.content).toURI().toString();
        } catch (URISyntaxException e) {
            // sneakyThrow always throws, and writing it as "throw sneakyThrow(e)" tells the
            // compiler this path ends, so the checked URISyntaxException escapes undeclared.
            throw sneakyThrow(e);
        }
        // Null check on the converted string before parsing.
        uri2.getClass();
        try {
            uri = UriParser.parse(uri2);
        } catch (Throwable unused) {
        }
        if (uri == null) {
            FailureChannel channel = FailureReporter.channel;
            FailureReporter.report(state, dispatcher);
            return;
        }
        if (handler.canHandle(uri)) {
            // Prefers the tracked current Activity when it is still reachable. Otherwise it falls
            // back to the application context stored in third.
            Activity activity = null;
            Reference reference = ActivityTracker.currentActivity;
            if (reference != null) {
                activity = (Activity)reference.get();
            }
            if (activity != null) {
                context = activity;
            }
            handler.open(context, uri, dispatcher);
            return;
        }
        ExternalLauncher.launch(context, uri, dispatcher);
    }
    /**
     * Stores the time source, assigns a new track id and creates a track of type 5, kept in third.
     * The track then receives the initial format that the kind 8 constructor put in first. This
     * must run before onTrackUpdate, which reads second and third.
     */
    @Override
    public void onTrackSetup(TimeSource source, TrackFactory factory, TrackRequest request){
        this.second = source;
        request.generateNewId();
        request.checkInitialized();
        TrackHolder track=factory.track(request.trackId,5);
        this.third=track;
        track.setFormat((androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj) this.first);
    }
    /**
     * Timestamps each sample as the last unadjusted timestamp plus the offset, or as the first
     * sample timestamp when none has been seen yet. For example, 1000 plus an offset of 500 gives
     * 1500. A sample is dropped when either value equals the sentinel -9223372036854775807L. A
     * changed offset rebuilds the format with that subsample offset and re-sends it to the track
     * before the data is written.
     */
    @Override
    public void onTrackUpdate(TrackSample sample){
        Checks.checkNotNull((TimeSource) second);
        int apiLevel = RuntimeInfo.apiLevel;
        TimeSource u = (TimeSource) second;
        long sampleTime;
        synchronized (u) {
            if (u.lastUnadjustedTimestamp != -9223372036854775807L) {
                sampleTime = u.lastUnadjustedTimestamp + u.timestampOffset;
            }else {
                sampleTime = u.firstSampleTimestamp();
            }
        }
        TimeSource u2 = (TimeSource) second;
        long offset;
        synchronized (u2) {
            offset= u2.timestampOffset;
        }
        if (sampleTime!=-9223372036854775807L&&offset!=-9223372036854775807L){
            androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format = (androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj) first;
            if (offset!=format.lgIwVuMlm4UBNuKEW){
                MediaPositionBuilder builder=format.MoY9tRQvFJDrxMwb1533Q();
                builder.subsampleOffset=offset;
                this.first = new androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj(builder);
                ((TrackHolder)this.third).setFormat((androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj) this.first);
            }
            // The size is taken before appending, so the committed size matches the bytes that
            // appendSampleData consumed.
            int size=sample.remaining();
            ((TrackHolder)this.third).appendSampleData(sample,size,0);
            ((TrackHolder)this.third).commitSample(sampleTime,1,size,0,null);
        }
    }
    /**
     * Null-checks both the context and its application context. The application context in third
     * is the fallback onResponse uses when no Activity is current.
     */
    public PolymorphicHolder(Context context, UrlHandler handler, AdTaskDispatcher dispatcher){
        this.kind=11;
        context.getClass();
        this.first=handler;
        this.second=dispatcher;
        Context applicationContext=context.getApplicationContext();
        applicationContext.getClass();
        this.third=applicationContext;
    }
    /**
     * Extends the entries with two more: a ProtoEntryA and a ProtoEntryB preset to unit speed and
     * pitch, unset formats, empty buffers and a pending sample rate of -1. For example, 3 entries
     * give an array of 5, with the new ones at indexes 3 and 4. second and third keep direct
     * references to both new entries.
     */
    public PolymorphicHolder(ProtoEntry[] entries) {
        this.kind=4;
        ProtoEntryA ps=new ProtoEntryA();
        ProtoEntryB ee=new ProtoEntryB();
        ee.speed = 1.0F;
        ee.pitch = 1.0F;
        ee.pendingInputFormat = ProtoMode.NOT_SET;
        ee.pendingOutputFormat = ProtoMode.NOT_SET;
        ee.inputFormat = ProtoMode.NOT_SET;
        ee.outputFormat = ProtoMode.NOT_SET;
        ee.buffer = ProtoEntry.EMPTY_BUFFER;
        ee.shortBuffer = ee.buffer.asShortBuffer();
        ee.outputBuffer = ProtoEntry.EMPTY_BUFFER;
        ee.pendingOutputSampleRate = -1;
        this.first = new ProtoEntry[entries.length + 2];
        System.arraycopy(entries, 0, this.first, 0, entries.length);
        this.second=ps;
        this.third=ee;
        ((ProtoEntry[]) this.first)[entries.length]=ps;
        ((ProtoEntry[]) this.first)[entries.length + 1]=ee;
    }
    /**
     * The argument order differs from the slot order. The delegate goes to first, the payload to
     * second and the version to third, matching what showInterstitial and zzb cast.
     */
    public PolymorphicHolder(VersionHolder versionHolder,DelegateHolder delegateHolder,AdPayload payload){
        this.kind=17;
        this.first = delegateHolder;
        this.second=payload;
        this.third=versionHolder;
    }
    /**
     * Only kind is set; every slot stays null and the boolean is not stored.
     */
    public PolymorphicHolder(int i,boolean z) {
        this.kind=i;
    }
    /**
     * Kind 14 selects the register branch of accept. The two strings fill first and second, and
     * the ApiConstants argument is not stored.
     */
    public PolymorphicHolder(ApiConstants m,String s,String s2,ListenerHolder listenerHolder){
        kind=14;
        this.first=s;
        this.second=s2;
        this.third=listenerHolder;
    }
    /**
     * Kind 15 takes the default branch of accept, which reads the bytes from second and the string
     * from first.
     */
    public PolymorphicHolder(ApiConstants m,byte[] bArr,String s2,ListenerHolder listenerHolder){
        kind=15;
        this.second=bArr;
        this.first = s2;
        this.third=listenerHolder;
    }
    /**
     * The int argument is ignored. A null list becomes the shared empty list; otherwise a
     * read-only view is stored, so later changes made through the caller's list still show through
     * it.
     */
    public PolymorphicHolder(int i,String str,ArrayList arrayList,byte[] bArr){
        kind=10;
        this.first=str;
        this.second = arrayList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(arrayList);
        this.third=bArr;
    }
    /**
     * Builds a two-step array with a zeroed StepState at index 0 and a VolumeStep at index 1,
     * preset to unit speed and pitch, unset formats, empty buffers and a pending rate of -1.
     * second and third reference the same two steps.
     */
    public PolymorphicHolder(ChainedStep[] steps){
        kind=21;
        StepState state = new StepState();
        state.position = 0;
        state.count = 0;
        state.pending = 0;
        state.buffer = (state.outputBuffer = EmptyArrays.EMPTY);
        VolumeStep volume=new VolumeStep();
        volume.speed=1.0F;
        volume.pitch=1.0F;
        AudioFormatInfo notSet=AudioFormatInfo.NOT_SET;
        volume.pendingInputFormat=notSet;
        volume.pendingOutputFormat=notSet;
        volume.inputFormat=notSet;
        volume.outputFormat=notSet;
        volume.outputBuffer=volume.buffer= ChainedStep.EMPTY_BUFFER;
        volume.pendingOutputSampleRate=-1;
        this.first=new ChainedStep[2];
        System.arraycopy(steps, 0, this.first, 0, 0);
        this.second=state;
        this.third=volume;
        ((ChainedStep[]) this.first)[0]=state;
        ((ChainedStep[]) this.first)[1]=volume;
    }
    /**
     * Keeps the context only weakly, so the holder does not keep it alive. It registers a listener
     * that refers back to this holder for device id changes, delivered through a handler created
     * by the holder's clock on its application looper.
     */
    public PolymorphicHolder(ContextHolder holder,Context context){
        this.kind=20;
        this.third = holder;
        this.first=new WeakReference(context);
        WebListenerHolder listener=new WebListenerHolder(this);
        this.second=listener;
        LoopHandler handler=holder.clock.createHandler(holder.applicationLooper,null);
        context.registerDeviceIdChangeListener(new DeviceIdListener(handler),listener);
    }
    /**
     * Only str is kept: in first, and in third as a KeyVariant with 3. second gets a fresh random
     * UUID, so each instance has its own.
     */
    public PolymorphicHolder(String str, String str2, ProviderOptions options) {
        kind=0;
        this.first = str;
        this.third=new KeyVariant(str,3);
        this.second= IdGenerator.randomUuid();
    }
    /**
     * Builds the initial format with the normalized sample type; onTrackSetup later passes it to
     * the track, and onTrackUpdate may replace it.
     */
    public PolymorphicHolder(String str){
        kind=8;
        MediaPositionBuilder builder=new MediaPositionBuilder();
        builder.sampleType= TypeNames.normalize(str);
        this.first=new androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj(builder);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates
        // unchanged whether or not it is checked.
        throw (T) thrown;
    }
}
