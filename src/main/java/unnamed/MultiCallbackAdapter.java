/*
 * Adapts one object to many callback interfaces. Each instance holds a kind code and two untyped
 * slots, and each callback method casts those slots to the types it expects before handing work to
 * them. A method only works on an instance whose constructor stored matching types; a wrong type
 * fails with ClassCastException. The paths covered are forwarding URL requests to a dispatcher,
 * reporting mediation ad load results, attaching a web message bridge to a WebView, requesting APK
 * checksums against parsed certificates, retrying a read after specific task failures, and running
 * two ordered maps of script strategies. Only run() branches on the kind code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaCodec;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Both slots are final and set once in a constructor, so which interface method may be called
 * depends on what that constructor stored.
 */
public class MultiCallbackAdapter implements ResponseHolder, MediationAdLoadCallback, OnFailureListener, SearchCallback, ValueSupplier, ResultCallback, CompleterResolver, Continuation {
    // selects which behaviour run() takes
    public final int kind;
    /**
     * First slot. Its type depends on the constructor, for example a WebView, a VersionInfoParcel,
     * a Context or a TreeMap of strategies.
     */
    public final Object primary;
    /**
     * Second slot, paired with primary. Each method casts it on its own, for example to a
     * ForwardRequest, a MessageBridge or a TimeoutConfig.
     */
    public final Object secondary;

    /**
     * Uses kind 5 and keeps the listener in secondary. It registers a MeasurementEventListener
     * wrapping this instance with the SDK, then starts primary as an empty HashSet.
     */
    public MultiCallbackAdapter(AppMeasurementSdk sdk, AnalyticsListener listener) {
        this.kind = 5;
        this.secondary = listener;
        sdk.MoY9tRQvFJDrxMwb1533Q(new MeasurementEventListener(0, this));
        this.primary = new HashSet();
    }

