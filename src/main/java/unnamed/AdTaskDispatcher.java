/*
 * Routes many unrelated jobs through one class: the constructor that builds an instance sets
 * `kind` and puts role-specific objects into three untyped slots, and each method casts those
 * slots back to the types it expects. The jobs include redirect fallback handling, encrypted token
 * storage in SharedPreferences, choosing a media extractor by sniffing the stream, routing
 * rewarded video calls to per-instance tasks, encoding values by class, remote binder calls, CMAC
 * parameter building, an audio stage chain, downloading a response to a file, and building Kotlin
 * plugin request data. A method only works on an instance built by the matching constructor,
 * because a slot holding another type fails its cast. Some methods also update slots, so an
 * instance carries state from one call to the next.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.gms.ads.formats.zzd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.zzbyu;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.adapters.ironsource.IronSourceAdapter;

import io.bidmachine.InstallInfoProvider;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import org.json.JSONObject;

public final class AdTaskDispatcher implements AdEncoder, PluginFactory, TrackSource, RedirectListener, RemoteCall, ResultCallback4 {
    public static AdTaskDispatcher instance;
    /**
     * Fixed by each constructor. The values set here are 0, 2, 4, 5, 6, 9, 10, 11, 12, 14, 15 and
     * 21, and the int and four-argument constructors pass theirs through; only accept and the int
     * constructor branch on it.
     */
    public final int kind;
    /**
     * The meaning of the three slots depends on kind; for example, kind 12 keeps a Crypto here, a
     * ConcurrentHashMap of tasks in secondary and a ListenerProvider in tertiary.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    @Override
    public void handleRedirect(JsEngineState y) {
        // Expects the kind 11 layout: the redirect Uri in primary, the listener in secondary and
        // the application context in tertiary.
        RedirectListener listener = (RedirectListener) this.secondary;
        boolean z = y.primary;
        Uri uri = (Uri) this.primary;
        // A successful outcome fires the primary tracking URL taken from the original Uri and
        // passes the same state straight to the listener.
        if (z) {
            UrlLauncher.track(uri.getQueryParameter("primaryTrackingUrl"));
            RedirectDispatcher.deliver(y, listener);
            return;
        }
        // With no success, the fallbackUrl query parameter is decoded and opened; a missing, empty
        // or undecodable value ends in FAILED.
        String queryParameter = uri.getQueryParameter("fallbackUrl");
        JsEngineState failed = JsEngineState.FAILED;
        if (queryParameter != null && queryParameter.length() != 0) {
            Uri fallbackUri = null;
            try {
                fallbackUri = Uri.parse(Dehydrator.decode(queryParameter));
            } catch (Throwable ignored) {
                // an unreadable fallback URL is handled like a missing one
            }
            if (fallbackUri == null) {
                RedirectDispatcherCompanion companion = RedirectDispatcher.Companion;
                RedirectDispatcher.deliver(failed, listener);
                return;
            }
            // Opening the fallback is asynchronous, and the new callback keeps the original Uri
            // and listener so the final result still reaches the same listener.
            UrlLauncher.open((Context) this.tertiary, fallbackUri, new RedirectCallback(22, uri, listener));
            return;
        }
        RedirectDispatcherCompanion companion = RedirectDispatcher.Companion;
        RedirectDispatcher.deliver(failed, listener);
    }

    public String encryptString(String str) {
        // The kind 2 layout: application context in primary and Crypto in tertiary. The result is
        // the encrypted form that loadStoredToken later decrypts.
        return ((Crypto) this.tertiary).encrypt((Context) this.primary, str);
    }

    public long getStreamPosition() {
        StreamInput input = (StreamInput) this.tertiary;
        // The tertiary slot is only set by extractStream, so the position is -1 before the first
        // call.
        return input != null ? input.position : -1L;
    }

    public void extractStream(DataReader reader, Uri uri, Map map, long j, long j2, ExtractorSink sink) throws IOException {
        // A fresh StreamInput replaces the previous one on every call, and it is what
        // getStreamPosition reports.
        StreamInput input = new StreamInput(reader, j, j2);
        tertiary = input;
        // Once an extractor has been chosen it is kept for later calls, and init is not run on it
        // again.
        if (((MediaReader) this.secondary) != null) {
            return;
        }
        MediaReader[] readers = ((ExtractorProvider) this.primary).createExtractors(uri, map);
        int length = readers.length;
        ReadOnlyListIterator emptyIterator = ListUtil.EMPTY_ITERATOR;
        ArgChecks.checkNonNegative(length, "expectedSize");
        ListBuilder failureDetails = new ListBuilder(length);
        // A single candidate is used without sniffing, so a stream that candidate cannot read is
        // not detected here.
        if (length == 1) {
            this.secondary = readers[0];
        } else {
            // Candidates are tried in array order and the first one whose sniff accepts the input
            // wins. For example, with [A, B, C]: A returns false and its implementation is
            // recorded, B hits end of stream and is skipped without a record, and C returns true
            // and is chosen.
            for (MediaReader candidate : readers) {
                try {
                    if (candidate.sniff(input)) {
                        this.secondary = candidate;
                        // Peeked bytes are rewound so the chosen reader starts from the stream
                        // start.
                        input.peekOffset = 0;
                        break;
                    }
                    failureDetails.add(candidate.getImplementation());
                } catch (EOFException unused) {
                    // a stream that ends while sniffing counts as not recognized
                } catch (Throwable th) {
                    // Sniffing may only peek. Unless a reader was found, the read position must
                    // still equal the start offset j, even when a sniff throws.
                    Checks.checkState(((MediaReader) this.secondary) != null || input.position == j);
                    input.peekOffset = 0;
                    throw th;
                }
                Checks.checkState(((MediaReader) this.secondary) != null || input.position == j);
                // Rewinding after each failed attempt lets the next candidate sniff from the same
                // start.
                input.peekOffset = 0;
            }
            if (((MediaReader) this.secondary) == null) {
                // All candidate names are listed in the message, while the attached details hold
                // only those that returned false.
                Iterator iterator = Mapping.transform(ListUtil.asList(readers), ExtractorNameFunction.INSTANCE).iterator();
                StringBuilder sb = new StringBuilder();
                JoinUtil.appendJoined(sb, iterator, ", ");
                String names = sb.toString();
                String message = TextConcat.concat("None of the available extractors (", names, ") could read the stream.", new StringBuilder(names.length() + 58));
                ReadOnlyList details = failureDetails.build();
                throw new UnsupportedStreamException(message, details);
            }
        }
        ((MediaReader) this.secondary).init(sink);
    }

    public void showRewardedVideo(String str) {
        // Uses the kind 12 layout: tasks keyed by instance id in secondary, Crypto for event
        // reports in primary and a ListenerProvider in tertiary.
        AdLogger logger = AdLogger.API;
        try {
            AdInstanceTask task = (AdInstanceTask) ((ConcurrentHashMap) this.secondary).get(str);
            // An unknown instance id is reported and logged, and the failure goes to that id's
            // listener instead of being thrown.
            if (task == null) {
                ((Crypto) this.primary).reportEvent(AdErrorCode.RV_DO_BUSINESS_INSTANCE_NOT_FOUND_IN_SHOW, str);
                AdError2 error = AdErrors.buildNotFoundError("Rewarded Video");
                logger.log(error.message);
                ((RewardedEventListener) ((ListenerProvider) this.tertiary).lookupByName(str)).onRewardedVideoAdShowFailed(str, error);
                return;
            }
            task.showAd();
        } catch (Exception e) {
            AdError2 error2 = AdErrors.buildShowError("Rewarded Video", ErrorReporting.logAndDescribe(Logger2.log, e, "showRewardedVideo exception ").append(e.getMessage()).toString());
            logger.log(error2.message);
            ((RewardedEventListener) ((ListenerProvider) this.tertiary).lookupByName(str)).onRewardedVideoAdShowFailed(str, error2);
        }
    }

    /**
     * Generic constructor that takes kind and all three slots as given; it fills no defaults.
     */
    public AdTaskDispatcher(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Secondary and tertiary stay null here, so no extractor is chosen and getStreamPosition gives
     * -1 until extractStream runs.
     */
    public AdTaskDispatcher(ExtractorProvider provider) {
        this.kind = 21;
        this.primary = provider;
    }

    /**
     * The SharedPreferences file name is the fixed prefix followed by str, so each str gets its
     * own store for loadStoredToken.
     */
    public AdTaskDispatcher(Context context, String str) {
        this.kind = 2;
        Context applicationContext = context.getApplicationContext();
        Crypto crypto = CryptoDefaults.CRYPTO;
        this.primary = applicationContext;
        this.secondary = ConfigStringFormatter.concat("com.linecorp.linesdk.accesstoken.", str);
        this.tertiary = crypto;
    }

    /**
     * Builds one task for each IronSource item, compared without regard to case. Other networks
     * are only logged, and items for which the registry returns no instance are dropped.
     */
    public AdTaskDispatcher(ArrayList arrayList, AdConfigurations configurations, ServiceRegistry registry, MultiRoleHolder holder, Crypto crypto) {
        this.kind = 12;
        String id = EventPreferences.createId();
        boolean enabled = configurations.enabled;
        // All tasks share this one source holder and the single id created above.
        SourceHolder source = new SourceHolder(configurations.placement, id);
        this.secondary = new ConcurrentHashMap();
        this.primary = crypto;
        // Must be set before the loop because the task constructor looks up listeners through
        // this.tertiary.
        this.tertiary = holder;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AdItem item = (AdItem) it.next();
            if (item.networkName.equalsIgnoreCase("IronSource")) {
                AdNetworkInstance networkInstance = registry.findInstance(item, item.config, true);
                if (networkInstance != null) {
                    // loadOrder is treated as seconds and turned into milliseconds; for example,
                    // 30 becomes 30000.
                    AdTask task = new AdInstanceTask(item, (RewardedEventListener) ((ListenerProvider) this.tertiary).lookupByName(item.instanceId), TimeUnit.SECONDS.toMillis(configurations.loadOrder), networkInstance, new CallbackWrapper2(source));
                    // Tasks are keyed by instanceId, so a later item with the same id replaces the
                    // earlier task in the map.
                    task.start(enabled);
                    ((ConcurrentHashMap) this.secondary).put(item.instanceId, task);
                }
            } else {
                AdLogger.INTERNAL.log("cannot load " + item.networkName);
            }
        }
    }

    public AdTaskDispatcher(Context context, File file, File file2) {
        this.kind = 5;
        // The getClass calls throw NullPointerException on a null context or target file. The temp
        // directory in secondary may be null, and handleResponse then falls back to the cache
        // directory.
        context.getClass();
        file.getClass();
        this.primary = file;
        this.secondary = file2;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.tertiary = applicationContext;
    }

    public String encryptLong(long j) {
        // Stores the number as decimal text, which is the form loadStoredToken parses back with
        // Long.valueOf.
        return ((Crypto) this.tertiary).encrypt((Context) this.primary, String.valueOf(j));
    }

    public AdTaskDispatcher(Context context, Uri uri, RedirectListener listener) {
        this.kind = 11;
        context.getClass();
        this.primary = uri;
        this.secondary = listener;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.tertiary = applicationContext;
    }

    public AdTaskDispatcher(TrackSource trackSource, FormatSupportChecker checker) {
        this.kind = 9;
        this.primary = trackSource;
        this.secondary = checker;
        // Caches the wrapped tracks that track creates for type 3, keyed by track id.
        this.tertiary = new SparseArray();
    }

    @Override
    public void forwardEvent(SeekIndex w) {
        ((TrackSource) this.primary).forwardEvent(w);
    }

    public void encodeValue(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        // Encoders are looked up by the exact runtime class, so a subclass without its own entry
        // fails even when its parent has an encoder.
        HashMap encoders = (HashMap) this.primary;
        ValueWriter writer = new ValueWriter(byteArrayOutputStream, encoders, (HashMap) this.secondary, (TypeEncoder) this.tertiary);
        // A null value writes nothing and does not raise an error.
        if (obj == null) {
            return;
        }
        EncoderBase encoder = (TypeEncoder) encoders.get(obj.getClass());
        if (encoder == null) {
            throw new EncoderStateException("No encoder for " + String.valueOf(obj.getClass()));
        }
        encoder.encode(obj, writer);
    }

    /**
     * Reads the kind 2 store. Each value is saved encrypted, and a failure to decrypt clears the
     * whole preferences file before the exception is rethrown.
     */
    public AdCredentials loadStoredToken() {
        Crypto crypto = (Crypto) this.tertiary;
        Context context = (Context) this.primary;
        String prefsName = (String) this.secondary;
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
        String accessToken;
        long expiresIn;
        long issuedClientTime;
        try {
            String string = sharedPreferences.getString("accessToken", null);
            accessToken = string == null ? null : crypto.decrypt(context, string);
            String string2 = sharedPreferences.getString("expiresIn", null);
            // -1 means absent or unparsable. For example, a stored value that decrypts to "3600"
            // gives 3600, while one that decrypts to "abc" gives -1.
            expiresIn = -1L;
            if (string2 != null) {
                String decrypted = crypto.decrypt(context, string2);
                try {
                    expiresIn = Long.valueOf(decrypted);
                } catch (NumberFormatException e) {
                    expiresIn = -1L;
                }
            }
            String string3 = sharedPreferences.getString("issuedClientTime", null);
            issuedClientTime = -1L;
            if (string3 != null) {
                String decrypted = crypto.decrypt(context, string3);
                try {
                    issuedClientTime = Long.valueOf(decrypted);
                } catch (NumberFormatException e) {
                    issuedClientTime = -1L;
                }
            }
        } catch (EncryptionException e) {
            context.getSharedPreferences(prefsName, 0).edit().clear().apply();
            throw e;
        }
        // A token is returned only when the access token is non-empty and both times were read;
        // otherwise the result is null.
        if (!TextUtils.isEmpty(accessToken) && expiresIn != -1L && issuedClientTime != -1L) {
            String string4 = sharedPreferences.getString("refreshToken", null);
            String refreshToken;
            try {
                refreshToken = string4 == null ? null : crypto.decrypt(context, string4);
            } catch (EncryptionException e) {
                context.getSharedPreferences(prefsName, 0).edit().clear().apply();
                throw e;
            }
            // A missing refresh token becomes an empty string, so the result never holds a null
            // refresh token.
            return new AdCredentials(expiresIn, issuedClientTime, accessToken, refreshToken == null ? "" : refreshToken);
        }
        return null;
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        // Kind 15 starts discovery with its stored name, listener and options; every other kind
        // sends the binder transaction in the default branch.
        switch (this.kind) {
            case 15:
                String str = (String) this.primary;
                ListenerHolder holder = (ListenerHolder) this.secondary;
                DiscoveryOptions options = (DiscoveryOptions) this.tertiary;
                ParcelRemote remote = (ParcelRemote) obj;
                TaskCompletionSource source = (TaskCompletionSource) obj2;
                remote.startDiscovery(new TaskResultCallback(source), str, holder, options);
                return;
            default:
                TaskCompletionSource source2 = (TaskCompletionSource) obj2;
                RemoteService service = (RemoteServiceImpl) ((GmsServiceClient) obj).getService();
                ParcelCallback callback = new ParcelCallback((ReadApiClient) this.primary, (ListenerHolder) this.tertiary);
                String name = (String) this.secondary;
                // The parcel carries the name and then the callback binder, and the receiving side
                // reads them in that order; the call is one-way, so no reply parcel is read.
                Parcel parcel = service.obtainData();
                parcel.writeString(name);
                ParcelWriterUtil.writeBinder(parcel, callback);
                service.transactOneway(28, parcel);
                return;
        }
    }

    /**
     * Kind 0 layout: a config factory in primary, a configuration function in secondary and an
     * EventKey in tertiary.
     */
    public AdTaskDispatcher(String str, Function0 function0, Function1 function1) {
        this.kind = 0;
        function0.getClass();
        this.primary = function0;
        this.secondary = function1;
        KClass dataClass = Reflection.getOrCreateKotlinClass(AdRequestData.class);
        KType type = null;
        // The reflective type is only extra detail for the key. If building it throws, the key
        // still gets the class with a null type.
        try {
            KTypeProjection.Companion companion = KTypeProjection.Companion;
            KTypeParameter parameter = Reflection.typeParameter(Reflection.getOrCreateKotlinClass(AdTaskDispatcher.class), "PluginConfigT", KVariance.INVARIANT, false);
            Reflection.setUpperBounds(parameter, Reflection.typeOf(Object.class));
            type = Reflection.typeOf(AdRequestData.class, companion.invariant(Reflection.typeOf(parameter)));
        } catch (Throwable ignored) {
            // without full reflection the key is built with a null type
        }
        TypeDescriptor descriptor = new TypeDescriptor(dataClass, type);
        this.tertiary = new EventKey(str, descriptor);
    }

    @Override
    public void write(Object obj, RequestScope scope) {
        AdRequestData data = (AdRequestData) obj;
        data.getClass();
        scope.getClass();
        // The helper gets the request's fields and the scope, then the stored configuration block
        // runs against it.
        AdRequestHelper helper = new AdRequestHelper(data.kind, scope, data.primary);
        data.secondary.invoke(helper);
        // Copies the helper's resulting value back into the request data before hooks are
        // installed.
        data.tertiary = helper.primary;
        // Collected items are read only after the configuration block has run, and each hook is
        // installed on the scope with its own handler.
        Iterator it = helper.items.iterator();
        while (it.hasNext()) {
            AdWriteTask task = (AdWriteTask) it.next();
            task.getClass();
            task.hook.install(scope, task.handler);
        }
    }

    @Override
    public void onResult(boolean z, int i, String str, String str2) {
        // Uses the layout of the four-argument constructor: holder in primary, web view in
        // secondary, callbacks in tertiary.
        WebViewHolder holder = (WebViewHolder) this.primary;
        AdWebView webView = (AdWebView) this.secondary;
        AdCallbackHolder callbacks = (AdCallbackHolder) this.tertiary;
        holder.getClass();
        WebViewSettings settings = holder.settings;
        FlagKey flag = AdFlags.WEBVIEW_LOAD_CHECK;
        // When the WEBVIEW_LOAD_CHECK flag is off, the load result is ignored: the client config
        // is applied and success is reported even if z is false.
        if (!((Boolean) zzba.zzc().MoY9tRQvFJDrxMwb1533Q(flag)).booleanValue()) {
            zzfw zzfw1 = settings.clientConfig;
            // The client config is applied only when both it and the web view's controller exist;
            // in every case success is still reported.
            if (!(zzfw1 == null || webView.getController() == null)) {
                webView.getController().apply(zzfw1);
            }
            callbacks.onSuccess();
        } else if (z) {
            zzfw zzfw2 = settings.clientConfig;
            if (!(zzfw2 == null || webView.getController() == null)) {
                webView.getController().apply(zzfw2);
            }
            callbacks.onSuccess();
        } else {
            // The capacity is sized from the lengths of the error code, both strings and the fixed
            // text parts, and the failure is reported with error code 1.
            StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 64 + String.valueOf(str).length() + 15 + String.valueOf(str2).length());
            ErrorText.appendCode(i, "Native Video WebView failed to load. Error code: ", ", Description: ", str, sb);
            String message = BuilderText.appendAndBuild(sb, ", Failing URL: ", str2);
            callbacks.onFailure(new AdLoadError(1, message));
        }
    }

    /**
     * Kind 19 builder: both the key size and the tag size must have been set through their
     * setters; if one is missing it is logged and null is returned. The variant defaults to
     * CmacVariant.DEFAULT.
     */
    public CmacParameters buildParameters() {
        Integer num = (Integer) this.primary;
        if (num == null) {
            ErrorLogger2.log("key size not set");
            return null;
        } else if (((Integer) this.secondary) != null) {
            return new CmacParameters(num, (Integer) this.secondary, (CmacVariant) this.tertiary);
        } else {
            ErrorLogger2.log("tag size not set");
            return null;
        }
    }

    public boolean isAvailable(String str) {
        // Same task map as the show and load methods, keyed by instance id.
        AdInstanceTask task = (AdInstanceTask) ((ConcurrentHashMap) this.secondary).get(str);
        boolean z = false;
        if (task == null) {
            ((Crypto) this.primary).reportEvent(AdErrorCode.RV_DO_INSTANCE_NOT_FOUND_IN_AVAILABILITY_CHECK, str);
            return false;
        } else if (!task.isInState(AdState.LOADED)) {
            task.logEvent(AdErrorCode.RV_INSTANCE_READY_FALSE, null);
            return false;
        } else {
            try {
                AdNetworkInstance networkInstance = task.kind;
                JSONObject jSONObject = task.secondary;
                IronSourceAdapter adapter = (IronSourceAdapter) networkInstance;
                // The adapter keeps its ad requests in a map keyed by a value taken from the
                // task's JSON config; the instance is ready only if a request is found and passes
                // AdReadiness.isReady.
                AdRequest2 request = (AdRequest2) adapter.B7XkLppNIvRMN9KSeUn4o2Ew.get(adapter.tISwLoariKniDOgyLItsqyTlRM7DC(jSONObject));
                if (request != null && AdReadiness.isReady(request)) {
                    z = true;
                }
                task.logEvent(z ? AdErrorCode.RV_INSTANCE_READY_TRUE : AdErrorCode.RV_INSTANCE_READY_FALSE, null);
                return z;
            } catch (Exception e) {
                Logger2.log.logException(e);
                AdLogger.INTERNAL.log("exception=" + e.getMessage());
                return z;
            }
        }
    }

    public void setTagSize(int i) throws GeneralSecurityException {
        // Allows 10 to 16 inclusive; for example, 12 is stored, while 9 or 17 throws with the size
        // in the message.
        if (i < 10 || i > 16) {
            int length = String.valueOf(i).length() + 40;
            String message = MessageBuilder.withNumber(i, "Invalid tag size for AesCmacParameters: ", new StringBuilder(length));
            throw new GeneralSecurityException(message);
        }
        this.secondary = Integer.valueOf(i);
    }

    public void reportAdapterStatus(AdEvent event, EventKeyHolder keys, int i, AdException x, long j) {
        // Builds one adapter_status event: the network name, the given keys, the latency j and the
        // status code i.
        ResultWrapper f = ((EventBuilder) this.tertiary).create();
        f.put("gqi", event.networkName);
        f.applyKeys(keys);
        f.put("action", "adapter_status");
        f.put("adapter_l", String.valueOf(j));
        f.put("sc", Integer.toString(i));
        AdapterInfo adapterInfo = null;
        // With an exception, its code is added, plus the first substring of its message that
        // matches the holder's pattern, when there is a pattern and a match.
        if (x != null) {
            f.put("arec", Integer.toString(x.primary.zza));
            PatternHolder holder = (PatternHolder) this.primary;
            String message = x.getMessage();
            Pattern pattern = holder.pattern;
            Matcher matcher;
            String match;
            if (pattern != null && message != null && (matcher = pattern.matcher(message)).find()) {
                match = matcher.group();
            } else {
                match = null;
            }
            if (match != null) {
                f.put("areec", match);
            }
        }
        AdNetworkRegistry registry = (AdNetworkRegistry) this.secondary;
        // Adapter names are tried in list order and the first one the registry knows supplies the
        // class name and versions. For example, for [a, b] where only b is known, b is used.
        for (String name : (List<String>) keys.adapterNames) {
            AdapterInfo found = registry.findAdapter(name);
            if (found != null) {
                adapterInfo = found;
                break;
            }
        }
        if (adapterInfo != null) {
            f.put("ancn", adapterInfo.className);
            zzbyu adapterVersion = adapterInfo.adapterVersion;
            if (adapterVersion != null) {
                f.put("adapter_v", adapterVersion.toString());
            }
            zzbyu sdkVersion = adapterInfo.sdkVersion;
            if (sdkVersion != null) {
                f.put("adapter_sv", sdkVersion.toString());
            }
        }
        // Sent in all cases; adapter fields are simply missing when no name matched.
        f.send();
    }

    @Override
    public void endTracks() {
        ((TrackSource) this.primary).endTracks();
    }

    @Override
    public EventKey getKey() {
        return (EventKey) this.tertiary;
    }

    @Override
    public AdTrack track(int i, int i2) {
        SparseArray sparseArray = (SparseArray) this.tertiary;
        TrackSource trackSource = (TrackSource) this.primary;
        // Only type 3 tracks are wrapped; every other type comes straight from the wrapped source
        // on each call.
        if (i2 != 3) {
            return trackSource.track(i, i2);
        }
        // A wrapper is made once per track id and returned again on later calls, so the same type
        // 3 id always gives the same object.
        AdSampleTrack existing = (AdSampleTrack) sparseArray.get(i);
        if (existing != null) {
            return existing;
        }
        AdSampleTrack created = new AdSampleTrack(trackSource.track(i, i2), (FormatSupportChecker) this.secondary);
        sparseArray.put(i, created);
        return created;
    }

    public void setKeySize(int i) throws InvalidAlgorithmParameterException {
        // The size is in bytes, 16 or 32, while the error message reports bits; for example, 24
        // gives "Invalid key size 192".
        if (i == 16 || i == 32) {
            this.primary = Integer.valueOf(i);
            return;
        }
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(i * 8)));
    }

    public AdTaskDispatcher(int i) {
        this.kind = i;
        // Only kind 19 sets defaults: no key size, no tag size and the default variant. Other
        // kinds leave all slots null.
        switch (i) {
            case 19:
                this.primary = null;
                this.secondary = null;
                this.tertiary = CmacVariant.DEFAULT;
                return;
            default:
                return;
        }
    }

    /**
     * Kind 4 layout: the full stage array in primary, plus direct references to the two appended
     * stages in secondary and tertiary.
     */
    public AdTaskDispatcher(AudioStage[] stages) {
        this.kind = 4;
        PassthroughStage passthrough = new PassthroughStage();
        SpeedStage speedStage = new SpeedStage();
        // Speed and pitch of 1.0 leave audio unchanged, and every format starts as NOT_SET until
        // the stage is configured.
        speedStage.speed = 1.0f;
        speedStage.pitch = 1.0f;
        AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
        speedStage.pendingInputFormat = notSet;
        speedStage.pendingOutputFormat = notSet;
        speedStage.inputFormat = notSet;
        speedStage.outputFormat = notSet;
        ByteBuffer byteBuffer = AudioStage.EMPTY_BUFFER;
        speedStage.buffer = byteBuffer;
        speedStage.shortBuffer = byteBuffer.asShortBuffer();
        speedStage.outputBuffer = byteBuffer;
        speedStage.pendingSampleRate = -1;
        AdTaskDispatcherStages:
        {
        }
        // The caller's stages keep their order and the passthrough and speed stages are added
        // last; for example, 3 given stages give an array of 5, with the speed stage at index 4.
        AudioStage[] allStages = new AudioStage[(stages.length + 2)];
        this.primary = allStages;
        System.arraycopy(stages, 0, allStages, 0, stages.length);
        this.secondary = passthrough;
        this.tertiary = speedStage;
        allStages[stages.length] = passthrough;
        allStages[stages.length + 1] = speedStage;
    }

    public AdTaskDispatcher(zze zze, zzd zzd) {
        this.kind = 14;
        this.primary = zze;
        this.secondary = zzd;
    }

    public AdTaskDispatcher(Context context, LocationManager locationManager) {
        this.kind = 10;
        // Kind 10 keeps the context and location manager, with a new TimedFlag in tertiary.
        this.tertiary = new TimedFlag();
        this.primary = context;
        this.secondary = locationManager;
    }

    public AdTaskDispatcher(InstallInfoProvider provider, Context context) {
        this.kind = 6;
        context.getClass();
        this.tertiary = provider;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.primary = applicationContext;
        // The referrer client is only built here; this constructor does not start a connection.
        InstallReferrerClient build = InstallReferrerClient.newBuilder(applicationContext).build();
        build.getClass();
        this.secondary = build;
    }

    public AdTaskDispatcher(DiscoveryClient client, String str, ListenerHolder listenerHolder, DiscoveryOptions discoveryOptions) {
        // Kind 15 keeps only the name, listener holder and options, which accept passes to
        // startDiscovery.
        this.kind = 15;
        this.primary = str;
        this.secondary = listenerHolder;
        this.tertiary = discoveryOptions;
    }

    public void loadRewardedVideo(LoadRequest request) {
        // Mirrors showRewardedVideo: an unknown instance id or any exception is reported to that
        // id's listener as a load failure instead of being thrown.
        AdLogger logger = AdLogger.API;
        String str = request.instanceId;
        try {
            AdInstanceTask task = (AdInstanceTask) ((ConcurrentHashMap) this.secondary).get(str);
            if (task == null) {
                ((Crypto) this.primary).reportEvent(AdErrorCode.RV_DO_BUSINESS_INSTANCE_NOT_FOUND_IN_LOAD, str);
                AdError2 error = AdErrors.buildNotFoundError("Rewarded Video");
                logger.log(error.message);
                ((RewardedEventListener) ((ListenerProvider) this.tertiary).lookupByName(str)).onRewardedVideoAdLoadFailed(str, error);
                return;
            }
            task.handleLoadAd();
        } catch (Exception e) {
            AdError2 error2 = AdErrors.buildLoadError(ErrorReporting.logAndDescribe(Logger2.log, e, "loadRewardedVideo exception ").append(e.getMessage()).toString());
            logger.log(error2.message);
            ((RewardedEventListener) ((ListenerProvider) this.tertiary).lookupByName(str)).onRewardedVideoAdLoadFailed(str, error2);
        }
    }

    /**
     * Downloads the response body into a temp file and moves it to the target file.
     * The temp file is deleted whenever the download or the move fails.
     */
    @Override
    public Object handleResponse(HttpURLConnection connection) throws IOException {
        // Kind 5 layout: target file in primary, optional temp directory in secondary, application
        // context in tertiary.
        File targetFile = (File) this.primary;
        File tempDir = (File) this.secondary;
        if (tempDir == null) {
            tempDir = ((Context) this.tertiary).getCacheDir();
        }
        if (tempDir == null) {
            StateErrors.fail("Can't create temp file, temp dir is null");
            return null;
        }
        tempDir.mkdirs();
        if (!tempDir.exists()) {
            PathErrors.fail(tempDir.getPath(), "Can't create temp dir ");
            return null;
        }
        // The nanoTime suffix gives each download its own temp file name in the shared directory.
        File tempFile = new File(tempDir, "temp" + System.nanoTime());
        int contentLength = connection.getContentLength();
        try {
            long expectedSize = contentLength;
            InputStream inputStream = connection.getInputStream();
            inputStream.getClass();
            long copiedSize;
            try {
                FileOutputStream outputStream = new FileOutputStream(tempFile);
                try {
                    // If the copy fails, the output stream is closed with the error attached and
                    // the error is rethrown; the outer block then closes the input stream the same
                    // way.
                    copiedSize = StreamUtils.copy(inputStream, outputStream);
                } catch (Throwable e) {
                    CloseableUtils.closeFinally(outputStream, e);
                    throw e;
                }
                outputStream.close();
            } catch (Throwable e) {
                CloseableUtils.closeFinally(inputStream, e);
                throw e;
            }
            inputStream.close();
            // The response must state its length, because getContentLength gives -1 when it is
            // unknown, and that never equals a copied count. For example, 2048 stated and 2048
            // copied passes.
            if (copiedSize != expectedSize) {
                throw new IllegalStateException("The downloaded file size does not match the stated size");
            }
            File parentFile = targetFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            File targetDir = targetFile.getParentFile();
            if (targetDir != null && targetDir.exists()) {
                // a failed rename is accepted when a non-empty target file is already in place
                if (!tempFile.renameTo(targetFile) && (!FileHelper.exists(targetFile) || targetFile.length() <= 0L)) {
                    throw new IllegalStateException("Can't rename temp file");
                }
                return targetFile;
            }
            File missingDir = targetFile.getParentFile();
            throw new IllegalStateException("Can't create target file dir " + (missingDir != null ? missingDir.getPath() : null));
        } catch (Throwable e) {
            // Any failure, including a size mismatch or a failed rename, deletes the temp file
            // before the error propagates.
            FileHelper.deleteQuietly(tempFile);
            throw e;
        }
    }

    @Override
    public Object prepare(Function1 function) {
        function.getClass();
        Object config = ((Function0) this.primary).invoke();
        function.invoke(config);
        return new AdRequestData((EventKey) this.tertiary, config, (Function1) this.secondary);
    }
}
