/*
 * Bundles unrelated callbacks in one two-slot object: each method casts first and second to the
 * types it needs, so an instance works only through the methods matching what its constructor
 * stored. Ad outcomes go to a mobile-ads listener, batch futures are chained on a runner's
 * executor, unregister requests become a hand-built Binder parcel, and web-view events are sent as
 * JSON. Storage methods write SharedPreferences with synchronous commits and report failures. The
 * getOrCreate methods lazily fill an AtomicReferenceArray with compare-and-set, so concurrent
 * callers agree on one entry per index.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.cloudmessaging.UnregisterRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A cast of a non-null slot value of another type throws ClassCastException, so calling a method
 * meant for a different construction fails at its first cast.
 */
public class MediationBridge implements MediationAdLoadCallback, SourceFactory, Matcher, ResultCallback4, NativeAd.OnNativeAdLoadedListener, BatchCallback, ValueConsumer, RemoteCall, OnCompleteListener, DelegateInitializer {
    public static MediationBridge instance;
    // What these two hold depends on the constructor that was used.
    public final Object first;
    public final Object second;

    /**
     * The order is swapped: the first argument lands in second and the second in first, unlike the
     * boolean three-argument constructor, which keeps it.
     */
    public MediationBridge(Object obj, Object obj2) {
        this.first = obj2;
        this.second = obj;
    }

    /**
     * Works only when second holds a HolderOptions, as with the DelegateProvider constructor.
     */
    @Override
    public HolderOptions getOptions() {
        return (HolderOptions) this.second;
    }

    /**
     * Yields 1 only if the check's name matches the error's identifier or its resolved name and
     * the check is both applicable and satisfied; e.g. name "x", identifier "x", applicable but
     * not satisfied gives 0.
     */
    @Override
    public int match(Object obj) {
        ErrorInfoCheck check = (ErrorInfoCheck) obj;
        HashMap registry = ErrorInfoRegistry.REGISTRY;
        Context context = (Context) this.first;
        ErrorInfo2 errorInfo2 = (ErrorInfo2) this.second;
        String str = check.name;
        // check.name is the receiver, so a null name throws NullPointerException, while a null
        // identifier just fails the first comparison.
        if (str.equals(errorInfo2.identifier) || str.equals(ErrorInfoRegistry.resolveName(errorInfo2))) {
            return (check.isApplicable(context, errorInfo2, false) && check.isSatisfied(errorInfo2)) ? 1 : 0;
        }
        return 0;
    }

    /**
     * Each call asks the wrapped factory for a fresh source and wraps it in a RequestSource
     * carrying the spec's context, key and index plus a ResultAction built around the same spec.
     */
    @Override
    public Source createSource() {
        RequestSpec requestSpec = (RequestSpec) this.first;
        Source source = ((SourceFactory) this.second).createSource();
        ResultAction resultAction = new ResultAction(1, requestSpec);
        String str = requestSpec.key;
        int i = requestSpec.index;
        Context context = requestSpec.context;
        return new RequestSource(context, source, str, i, requestSpec, resultAction);
    }

    /**
     * The storage sees the error first, and only then is the runner's follow-up queued on the
     * shared background executor, so it runs asynchronously afterwards.
     */
    @Override
    public void onError(Throwable th) {
        ((CacheStorage) this.first).onError(th);
        BatchRunner batchRunner = (BatchRunner) this.second;
        // getClass() on a null runner throws NullPointerException here, before any task is queued.
        batchRunner.getClass();
        AppExecutors.BACKGROUND.execute(new IndexedTask(29, batchRunner));
    }

    /**
     * The argument must be an ErrorObserver; it receives the stored event's target and payload
     * together with the Throwable held in second.
     */
    @Override
    public void consume(Object obj) {
        ErrorObserver errorObserver = (ErrorObserver) obj;
        FailureEvent failureEvent = (FailureEvent) this.first;
        errorObserver.notifyFailure((FailureTarget) failureEvent.target, failureEvent.payload, (Throwable) this.second);
    }

