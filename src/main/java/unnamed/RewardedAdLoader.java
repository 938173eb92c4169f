/*
 * Finds an object inside another object's reference graph by reflection and caches the route to
 * it, and also serves as a callback for several unrelated roles. Which role an instance plays is
 * set by its constructor, and the meaning of the untyped `primary` and `secondary` slots depends
 * on it. The roles are wiring a provider graph, a binder register call, forwarding ad load results
 * and errors, a non-counted wake lock, a one-time map snapshot, and the field search. In the
 * search role, `findMatch` first replays a cached field path through `searchFieldChain`. If that
 * fails, it runs the recursive `searchFields` and `searchGraph` pair and caches the new path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Methods cast `primary` and `secondary` without checks, so calling a method on an instance built
 * for another role throws ClassCastException.
 */
public final class RewardedAdLoader implements MediationAdLoadCallback, OnFailureListener, SearchCallback, ResultListener2, RemoteCall, Callback5, Tracker {
    /**
     * Only `zza(Throwable)` and `zzb_4` branch on this value; every other method relies on the
     * slot contents alone.
     */
    public final int type;
    public Object primary;
    public Object secondary;

    /**
     * The same `valueProvider` and `registryProvider` objects go to the setup, walker and bridge
     * providers. `setupProvider` feeds both the walker kept in `primary` and the bridge kept in
     * `secondary`. A null `audioUrl` is accepted through `ofNullable`.
     */
    public RewardedAdLoader(SignalComponent component, Context context, String audioUrl) {
        type = 2;
        ConfigHolder3 contextFactory = ConfigHolder3.of(context);
        Provider3 displayProvider = component.displayProvider;
        Provider3 settingsProvider = component.settingsProvider;
        AdLoaderFactory loaderFactory = new AdLoaderFactory(contextFactory, displayProvider, settingsProvider, 1);
        Provider3 valueProvider = Provider3.cached(new ValueCallback2(displayProvider, 11));
        Provider3 registryProvider = Provider3.cached(AdRegistry.INSTANCE);
        Provider3 setupProvider = Provider3.cached(new SearchSetup(contextFactory, component.executorProvider, component.appContext, loaderFactory, valueProvider, registryProvider));
        this.primary = Provider3.cached(new FieldWalker(setupProvider, valueProvider, registryProvider, 27));
        Provider3 bridgeProvider = Provider3.cached(new CallbackBridge(ConfigHolder3.ofNullable(audioUrl), setupProvider, contextFactory, valueProvider, registryProvider, component.cacheFactory, component.schedulerProvider, component.statsProvider));
        this.secondary = bridgeProvider;
    }

    /**
     * Wake-lock role: `secondary` stays null until `updateWakeLock` first runs with `enabled` true
     * and creates the lock.
     */
    public RewardedAdLoader(Context context) {
        type = 6;
        this.primary = context;
    }

    public RewardedAdLoader(Immutables source, int[] indices) {
        type = 7;
        this.primary = ImmutableArrays.copyOf(source);
        // The index array is stored by reference, so later writes by the caller are visible here.
        this.secondary = indices;
    }

    /**
     * Variant 9 prepares the mutable map that `getSnapshot` copies. Variant 14 sets up the search
     * role: a log tag in `primary` and an empty path cache in `secondary` for `findMatch`. Any
     * other variant leaves both slots null.
     */
    public RewardedAdLoader(int variant) {
        type = variant;
        switch (variant) {
            case 9: {
                primary = new HashMap();
                return;
            }
            case 14: {
                primary = StringFog.decrypt("", "");
                secondary = new HashMap();
            }
        }
    }