    /**
     * General constructor: the second argument is ignored and kind is taken as given.
     */
    public MultiCallbackAdapter(int code, Object unused, Object primary, Object secondary) {
        this.kind = code;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The boolean is not stored; only the stream, the port and the code are kept.
     */
    public MultiCallbackAdapter(Object stream, Object port, boolean isInput, int code) {
        this.kind = code;
        this.primary = stream;
        this.secondary = port;
    }

    /**
     * Argument order is reversed here: secondary comes before primary.
     */
    public MultiCallbackAdapter(int code, Object secondary, Object primary) {
        this.kind = code;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public void onError(Throwable t) {
        // Builds the forward URLs with a null fifth argument and dispatches them with a null
        // context, where onResult passes the intent string and the request's forwardContext.
        ForwardRequest cb = (ForwardRequest) this.secondary;
        ArrayList results = cb.urlBuilder.build(
                cb.adInfo,
                cb.requestInfo,
                false,
                (String) this.primary,
                null,
                cb.getDestinations(),
                cb.messageSpecs,
                cb.callback
        );
        cb.dispatcher.dispatch(results, null);
    }

    @Override
    public void onFailure(Exception e) {
        // An ApiException with status 8003 is ignored. Every other exception, including
        // ApiExceptions with other codes, hands the primary string to the failure handler.
        if (!(e instanceof ApiException) || ((ApiException) e).getStatusCode() != 8003) {
            FailureHandler pwUtils = (FailureHandler) this.secondary;
            pwUtils.handleFailure((String) this.primary);
        }
    }

    /**
     * Returns a one-element set pairing the pricing info with the default future factory; each
     * call builds a new set.
     */
    public Set secondaryBindings(PricingInfo pricingInfo) {
        FutureFactory factory = FutureFactories.DEFAULT;
        return Collections.singleton(new PriceEntry(pricingInfo, factory));
    }
    
    @Override
    public void onFailure(AdError error) {
        // Passes the value of error.zza() to the FutureResult in primary. A RemoteException from
        // that call is logged and swallowed, so this callback does not throw it.
        try {
            ((FutureResult) primary).reportError(error.zza());
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }
    
    @Override
    public Object onSuccess(Object loadedAd) {
        FutureResult responseStub = (FutureResult) this.primary;
        // Casting null succeeds in Java, so a null ad gets past this line and reaches the check
        // below.
        MediationBannerAd initializedAd = (MediationBannerAd) loadedAd;
        Object returnValue = null;

        // A null ad is reported as a failure and yields null, so the caller gets no follow-up
        // action.
        if (loadedAd == null) {
            zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                responseStub.reportFailure("Adapter returned null.");
            } catch (RemoteException e) {
                zzo.zzg("", e);
            }
            return returnValue; 
        } else {
            try {
                // The ad's view is wrapped with ObjectWrapper before it is handed on. A
                // RemoteException here is only logged, and the RetryAction is still returned.
                responseStub.onAdLoaded(ObjectWrapper.wrap(initializedAd.getView()));
            } catch (RemoteException e) {
                zzo.zzg("", e);
            }
            BannerAdHolder adapterWrapper = (BannerAdHolder) this.secondary;
            // Returns a RetryAction with code 5 around the BannerAdHolder in secondary.
            return new RetryAction(5, adapterWrapper);
        }
    }
    
    @Override
    public void run() {
        // Kind 0 rejects a pending engine request. Every other kind, including 8 set by the
        // WebView constructor, runs the web message bridge setup.
        switch (kind) {
            case 0:
                zze.zza("callJs > getEngine: Promise rejected");
                // Error code 11 travels with the exception to whoever waits on the SettableResult.
                // The engine handle is released only after that result is settled.
                NetworkException e = new NetworkException("Unable to obtain a JavascriptEngine.", 11);
                ((SettableResult) primary).setException(e);
                ((EngineHandle) secondary).release();
                return;
            default:
                WebView webView = (WebView) primary;
                MessageBridge listener = (MessageBridge) secondary;
                try {
                    // If the feature is unsupported, or its check class is absent at runtime
                    // (NoClassDefFoundError), the bridge falls back instead of registering.
                    if (!WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
                        listener.fallback();
                        return;
                    }
                } catch (NoClassDefFoundError unused2) {
                    listener.fallback();
                    return;
                }
                try {
                    // Any listener under the bridge name is removed first, so the add below starts
                    // with no registration for that name.
                    WebViewHelper.removeWebMessageListener(webView, listener.getBridgeName());
                    WebMessageCallback callback = new WebMessageCallback(8, this);
                    // The allowed-origins set holds only the wildcard, so messages are accepted
                    // from any origin. The callback wraps this instance with code 8.
                    WebViewHelper.addWebMessageListener(webView, listener.getBridgeName(), new HashSet(Arrays.asList(new String[]{"*"})), callback);
                } catch (Exception ex) {
                    // Any failure during removal or addition is logged and ends in the same
                    // fallback as the unsupported case.
                    OmidLogger.logOmidError("Error adding WebView listener", ex);
                    listener.fallback();
                }
        }
    }

    @Override
    public Object get() {
        VersionInfoParcel parcel = (VersionInfoParcel) this.primary;
        // For example, buddyApkVersion 3 and clientJarVersion 7 give "3.7"; the dot means the
        // string is never empty.
        String version = parcel.buddyApkVersion + "." + parcel.clientJarVersion;
        if (!TextUtils.isEmpty("Google")) {
            if (!TextUtils.isEmpty(version)) {
                // Pairs the fixed partner name with the version and builds a PartnerSession on the
                // WebView held in secondary.
                StringPair pair = new StringPair("Google", version);
                return new PartnerSession(pair, (WebView) this.secondary);
            }
            ErrorReporter.fail("Version is null or empty");
        } else {
            ErrorReporter.fail("Name is null or empty");
        }
        return null;
    }

    @Override
    public void onResult(Object intent) {
        ForwardRequest cb = (ForwardRequest) this.secondary;
        List destinations = cb.getDestinations();
        MessageSpecs messageSpecs = cb.messageSpecs;
        ForwardCallback callback = cb.callback;
        // Same URL build as onError, except the received intent string is the fifth argument and
        // the result is dispatched with the request's forwardContext.
        ArrayList forwarded = cb.urlBuilder.build(
                cb.adInfo,
                cb.requestInfo,
                false,
                (String) this.primary,
                (String) intent,
                destinations,
                messageSpecs,
                callback
        );
        cb.dispatcher.dispatch(forwarded, cb.forwardContext);
    }

    /**
     * Kind 11 keeps the CryptoInfo in primary and puts a new Pattern with zero encrypt and zero
     * skip blocks in secondary.
     */
    public MultiCallbackAdapter(MediaCodec.CryptoInfo crypto) {
        this.kind = 11;
        this.primary = crypto;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    @Override
    public Object createPrimitive(AdSizeConfig config) throws GeneralSecurityException {
        PrimitiveRegistry context = (PrimitiveRegistry) this.primary;
        PublicKeyHolder publicKey = (PublicKeyHolder) this.secondary;
        // Looks up the primitive for the config's format, using the key from the PublicKeyHolder
        // in secondary. A GeneralSecurityException from the lookup goes to the caller.
        return context.getPrimitive(config.format, publicKey.getKey());
    }

    /**
     * Kind 8 is handled by run()'s default branch, which attaches the bridge.
     */
    public MultiCallbackAdapter(WebView webView, MessageBridge listener) {
        this.kind = 8;
        // A null WebView is reported, then throw null raises a NullPointerException, so no
        // instance ever exists with a null primary.
        if (webView == null) {
            ErrorReporter.fail("WebView is null");
            throw null;
        }
        this.primary = webView;
        this.secondary = listener;
    }

    /**
     * Builds the same one-element PriceEntry set as secondaryBindings.
     */
    public Set primaryBindings(PricingInfo pricingInfo) {
        FutureFactory factory = FutureFactories.DEFAULT;
        return Collections.singleton(new PriceEntry(pricingInfo, factory));
    }

    @Override
    public Object attachCompleter(CompleterState callbackData) {
        Context ctx = (Context) this.primary;
        TimeoutConfig browsingData = (TimeoutConfig) this.secondary;
        // Below API level 31 the completer is set to an empty string at once and no checksum
        // request is made.
        if (Build.VERSION.SDK_INT < 31) {
            callbackData.set("");
        } else {
            try {
                String pkgName = ctx.getPackageName();
                // This X.509 factory parses each hex-decoded candidate into a certificate for the
                // checksum request.
                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                String chromeSha1Token = browsingData.getStableCertificate();
                ArrayList certificates = new ArrayList();
                String[] stableCandidates = new String[] {chromeSha1Token, "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a"};
                
                // the first non-empty candidate wins
                {
                    String stableSignatureSha1Token = "";
                    // Tries the value supplied by TimeoutConfig first, then the built-in literal.
                    // For example, if getStableCertificate() returns a non-empty string, the loop
                    // stops at i = 0 and the literal is not used.
                    for (int i = 0; i < 2; i++) {
                        if (!TextUtils.isEmpty(stableCandidates[i])) {
                            stableSignatureSha1Token = stableCandidates[i];
                            break;
                        }
                    }
                    // Decodes as lower-case hex before parsing. A certificate parse failure raises
                    // CertificateException, which the catch below turns into an empty result.
                    byte[] candidate = HexCodec.INSTANCE.lowerCase().decode(stableSignatureSha1Token);
                    certificates.add(certFactory.generateCertificate(new ByteArrayInputStream(candidate)));
                }
                // On builds whose Build.TYPE is not "user", a second certificate is chosen the
                // same way and appended. The list then holds two entries, against one on user
                // builds.
                if (!Build.TYPE.equals("user")) {
                    String webViewSha1Token = browsingData.getBetaCertificate();
                    String[] betaCandidates = new String[] {webViewSha1Token, "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b"};
                    
                    // the first non-empty candidate wins
                    {
                        String betaSignatureSha1Token = "";
                        for (int i = 0; i < 2; i++) {
                            if (!TextUtils.isEmpty(betaCandidates[i])) {
                                betaSignatureSha1Token = betaCandidates[i];
                                break;
                            }
                        }
                        byte[] betaCertBytes = HexCodec.INSTANCE.lowerCase().decode(betaSignatureSha1Token);
                        certificates.add(certFactory.generateCertificate(new ByteArrayInputStream(betaCertBytes)));
                    }
                }
                PackageManager pm = ctx.getPackageManager();
                // The listener, with code 2, carries callbackData, so the completer is settled
                // from the checksum result and not here.
                ApkChecksumListener apkCheckListener = new ApkChecksumListener(2, callbackData);
                ChecksumRequester.requestChecksums(pm, pkgName, certificates, apkCheckListener);
            } catch (PackageManager.NameNotFoundException | CertificateException | NoClassDefFoundError unused) {
                callbackData.set("");
            }
        }
        // The return value is always an empty string; the real result arrives through
        // callbackData.
        return "";
    }

    @Override
    public Object then(Task task) {
        // A task that completed without an exception is returned unchanged.
        Exception exception = task.getException();
        Object logCallback = task;
        if (exception != null) {
            // Types are checked in order and the first match wins, so index records the earliest
            // matching entry.
            Class[] exceptionTypes = {
                UnsupportedApiCallException.class,
                ApiException.class,
                ApiException.class
            };
            
            int index = -1;
            for (int i = 0; i < 3; i++) {
                Object type = exceptionTypes[i];
                if (type instanceof Class) {
                    if (((Class) type).isInstance(exception)) {
                        index = i;
                        break;
                    }
                } else if (type.equals(exception)) {
                    index = i;
                    break;
                }
            }
            
            RequestInfo requestInfo = (RequestInfo) this.secondary;
            ReadApiClient apiClient = (ReadApiClient) this.primary;
            
            // An UnsupportedApiCallException gives index 0 and always retries the read with the
            // request's name.
            if (index == 0) {
                logCallback = apiClient.read(requestInfo.getName());
            } else if (index == 1 && ((ApiException) exception).getStatusCode() == 29514) {
                logCallback = apiClient.read(requestInfo.getName());
            } else if (index == 1 || index == 2) {
                int statusCode = ((ApiException) exception).getStatusCode();
                // Status 17 retries only when a connection result exists and its error code is 26.
                // For example, status 17 with error code 26 returns a new read task, while status
                // 17 with code 8 returns the original task.
                if (statusCode != 17) {
                    logCallback = task;
                } else {
                    ConnectionResult result = ((ApiException) exception).getStatus().getConnectionResult();
                    logCallback = (result == null || result.getErrorCode() != 26) ? task : apiClient.read(requestInfo.getName());
                }
            } else {
                // Any other exception type returns the failed task itself.
                logCallback = task;
            }
        }
        return logCallback;
    }

    /**
     * Runs the strategies in primary, then those in secondary, each in ascending key order because
     * both maps are TreeMaps.
     */
    public void dispatch(ScriptRequest request, ScriptContext context) {
        // One ContextValue wraps the context and is passed as the single argument to every
        // strategy.
        ContextValue name = new ContextValue(context);
        TreeMap front = (TreeMap) this.primary;
        Iterator<Integer> iter = front.keySet().iterator();
        while(iter.hasNext()) {
            int key = iter.next();
            // A copy of the context's queue is taken before each strategy runs, so it can be put
            // back if the result calls for it.
            ScriptQueue queue = ((ScriptQueue) context.secondary).clone();
            ScriptStrategy strategy = (ScriptStrategy) front.get(key);
            ScriptValue value = strategy.apply(request, Collections.singletonList(name));

            int budgetType = -1;
            if (value instanceof NumericValue) {
                budgetType = BudgetTypes.fromValue(((NumericValue) value).kind);
            }

            // When the result maps to budget type 2, or is not a NumericValue so the type stays
            // -1, the context's secondary is set to the copy taken before this strategy ran.
            if (budgetType == 2 || budgetType == -1) {
                context.secondary = queue; 
            }
        }

        TreeMap reading = (TreeMap) this.secondary;
        // Reading strategies are applied to the same request and name, in ascending key order.
        for (Object keyObj : reading.keySet()) {
            int key = (Integer) keyObj;
            ScriptStrategy strategy = (ScriptStrategy) reading.get(key);
            ScriptValue value = strategy.apply(request, Collections.singletonList(name));
            if (value instanceof NumericValue) {
                BudgetTypes.fromValue(((NumericValue) value).kind);
            }
        }
    }

    /**
     * Kind 15 starts both slots as empty TreeMaps, the layout dispatch() casts them to.
     */
    public MultiCallbackAdapter() {
        this.kind = 15;
        this.primary = new TreeMap();
        this.secondary = new TreeMap();
    }
    
}