    /**
     * A null or empty future list skips chaining and runs a CacheTask directly on the runner's
     * executor.
     */
    @Override
    public void onValue(Object obj) {
        List list = ((FutureBatch) obj).futures;
        CacheStorage cacheStorage = (CacheStorage) this.first;
        BatchRunner batchRunner = (BatchRunner) this.second;
        Executor executor = (Executor) batchRunner.executor;
        if (list == null || list.isEmpty()) {
            executor.execute(new CacheTask(cacheStorage, 0));
            return;
        }
        // The chain is seeded with CompletedFutures.VOID so the first ChainedStep has a
        // predecessor to follow.
        ListenableFuture listenableFuture = CompletedFutures.VOID;
        // Chain the futures so that each one runs after the previous one, even if it failed.
        for (ListenableFuture listenableFuture2 : (List<ListenableFuture>) list) {
            // For futures A and B the tail becomes step(B) after catching(step(A) after
            // catching(VOID)); each failure is routed to a FallbackFunction over the cache storage
            // before the next step.
            listenableFuture = AnalyticsLogger.transformAsync(AnalyticsLogger.catching(listenableFuture, Throwable.class, new FallbackFunction(3, cacheStorage), executor), new ChainedStep(0, batchRunner, cacheStorage, listenableFuture2), executor);
        }
        BatchCompletion batchCompletion = new BatchCompletion(batchRunner, cacheStorage);
        // The listener is attached after the loop, so it fires once the last link settles rather
        // than on any intermediate future.
        listenableFuture.addListener(new EventTask(0, listenableFuture, batchCompletion), executor);
    }

    /**
     * All four parameters are unused; the message only echoes the stored map's "id" entry, which
     * is null when the map lacks that key.
     */
    @Override
    public void onResult(boolean z, int i, String str, String str2) {
        HtmlBridge htmlBridge = (HtmlBridge) this.first;
        Map map = (Map) this.second;
        HashMap message = ErrorMessages.mapOf("messageType", "htmlLoaded");
        message.put("id", (String) map.get("id"));
        htmlBridge.messenger.send(message);
    }