    /**
     * `flag` is ignored; the arguments are stored in the order given.
     */
    public RewardedAdLoader(Object first, Object second, boolean flag, int variant) {
        type = variant;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * The parameter order is reversed: the second argument lands in `secondary` and the third in
     * `primary`.
     */
    public RewardedAdLoader(int variant, Object second, Object first) {
        this.type = variant;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * The second parameter is discarded.
     */
    public RewardedAdLoader(int variant, Object unused, Object first, Object second) {
        this.type = variant;
        this.primary = first;
        this.secondary = second;
    }

    @Override
    public void accept(Object o, Object result) throws RemoteException {
        CloudMessagingClient client = (CloudMessagingClient) primary;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) result;
        BaseGmsClient gmsClient = (CloudMessagingGmsClient) o;
        RegisterCallback callback = new RegisterCallback(client, taskCompletionSource);
        // Stays 0 when the package cannot be found, and the request is still sent.
        int versionCode = 0;
        try {
            Context applicationContext = client.getApplicationContext();
            String packageName = client.getApplicationContext().getPackageName();
            versionCode = Wrappers.packageManager(applicationContext).getPackageInfo(packageName, 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException ignored) {
        }

        RegisterRequest request = (RegisterRequest) secondary;
        // The version is written into the request before it is parceled, so the service receives
        // it.
        request.B7XkLppNIvRMN9KSeUn4o2Ew = versionCode;
        CloudMessagingService service = (CloudMessagingService) gmsClient.getService();
        ApiMetadata metadata = ApiMetadata.fromComplianceOptions(ComplianceOptions.newBuilder(gmsClient.getContext()).build()).toBuilder().setCallbackSupportEnabled(true).build();
        Parcel obtain = Parcel.obtain();
        // The write order is interface token, callback binder, request, then metadata; the
        // receiving side must read them in this order.
        obtain.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        int marker = CloudParcelHelper.MARKER;
        obtain.writeStrongBinder(callback);
        CloudParcelHelper.writeTypedObject(obtain, request);
        CloudParcelHelper.writeTypedObject(obtain, metadata);
        // Transaction code 1 selects the register operation on the service interface.
        service.transact(1, obtain);
    }

    @Override
    public void execute(Object o, ResultSink sink) {
        SearchConfig config = (SearchConfig) this.primary;
        SearchRequest request = (SearchRequest) this.secondary;

        ResultReceiver2 receiver = (ResultReceiver2) o;

        SparseArray entries = config.entries;

        ResultWrapper resultWrapper = new ResultWrapper(sink, entries);
        receiver.submit(request, resultWrapper);
    }

    private final void ignoreError(Throwable throwable) {
    }

    /**
     * With a node, the message is the object, the key text built from `message`, a separator and
     * the node's value. Without a node, it is just the object, a separator and `message`. The tag
     * comes from `primary`.
     */
    public void logMatch(SearchNode node, Object o, String message) {
        String tag = (String) this.primary;
        if (node != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(o);
            CacheKeyBuilder.appendKey("", "", message, builder);
            SearchLog.logMessage(tag, builder.append(StringFog.decrypt("", "")).append(node.getValue()).toString());
        } else {
            SearchLog.logMessage(tag, o + StringFog.decrypt("", "") + message);
        }
    }

    @Override
    public void zza(Throwable throwable) {
        switch (type) {
            case 3: {
                break;
            }
            default: {
                try {
                    // lets the RemoteException of the callback be caught
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((AdResponseCallback) secondary).onError(zzba.zza(throwable));
                }
                catch (RemoteException remoteException) {
                    zze.zzb("Service can't call client", remoteException);
                }
                break;
            }
        }
    }

    @Override
    public void zzb_4(Object o) {
        switch (type) {
            default: {
                AdResponseCallback component = (AdResponseCallback) this.secondary;
                zzcch request = (zzcch) this.primary;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) o;
                try {
                    // lets the RemoteException of the callback be caught
                    if (false) {
                        throw (RemoteException) null;
                    }
                    AdFlag requestFlag = AdFlags.REQUEST_PARCEL_ENABLED;
                    // When the request-parcel flag is on, the request is sent along with the
                    // descriptor; otherwise only the descriptor is passed, through a different
                    // callback method.
                    if ((Boolean) com.google.android.gms.ads.internal.client.zzba.zzc().MoY9tRQvFJDrxMwb1533Q(requestFlag)) {
                        AdFlag timingFlag = AdFlags.BINDER_CALL_TIMING_ENABLED;
                        if ((Boolean) com.google.android.gms.ads.internal.client.zzba.zzc().MoY9tRQvFJDrxMwb1533Q(timingFlag)) {
                            BaseBundle bundle = request.F82dwfSnQxdG1VPSx;
                            // Timing is skipped when the request carries no bundle, so the start
                            // stamp is optional.
                            if (bundle != null) {
                                bundle.putLong("binder-call-start", zzt.zzk().currentTimeMillis());
                            }
                        }
                        component.onParcelResponse(parcelFileDescriptor, request);
                    } else {
                        component.onResponse(parcelFileDescriptor);
                    }
                } catch (RemoteException remoteException) {
                    zze.zzb("Service can't call client", remoteException);
                }
                // This return keeps the default role from falling through to the web view code
                // below.
                return;
            }

            case 3: {
                break;
            }
        }
        final AdWebView adWebView = (AdWebView) o;
        final String string = (String) this.primary;
        final MetadataCallback metadataCallback = (MetadataCallback) this.secondary;
        adWebView.sendMessage(string, metadataCallback);
    }

    @Override
    public void zza_4(Object o) {
        AdHolder holder = (AdHolder) primary;
        CacheKey2 id = (CacheKey2) holder.primary;

        ((RequestDispatcher) o).dispatch(0, id, (ExtraData) secondary);
    }

    @Override
    public void zza() throws RemoteException {
        ServiceConnectionHolder holder = (ServiceConnectionHolder) primary;
        ServiceRequest request = (ServiceRequest) secondary;
        RemoteService service = (RemoteServiceProxy) (BaseProxy) holder.service;
        Parcel parcel = service.zzda();
        ParcelHelper.writeParcelable(parcel, request);
        service.zzdc(1, parcel);
    }

    @Override
    public void onFailure(Exception exception) {
        if (exception instanceof ApiException) {
            int statusCode = ((ApiException) exception).getStatusCode();
            if (statusCode == 8003) {
                return;
            }
        }
        ((ApiConstants) secondary).handleFailure((String) primary);
    }

    @Override
    public void onFailure(AdError adError) {
        try {
            // lets the RemoteException of the callback be caught
            if (false) {
                throw (RemoteException) null;
            }
            String canonicalName = ((MediationAdapterWrapper) secondary).adapter.getClass().getCanonicalName();
            int code = adError.getCode();
            String message = adError.getMessage();
            String domain = adError.getDomain();
            zzo.zzd(canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message + ". ErrorDomain = " + domain);
            RewardedAdCallback callback = (RewardedAdCallback) primary;
            callback.onLoadError(adError.zza());
            callback.onLoadFailure(adError.getCode(), adError.getMessage());
            callback.onLoadFailureCode(adError.getCode());
        } catch (RemoteException remoteException) {
            zzo.zzg("", remoteException);
        }
    }

    @Override
    public Object onSuccess_2(Object rewardedAd) {
        RewardedAdCallback callback = (RewardedAdCallback) primary;
        MediationRewardedAd ad = (MediationRewardedAd) rewardedAd;
        try {
            // lets the RemoteException of the callback be caught
            if (false) {
                throw (RemoteException) null;
            }
            ((MediationAdapterWrapper) secondary).rewardedAd = ad;
            callback.zzj();
        } catch (RemoteException remoteException) {
            zzo.zzg("", remoteException);
        }
        return new CallbackAdapter(28, callback);
    }

    /**
     * Each container kind is expanded only when its flag is set. Null comes back for a null value,
     * a non-container, a primitive array, or a kind whose flag is off. For a map, values come
     * first, then keys: `{a=1}` yields `[1, a]`. An object that is both a Collection and a Map is
     * treated as a collection when `includeCollections` is set.
     */
    public static ArrayList toList(Object o, boolean includeCollections, boolean includeMaps, boolean includeArrays) {
        if (o != null) {
            if (o instanceof Collection && includeCollections) {
                return new ArrayList((Collection) o);
            }
            if (o instanceof Object[] && includeArrays) {
                List list = Arrays.asList((Object[]) o);
                return new ArrayList(list);
            }
            if (o instanceof Map && includeMaps) {
                Map map = (Map) o;
                ArrayList arrayList = new ArrayList(map.values());
                arrayList.addAll(map.keySet());
                return arrayList;
            }
        }
        return null;
    }

    /**
     * The first call freezes a copy of `primary`, and every later call returns that same snapshot
     * even if `primary` has changed since. The method is synchronized so that concurrent first
     * calls cannot create two snapshots.
     */
    public synchronized Map getSnapshot() {
        if (this.secondary == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    /**
     * The lock is created only on a call with `enabled` true, and is held only while both flags
     * are true. For example, `(true, true)` acquires and `(true, false)` or `(false, true)`
     * releases. If no lock was ever created, the call does nothing.
     */
    public void updateWakeLock(boolean enabled, boolean active) {
        synchronized (this) {
            boolean acquire = enabled && active;
            if (enabled && secondary == null) {
                Context context = (Context) primary;
                // 0 is PackageManager.PERMISSION_GRANTED. Without the permission no lock is
                // created, so the next enabled call checks again.
                if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                    CommonUtils.logWarningMessage("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                    return;
                }
                PowerManager powerManager = (PowerManager) context.getSystemService("power");
                if (powerManager == null) {
                    CommonUtils.logWarningMessage("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                    return;
                }
                // Level 1 is PARTIAL_WAKE_LOCK, which keeps the CPU running with the screen
                // allowed off.
                PowerManager.WakeLock newLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
                this.secondary = newLock;
                // Not reference counted, so a single release undoes any number of acquires;
                // repeated calls with `active` true do not stack.
                newLock.setReferenceCounted(false);
            }
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.secondary;
            if (wakeLock == null) {
                return;
            }
            if (acquire) {
                wakeLock.acquire();
                return;
            }
            wakeLock.release();
            return;
        }
    }

    public SearchNode searchFields(Object obj, SearchParams searchParams, int i, SearchNode node) {
        SearchSession session = (SearchSession) searchParams.session;
        HashSet hashSet = (HashSet) searchParams.visited;
        // Recursion stops when the depth `i` reaches `maxDepth`, the object is null, or it was
        // already visited. It also stops at any Activity below the root, so the root itself may be
        // an Activity but nested ones are not entered.
        if (i == ((CacheConfig) session.primary).maxDepth || obj == null || hashSet.contains(obj) || (i > 0 && (obj instanceof Activity))) {
            return null;
        }
        // The object is marked visited before its fields are scanned, so a cycle back to it ends
        // at the check above.
        hashSet.add(obj);
        try {
            Field[] fields;
            SourceHolder holder = (SourceHolder) session.wrapper;
            if (holder != null) {
                Object environment = SearchEnvironment.getInstance().current;
                fields = FieldFilter.getFields(obj.getClass(), true, -1, (List) holder.value);
            } else {
                Class<?> cls = obj.getClass();
                CacheConfig cc = (CacheConfig) session.primary;
                // Superclass fields are added only from depth `superDepth` on; shallower objects
                // contribute only their own declared fields.
                int superLimit = i >= cc.superDepth ? cc.superLimit : 0;
                Field[] declaredFields = cls.getDeclaredFields();
                int level = 0;
                // collects the declared fields of up to superLimit superclasses
                while (cls != null && level != superLimit) {
                    cls = cls.getSuperclass();
                    if (cls != null) {
                        Field[] superFields = cls.getDeclaredFields();
                        String tag = ReflectionUtils.TAG;
                        int length = declaredFields.length;
                        int superLength = superFields.length;
                        Field[] merged = new Field[length + superLength];
                        System.arraycopy(declaredFields, 0, merged, 0, length);
                        System.arraycopy(superFields, 0, merged, length, superLength);
                        declaredFields = merged;
                    }
                    level++;
                }
                fields = declaredFields;
            }
            SearchState state = (SearchState) searchParams.state;
            // Each field is pushed onto the current level's path list before recursing and popped
            // only if no match returns. After an early return, the lists therefore hold the route
            // to the match, which `findMatch` caches. With `collectAll`, every field is visited
            // and the lists end empty for this level.
            for (Field field : fields) {
                field.setAccessible(true);
                ((List) state.fieldPaths.get(state.depth)).add(field);
                SearchNode result = searchGraph(new SearchNode(field, obj, node), searchParams, i);
                if (result != null && !searchParams.collectAll) {
                    return result;
                }
                ((List) state.fieldPaths.get(state.depth)).remove(field);
            }
            return null;
        } catch (Throwable th) {
            String tag = (String) this.primary;
            SearchLog.logException(tag, tag, StringFog.decrypt("", ""), th, null, false);
            return null;
        }
    }

    public SearchNode searchGraph(SearchNode node, SearchParams searchParams, int i) {
        Object value = node.getValue();
        HashSet hashSet = (HashSet) searchParams.visited;
        HashSet hashSet2 = (HashSet) searchParams.matches;
        SearchSession session = (SearchSession) searchParams.session;
        CacheConfig cc = (CacheConfig) session.primary;
        SearchNode result = null;
        // Values already visited, or already recorded as matches in collect-all mode, are skipped,
        // so each match is collected once.
        if (hashSet.contains(value) || hashSet2.contains(value)) {
            return result;
        }
        // The filter is consulted only from depth `minDepth` on. A filter exception counts as no
        // match.
        if (i >= cc.minDepth) {
            MatchFilter filter = (MatchFilter) session.secondary;
            boolean z = false;
            try {
                z = filter.accepts(node);
            } catch (Exception e) {
            }
            if (z) {
                // In collect-all mode the node is still returned, but callers ignore results when
                // `collectAll` is set and keep searching.
                if (searchParams.collectAll) {
                    ((HashSet) searchParams.collected).add(node);
                    hashSet2.add(value);
                }
                return node;
            }
        }
        // A weak reference is followed only when its referent is alive, the depth has reached
        // `depthForRef`, and the referent's class matches the scanned classes. Following it costs
        // one depth level.
        if (value instanceof WeakReference) {
            Reference reference = (WeakReference) value;
            if (reference.get() != null && i >= cc.depthForRef) {
                Object referent = reference.get();
                List list = cc.scannedClasses;
                if (referent != null ? ReflectionUtils.matchesAny(referent.getClass(), list) : false) {
                    return searchFields(reference.get(), searchParams, i + 1, node);
                }
            }
        }
        List list2 = cc.scannedClasses;
        // Objects of a scanned class are entered field by field one level deeper; containers below
        // are expanded without increasing the depth.
        if (value != null ? ReflectionUtils.matchesAny(value.getClass(), list2) : false) {
            return searchFields(value, searchParams, i + 1, node);
        }
        if (cc.trackVisited && value != null) {
            hashSet.add(value);
        }
        // Each container kind has its own depth threshold. For example, with `mapDepth` 2, maps at
        // depth 0 or 1 are not opened.
        ArrayList list3 = toList(value, i >= cc.collectionDepth, i >= cc.mapDepth, i >= cc.arrayDepth);
        SearchState state = (SearchState) searchParams.state;
        // `toList` returns null for primitive arrays, so only Object arrays reach the cast in the
        // loop below.
        if (list3 == null) {
            return result;
        }
        Iterator it = list3.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            SearchNode child;
            if (value != null) {
                if (value instanceof Collection) {
                    child = new SearchNode((Collection) value, next, node);
                } else if (value instanceof Map) {
                    child = new SearchNode((Map) value, next, node);
                } else if (value.getClass().isArray()) {
                    child = new SearchNode(new ArrayList(Arrays.asList((Object[]) value)), next, node);
                } else {
                    child = null;
                }
            } else {
                child = null;
            }
            int depth = state.depth;
            ArrayList fieldPaths = state.fieldPaths;
            // Opens a new, empty path level at `depth + 1` for this element. It is inserted at
            // that index, shifting any later levels, and `state.depth` now points to it.
            fieldPaths.add(state.depth = depth + 1, new ArrayList());
            result = searchGraph(child, searchParams, i);
            if (result != null && !searchParams.collectAll) {
                return result;
            }
            // Closes the level only when no early return happened, which keeps the path levels of
            // a found match intact.
            fieldPaths.remove(state.depth);
            state.depth--;
        }
        return result;
    }

    /**
     * Replays a cached path. Level `i` lists the fields to read from each element of the container
     * at the node's value. The first element whose whole field chain can be read continues at
     * level `i + 1`. Once all levels are used, the node reached is the result. If no element
     * works, null is returned.
     */
    public SearchNode searchFieldChain(SearchNode node, SearchState state, int i) {
        if (i >= state.fieldPaths.size()) {
            return node;
        }
        List<Field> list = (List<Field>) state.fieldPaths.get(i);
        Object value = node.getValue();
        ArrayList list2 = toList(value, true, true, true);
        if (list2 == null) {
            // A value at this step that is not a container breaks the cached route, so the replay
            // fails here.
            SearchLog.logFailure((String) this.primary, StringFog.decrypt("", "") + String.valueOf(value.getClass()));
            return null;
        }
        Iterator it = list2.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            try {
                SearchNode child = value instanceof Collection ? new SearchNode((Collection) value, next, node) : value instanceof Map ? new SearchNode((Map) value, next, node) : value.getClass().isArray() ? new SearchNode(new ArrayList(Arrays.asList((Object[]) value)), next, node) : null;
                Object obj = next;
                for (Field field : list) {
                    // Weak-reference fields are dereferenced so the chain continues through the
                    // referent. A cleared reference throws, and the catch below moves on to the
                    // next element.
                    Object obj2 = WeakReference.class.isAssignableFrom(field.getType()) ? ((WeakReference) field.get(obj)).get() : field.get(obj);
                    child = new SearchNode(field, obj, child);
                    obj = obj2;
                }
                if (child != null) {
                    return searchFieldChain(child, state, i + 1);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Walks from `cls` up through its superclasses, stopping before Object. It returns the first
     * String field whose value fully matches `pattern`, with subclass fields checked first.
     * `matches()` needs the whole value to match: `\d+` accepts "123" but not "a123". Fields that
     * cannot be read are skipped.
     */
    public static String findStringField(Class cls, Object obj, String pattern) {
        if (cls == null || cls.equals(Object.class)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (Field field : cls.getDeclaredFields()) {
            if (field.getType().equals(String.class)) {
                arrayList.add(field);
            }
        }
        for (Field field : (Field[]) arrayList.toArray(new Field[0])) {
            field.setAccessible(true);
            try {
                String str = (String) field.get(obj);
                if (str != null && Pattern.compile(pattern).matcher(str).matches()) {
                    return str;
                }
            } catch (Exception e) {
            }
        }
        return findStringField(cls.getSuperclass(), obj, pattern);
    }

    public SearchNode findMatch(Object obj, SearchSession session) {
        long currentTimeMillis = System.currentTimeMillis();
        Class<?> cls = obj.getClass();
        CacheConfig cc = (CacheConfig) session.primary;
        // The object's class is recorded on the config before the lookup, because the path cache
        // in `secondary` is keyed by this config.
        cc.type = cls;
        HashMap hashMap = (HashMap) this.secondary;
        SearchState state = (SearchState) hashMap.get(cc);
        if (state != null) {
            SearchNode cached;
            try {
                // At the root, the first level's fields are read directly on the object, because
                // the root is not a container. Deeper levels go through `searchFieldChain`
                // starting at level 1.
                Iterator iterator = ((List) state.fieldPaths.get(0)).iterator();
                Object obj2 = obj;
                cached = null;
                while (iterator.hasNext()) {
                    Field field = (Field) iterator.next();
                    Object obj3 = WeakReference.class.isAssignableFrom(field.getType()) ? ((WeakReference) field.get(obj2)).get() : field.get(obj2);
                    cached = new SearchNode(field, obj2, cached);
                    obj2 = obj3;
                }
                cached = searchFieldChain(cached, state, 1);
            } catch (Exception e) {
                String tag = (String) this.primary;
                SearchLog.logException(tag, tag, StringFog.decrypt("", ""), e, null, false);
                cached = null;
            }
            // A replayed path must still pass the filter, because the values along it may have
            // changed since it was cached.
            if (cached != null) {
                boolean z = false;
                try {
                    z = ((MatchFilter) session.secondary).accepts(cached);
                } catch (Exception e2) {
                }
                if (z) {
                    logMatch(cached, obj, StringHelper.build(new StringBuilder().append(StringFog.decrypt("", "")).append(System.currentTimeMillis() - currentTimeMillis), "", ""));
                    return cached;
                }
            }
            // A stale path is logged and evicted, then a full search runs as if nothing was
            // cached.
            SearchLog.logFailure((String) this.primary, obj + StringFog.decrypt("", ""));
            hashMap.remove(cc);
        }
        SearchParams params = new SearchParams(session);
        HashSet hashSet = (HashSet) params.visited;
        // The full search starts at depth 0. On success, the path levels left in its state become
        // the new cache entry, and the log records the elapsed milliseconds and the number of
        // visited objects.
        SearchNode found = searchFields(obj, params, 0, null);
        if (found != null) {
            logMatch(found, obj, StringHelper.build(new StringBuilder().append(StringFog.decrypt("", "")).append(System.currentTimeMillis() - currentTimeMillis).append(StringFog.decrypt("", "")).append(hashSet.size()), "", ""));
            hashMap.put(cc, (SearchState) params.state);
            return found;
        }
        logMatch(null, obj, StringHelper.build(new StringBuilder().append(StringFog.decrypt("", "")).append(System.currentTimeMillis() - currentTimeMillis).append(StringFog.decrypt("", "")).append(hashSet.size()), "", ""));
        return null;
    }
}