    /**
     * Builds the unregister call by hand: interface token, a callback binder that completes the
     * TaskCompletionSource, the UnregisterRequest, then ApiMetadata from the client's compliance
     * options, sent with transaction code 2; the service reads fields in the order written, so
     * that order is part of the protocol.
     */
    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        MessagingClient messagingClient = (MessagingClient) this.first;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        BaseGmsClient baseGmsClient = (MessagingGmsClient) obj;
        IInterface callback = new UnregisterCallback(messagingClient, taskCompletionSource);
        MessagingServiceProxy service = (MessagingServiceProxy) baseGmsClient.getService();
        ApiMetadata fromComplianceOptions = ApiMetadata.fromComplianceOptions(ComplianceOptions.newBuilder(baseGmsClient.getContext()).build());
        UnregisterRequest unregisterRequest = (UnregisterRequest) this.second;
        // getClass() on a null service throws NullPointerException before the parcel is obtained.
        service.getClass();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        int i = ParcelWriter.FLAGS;
        parcel.writeStrongBinder(callback.asBinder());
        ParcelWriter.writeParcelable(parcel, unregisterRequest);
        ParcelWriter.writeParcelable(parcel, fromComplianceOptions);
        service.transact(2, parcel);
    }

    @Override
    public void onComplete(Task task) {
        PendingTaskTracker tracker = (PendingTaskTracker) this.first;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
        // Removal happens under tracker.lock, so it is serialized with any other code
        // synchronizing on that lock.
        synchronized (tracker.lock) {
            tracker.pendingSources.remove(taskCompletionSource);
        }
    }

    /**
     * Logs the failure, then notifies the listener three ways in order: converted error, code with
     * message, code alone; a RemoteException from any call is logged and skips the remaining
     * calls.
     */
    @Override
    public void onFailure(AdError adError) {
        try {
            MediationAdapterWrapper adapterWrapper = (MediationAdapterWrapper) this.second;
            String canonicalName = adapterWrapper.adapter.getClass().getCanonicalName();
            int code = adError.getCode();
            String message = adError.getMessage();
            String domain = adError.getDomain();
            // Capacity is precomputed: 41, 17 and 16 are the lengths of the three literal
            // fragments, added to the lengths of the values; a null canonical name counts as
            // "null", 4 characters, and code 3 adds 1.
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 41 + String.valueOf(code).length() + 17 + String.valueOf(message).length() + 16 + String.valueOf(domain).length());
            sb.append(canonicalName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(code);
            sb.append(". ErrorMessage = ");
            sb.append(message);
            sb.append(". ErrorDomain = ");
            sb.append(domain);
            zzo.zzd(sb.toString());
            IMobileAdsListener iMobileAdsListener = (IMobileAdsListener) this.first;
            iMobileAdsListener.onAdFailedToLoadWithError(adError.zza());
            iMobileAdsListener.onAdFailedToLoadWithMessage(adError.getCode(), adError.getMessage());
            iMobileAdsListener.onAdFailedToLoad(adError.getCode());
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ((NativeAdHandler) this.first).handleNativeAd(nativeAd, (String) this.second);
    }

    /**
     * The mapper is stored on the wrapper before onAdLoaded is called, and the same kind of
     * PrefsLoader is returned whether or not that remote call throws.
     */
    @Override
    public Object onSuccess(Object obj) {
        IMobileAdsListener iMobileAdsListener = (IMobileAdsListener) this.first;
        UnifiedNativeAdMapper unifiedNativeAdMapper = (UnifiedNativeAdMapper) obj;
        try {
            ((MediationAdapterWrapper) this.second).nativeAdMapper = unifiedNativeAdMapper;
            iMobileAdsListener.onAdLoaded();
            return new PrefsLoader(3, iMobileAdsListener);
        } catch (RemoteException e) {
            zzo.zzg("", e);
            return new PrefsLoader(3, iMobileAdsListener);
        }
    }

    /**
     * Accepts String, Long, Boolean or Integer, each written with a blocking commit(); success
     * returns at once, while a failed commit or an unsupported type ends in the report below, e.g.
     * a Double logs "Unexpected object class" and then reports.
     */
    public void storeValue(Object obj, String str) {
        String str2 = (String) this.first;
        SharedPreferences sharedPreferences = (SharedPreferences) this.second;
        if (obj instanceof String) {
            if (sharedPreferences.edit().putString(str, (String) obj).commit()) {
                return;
            }
        } else if (obj instanceof Long) {
            if (sharedPreferences.edit().putLong(str, ((Long) obj).longValue()).commit()) {
                return;
            }
        } else if (obj instanceof Boolean) {
            if (sharedPreferences.edit().putBoolean(str, ((Boolean) obj).booleanValue()).commit()) {
                return;
            }
        } else {
            // A null value matches no instanceof test and reaches this branch, where
            // obj.getClass() throws NullPointerException.
            if (!(obj instanceof Integer)) {
                // Unsupported type: log it and fall through to the store failure below.
                String valueOf = String.valueOf(obj.getClass());
                int length = valueOf.length();
                int length2 = String.valueOf(str2).length();
                // 33 is the combined length of "Unexpected object class " (24) and " for app "
                // (9).
                Log.e("GpidLifecycleSPHandler", ErrorMessages.build(new StringBuilder(length + 33 + length2), "Unexpected object class ", valueOf, " for app ", str2));
            } else if (sharedPreferences.edit().putInt(str, ((Integer) obj).intValue()).commit()) {
                return;
            }
        }
        // 25 is "Failed to store " (16) plus " for app " (9); a null package name prints as
        // "null".
        int length3 = str.length();
        int length4 = String.valueOf(str2).length();
        Preconditions2.report(ErrorMessages.build(new StringBuilder(length3 + 25 + length4), "Failed to store ", str, " for app ", str2));
    }

    /**
     * Deletes the key with a blocking commit and reports only when that commit returns false.
     */
    public void removeEntry(String str) {
        if (((SharedPreferences) this.second).edit().remove(str).commit()) {
            return;
        }
        String str2 = (String) this.first;
        int length = str.length();
        int length2 = String.valueOf(str2).length();
        // 26 covers "Failed to remove " (17) plus " for app " (9).
        Preconditions2.report(ErrorMessages.build(new StringBuilder(length + 26 + length2), "Failed to remove ", str, " for app ", str2));
    }

    /**
     * Fast path returns an existing entry of whatever type is there. Otherwise a candidate is
     * built and compare-and-set from null is retried only while the slot stays empty; if another
     * thread fills it first, that entry is returned and the candidate discarded, so every caller
     * for index i gets the same object. An index outside the array throws
     * IndexOutOfBoundsException.
     */
    public SettingBase getOrCreateEntry(int i, String str, String str2) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.first;
        SettingBase settingBase = (SettingBase) atomicReferenceArray.get(i);
        if (settingBase == null) {
            SettingOwner settingOwner = (SettingOwner) ((SettingRegistry) this.second).owner;
            StringSetting stringSetting = new StringSetting(str, settingOwner, str2);
            do {
                if (atomicReferenceArray.compareAndSet(i, null, stringSetting)) {
                    return stringSetting;
                }
            } while (atomicReferenceArray.get(i) == null);
            SettingBase settingBase2 = (SettingBase) atomicReferenceArray.get(i);
            settingBase2.getClass();
            return settingBase2;
        }
        return settingBase;
    }

    /**
     * Same race-free lazy fill as getOrCreateEntry, with a LongSetting holding j as the candidate.
     */
    public SettingBase getOrCreateTimedEntry(int i, long j, String str) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.first;
        SettingBase settingBase = (SettingBase) atomicReferenceArray.get(i);
        if (settingBase == null) {
            SettingOwner settingOwner = (SettingOwner) ((SettingRegistry) this.second).owner;
            LongSetting longSetting = new LongSetting(str, settingOwner, j);
            do {
                if (atomicReferenceArray.compareAndSet(i, null, longSetting)) {
                    return longSetting;
                }
            } while (atomicReferenceArray.get(i) == null);
            SettingBase settingBase2 = (SettingBase) atomicReferenceArray.get(i);
            settingBase2.getClass();
            return settingBase2;
        }
        return settingBase;
    }

    public SettingBase getOrCreateFlagEntry(int i, String str, boolean z) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.first;
        SettingBase settingBase = (SettingBase) atomicReferenceArray.get(i);
        if (settingBase == null) {
            // The candidate comes from the registry and is built even when it later loses the
            // race.
            BooleanSetting booleanSetting = ((SettingRegistry) this.second).createBooleanSetting(str, z);
            do {
                if (atomicReferenceArray.compareAndSet(i, null, booleanSetting)) {
                    return booleanSetting;
                }
            } while (atomicReferenceArray.get(i) == null);
            SettingBase settingBase2 = (SettingBase) atomicReferenceArray.get(i);
            settingBase2.getClass();
            return settingBase2;
        }
        return settingBase;
    }

    /**
     * Sends {"message", "action"} only when first is non-null; a null message or action leaves
     * that key out, since JSONObject.put with null removes the mapping.
     */
    public void dispatchError(String str) {
        try {
            JSONObject put = new JSONObject().put("message", str).put("action", (String) this.second);
            EventDispatcher eventDispatcher = (AdWebView) this.first;
            if (eventDispatcher != null) {
                eventDispatcher.dispatchEvent("onError", put);
            }
        } catch (JSONException e) {
            int flag = zze.zza;
            zzo.zzg("Error occurred while dispatching error event.", e);
        }
    }

    /**
     * Unlike dispatchError there is no null check, so a null view throws NullPointerException,
     * which the JSONException handler does not catch.
     */
    public void dispatchStateChanged(String str) {
        try {
            JSONObject put = new JSONObject().put("state", str);
            ((AdWebView) this.first).dispatchEvent("onStateChanged", put);
        } catch (JSONException e) {
            int flag = zze.zza;
            zzo.zzg("Error occurred while dispatching state change.", e);
        }
    }

    /**
     * Argument order differs from key order: i5 is rotation and f is density, so (1080, 1920,
     * 1080, 1920, 1, 2.0f) sends rotation 1 and density 2.0. A NaN or infinite density makes put
     * throw JSONException, which is logged and nothing is dispatched.
     */
    public void dispatchScreenInfo(int i, int i2, int i3, int i4, int i5, float f) {
        try {
            JSONObject put = new JSONObject().put("width", i).put("height", i2).put("maxSizeWidth", i3).put("maxSizeHeight", i4).put("density", f).put("rotation", i5);
            ((AdWebView) this.first).dispatchEvent("onScreenInfoChanged", put);
        } catch (JSONException e) {
            int flag = zze.zza;
            zzo.zzg("Error occurred while obtaining screen information.", e);
        }
    }

    /**
     * x and y are the first two arguments and width and height the last two, put in that order.
     */
    public void dispatchSizeChanged(int i, int i2, int i3, int i4) {
        try {
            JSONObject put = new JSONObject().put("x", i).put("y", i2).put("width", i3).put("height", i4);
            ((AdWebView) this.first).dispatchEvent("onSizeChanged", put);
        } catch (JSONException e) {
            int flag = zze.zza;
            zzo.zzg("Error occurred while dispatching size change.", e);
        }
    }

    /**
     * The enabled flag is set before initialization, and any Throwable from the delegate's
     * initialize, errors included, is wrapped and then rethrown as an InitializationException
     * whose cause is the original.
     */
    @Override
    public void initializeDelegate(boolean z, Context context, DelegateConfig delegateConfig) throws InitializationException {
        try {
            CheckedDelegate checkedDelegate = (CheckedDelegate) ((DelegateHolder) this.first).checkedDelegate;
            checkedDelegate.setEnabled(z);
            try {
                checkedDelegate.delegate.initialize(ObjectWrapper.wrap(context));
            } catch (Throwable th) {
                throw new CheckedWrapperException(th);
            }
        } catch (CheckedWrapperException e) {
            throw new InitializationException(e.getCause());
        }
    }

    /**
     * The array starts with i empty slots, so indexes 0 to i-1 are valid for the getOrCreate
     * methods; a negative i throws NegativeArraySizeException.
     */
    public MediationBridge(SettingRegistry settingRegistry, int i) {
        this.second = settingRegistry;
        this.first = new AtomicReferenceArray<>(i);
    }

    /**
     * Copies Defaults.TEMPLATE: a new FlagSet built from its first, and its long array truncated
     * or zero-padded to exactly 10 entries by Arrays.copyOf.
     */
    public MediationBridge() {
        MediationBridge template = Defaults.TEMPLATE;
        this.first = new FlagSet((FlagSet) template.first);
        this.second = Arrays.copyOf((long[]) template.second, 10);
    }

    /**
     * The boolean is not stored; obj goes to first and obj2 to second in the given order.
     */
    public MediationBridge(boolean z, Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The provider is not stored; first feeds initializeDelegate and second is what getOptions
     * returns.
     */
    public MediationBridge(DelegateProvider delegateProvider, DelegateHolder delegateHolder, HolderOptions holderOptions) {
        this.first = delegateHolder;
        this.second = holderOptions;
    }

    public MediationBridge(MessageHost messageHost) {
        this.second = messageHost;
        this.first = new HashMap<>();
    }

    /**
     * first supplies the package name used in storage reports, and mode 0 is Context.MODE_PRIVATE
     * for the preferences file.
     */
    public MediationBridge(Context context) {
        this.first = context.getPackageName();
        this.second = context.getSharedPreferences("paid_storage_sp", 0);
    }

    /**
     * Both objects are built from the application context rather than the passed one; str names
     * the secure storage and str2 goes to the UserIdEncoder.
     */
    public MediationBridge(Context context, String str, String str2) {
        Context applicationContext = context.getApplicationContext();
        this.second = new SecureStorage(applicationContext, str);
        Object defaults = UserIdEncoder.DEFAULT;
        byte[] bytes = ByteArrays.DEFAULT;
        String packageName = applicationContext.getPackageName();
        String appInfo = AppInfo.resolve(applicationContext);
        this.first = new UserIdEncoder(packageName, appInfo, str2, bytes);
    }
}
