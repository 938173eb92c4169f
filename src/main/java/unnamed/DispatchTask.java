/*
 * Runs one of thirty small, unrelated actions behind a single no-argument function, chosen by an
 * integer case fixed at construction and applied to one stored input object. invoke switches on
 * caseIndex, casts input to the type that case expects, and returns that case's result. The
 * results include optional SDK or system lookups that yield null or an empty value when
 * unavailable, built protocol messages, database helpers, listener notifications that yield Unit,
 * and error message strings. The two fields are final, so each instance always repeats the same
 * action, and any throwable leaves invoke unwrapped.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.work.WorkManager;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.PruneWorkRunnableKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.iab.omid.library.unity3d.Omid;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.unity3d.ads.AdExpiredListener;
import com.unity3d.ads.BannerAd;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.InterstitialAd;
import com.unity3d.ads.RewardedAd;
import com.unity3d.ads.RewardedOffersAd;
import com.unity3d.ads.UnityAdsInitModuleListener;

import quasavel.v1.gjwWow0cOrhXF54UFTaaKAon;
import quasavel.v1.jFt40OQRVVqRkGInmh;

import io.bidmachine.iab.mraid.MraidActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.UUID;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Pairs a case number with its argument so one class can serve as many different lazy or deferred
 * callbacks; the caller must pass an input whose type matches the chosen case.
 */
public final class DispatchTask implements Function0 {
    /**
     * Cases 0 to 28 are explicit; every other value, negative ones included, falls to the default
     * branch, which expects a RewardedOffersAd.
     */
    public final int caseIndex;
    /**
     * Cast by the selected case, so a wrong pairing fails at invoke time with ClassCastException
     * rather than at construction.
     */
    public final Object input;

    public DispatchTask(int i, Object obj) {
        this.caseIndex = i;
        this.input = obj;
    }

    /**
     * Evaluates the selected case on each call; nothing is cached, so repeated calls redo lookups,
     * rebuild messages or create new objects.
     */
    @Override
    public final Object invoke() {
        // Checked exceptions are passed on unwrapped, as Kotlin callers expect.
        try {
            int i = this.caseIndex;
            Object obj = this.input;
            switch (i) {
                case 0: {
                    ClockSource2 clockSource2 = (ClockSource2) obj;
                    RemoteConfigProvider logger = clockSource2.logger;
                    try {
                        // Lets javac accept the ClassNotFoundException handler below.
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        // If the Ad Quality SDK is absent or a different build, this call can fail
                        // with a linkage error instead of returning, so the handlers below turn
                        // those errors into null.
                        String version = IronSourceAdQuality.getSDKVersion();
                        // A null or blank version and a missing SDK both come back as null, so
                        // callers handle a single "no version" value.
                        if (version == null || StringsKt.isBlank(version)) {
                            return null;
                        }
                        return version;
                    } catch (NoClassDefFoundError e) {
                        // The getClass call works as a null check on the logger; the warning is
                        // written only when the logger accepts level 3.
                        logger.getClass();
                        if (logger.isLoggable(3)) {
                            logger.warn("Ad Quality SDK not available: " + e.getMessage());
                            return null;
                        }
                        return null;
                    } catch (NoSuchMethodError e2) {
                        logger.getClass();
                        if (logger.isLoggable(3)) {
                            logger.warn("Ad Quality SDK not available: " + e2.getMessage());
                            return null;
                        }
                        return null;
                    } catch (ClassNotFoundException e3) {
                        logger.getClass();
                        if (logger.isLoggable(3)) {
                            logger.warn("Ad Quality SDK not available: " + e3.getMessage());
                            return null;
                        }
                        return null;
                    } catch (Throwable th) {
                        logger.error("Failed to get Ad Quality version", th);
                        return null;
                    }
                }
                case 1: {
                    TcfConsentHolder tcfConsentHolder = (TcfConsentHolder) obj;
                    tcfConsentHolder.consentData.getClass();
                    Context context = AppContextHolder.context;
                    // Without an application context no system service can be fetched, so null
                    // means unavailable.
                    if (context == null) {
                        return null;
                    }
                    int i2 = InitConstants.initValue;
                    // MeasurementManager is fetched only on SDK 33 or later, and only when
                    // ApiLevelProvider reports at least 4; otherwise null.
                    if (Build.VERSION.SDK_INT < 33) {
                        return null;
                    }
                    if (ApiLevelProvider.getApiLevel() < 4) {
                        return null;
                    }
                    return (MeasurementManager) context.getSystemService(MeasurementManager.class);
                }
                case 2:
                    ((SessionRepository) obj).clearSessions();
                    return Unit.INSTANCE;
                case 3: {
                    UuidRequest uuidRequest = (UuidRequest) obj;
                    Object result;
                    try {
                        ResultCompanion companion = ResultWrapper2.input;
                        // UUID.fromString throws IllegalArgumentException on a malformed string,
                        // for example "not-a-uuid"; that failure and any lookup failure become a
                        // ResultFailure, and the case returns null.
                        result = uuidRequest.appInfo.lookup(SessionIdCodec.toSessionId(UUID.fromString(uuidRequest.uuidString)));
                    } catch (Throwable th2) {
                        ResultCompanion companion = ResultWrapper2.input;
                        result = new ResultFailure(th2);
                    }
                    if (!(result instanceof ResultFailure)) {
                        return (AdWrapper) result;
                    }
                    return null;
                }
                case 4: {
                    ListHolder listHolder = (ListHolder) obj;
                    MessageBuilder builder = jFt40OQRVVqRkGInmh.wkvf4uNdR3XuX810IN7();
                    // On a protobuf-lite builder, copyOnWrite must come before each direct
                    // mutation of builder.instance so the change never reaches a message already
                    // built.
                    builder.getClass();
                    ((jFt40OQRVVqRkGInmh) builder.instance).Gk2EdeLYnGxutyGry();

                    Iterable providers = (Iterable) listHolder.providers;
                    ArrayList arrayList = new ArrayList();
                    // Joins every provider's list in provider order; distinct then keeps first
                    // occurrences, so providers returning [a, b] and [b, c] give [a, b, c].
                    for (ValueListProvider provider : (Iterable<ValueListProvider>) providers) {
                        CollectionsKt.addAll(arrayList, (Iterable) provider.invoke());
                    }
                    Iterable distinct = (Iterable) CollectionsKt.distinct(arrayList);
                    distinct.getClass();
                    builder.copyOnWrite();
                    jFt40OQRVVqRkGInmh.RibJOmfXZOv1zDUST1rH54YoLW((jFt40OQRVVqRkGInmh) builder.instance, distinct);
                    ProtoMessage build = builder.build();
                    build.getClass();
                    return (jFt40OQRVVqRkGInmh) build;
                }
                case 5: {
                    SignalRequestBuilder signalRequestBuilder = (SignalRequestBuilder) obj;
                    MessageBuilder builder2 = gjwWow0cOrhXF54UFTaaKAon.QRZJ83B0KGIzYI6dGBnmk30DoD();
                    builder2.getClass();
                    builder2.copyOnWrite();
                    gjwWow0cOrhXF54UFTaaKAon.RibJOmfXZOv1zDUST1rH54YoLW((gjwWow0cOrhXF54UFTaaKAon) builder2.instance);
                    builder2.copyOnWrite();
                    gjwWow0cOrhXF54UFTaaKAon.tISwLoariKniDOgyLItsqyTlRM7DC((gjwWow0cOrhXF54UFTaaKAon) builder2.instance);
                    builder2.copyOnWrite();
                    gjwWow0cOrhXF54UFTaaKAon.Gk2EdeLYnGxutyGry((gjwWow0cOrhXF54UFTaaKAon) builder2.instance);
                    signalRequestBuilder.dispatcher.getClass();
                    // The version string is null-checked by getClass before it is stored, so a
                    // null version raises NullPointerException.
                    String version2 = Omid.getVersion();
                    version2.getClass();
                    builder2.copyOnWrite();
                    gjwWow0cOrhXF54UFTaaKAon.PPnNSF566joe4nbcJn81SGe9Fo0ZH((gjwWow0cOrhXF54UFTaaKAon) builder2.instance, version2);

                    builder2.copyOnWrite();
                    gjwWow0cOrhXF54UFTaaKAon.S8geHEk3dTpZhxzsqAhMN((gjwWow0cOrhXF54UFTaaKAon) builder2.instance);
                    boolean z = UnityEnvironment.isUnity;
                    // The platform field is "Unity" when UnityEnvironment.isUnity is set and an
                    // empty string otherwise.
                    String str = z ? "Unity" : "";

                    builder2.copyOnWrite();
                    gjwWow0cOrhXF54UFTaaKAon.K4VOZr01LaxpKGbp((gjwWow0cOrhXF54UFTaaKAon) builder2.instance, str);
                    signalRequestBuilder.adapter.getClass();
                    Object firebaseClass;
                    try {
                        ResultCompanion companion = ResultWrapper2.input;
                        // Referencing the class literal fails when that class is not on the
                        // classpath; the catch records that as a ResultFailure, so the flag
                        // written below is true only when the class resolves.
                        firebaseClass = FirebaseAnalytics.class;
                    } catch (Throwable th3) {
                        ResultCompanion companion = ResultWrapper2.input;
                        firebaseClass = new ResultFailure(th3);
                    }
                    boolean z2 = !(firebaseClass instanceof ResultFailure);
                    builder2.copyOnWrite();
                    gjwWow0cOrhXF54UFTaaKAon.M6KqsINAsr9AoI((gjwWow0cOrhXF54UFTaaKAon) builder2.instance, z2);

                    String str3 = (String) signalRequestBuilder.config.token.getValue();
                    // A null token leaves that field unset, at its default value in the built
                    // message.
                    if (str3 != null) {
                        builder2.copyOnWrite();
                        gjwWow0cOrhXF54UFTaaKAon.qB9JODzqwJntvo((gjwWow0cOrhXF54UFTaaKAon) builder2.instance, str3);

                    }
                    ProtoMessage build2 = builder2.build();
                    build2.getClass();
                    return (gjwWow0cOrhXF54UFTaaKAon) build2;
                }
                case 6: {
                    ClassLoaderHolder classLoaderHolder = (ClassLoaderHolder) obj;
                    RemoteConfigProvider logger2 = classLoaderHolder.logger;
                    AssetTracer.tracer.getClass();
                    Clock2.clock.getClass();
                    // The start time is taken before the start event is tracked and before
                    // discovery, so the reported duration covers loading every listener.
                    long nowNanos = Clock2.nowNanos();
                    Analytics.track(classLoaderHolder.deviceStore, AnalyticsEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_STARTED, null, null, null, null, null, null, null, 254);
                    ArrayList arrayList2 = new ArrayList();
                    try {
                        // ServiceLoader instantiates each provider lazily inside next, so a
                        // provider that fails to load is logged and skipped while the others are
                        // still collected.
                        Iterator it = ServiceLoader.load(UnityAdsInitModuleListener.class, classLoaderHolder.classLoader).iterator();
                        it.getClass();
                        while (it.hasNext()) {
                            try {
                                Object next = it.next();
                                next.getClass();
                                arrayList2.add((UnityAdsInitModuleListener) next);
                            } catch (Throwable th4) {
                                logger2.error("Failed to load an init module listener", th4);
                            }
                        }
                    } catch (Throwable th5) {
                        logger2.error("Init module listener discovery failed", th5);
                    }
                    DeviceStore deviceStore = classLoaderHolder.deviceStore;
                    long elapsedSince = TimeUtil.elapsedSince(nowNanos);
                    DurationUnitType unit = DurationUnitType.NANOSECONDS;


                    Double millisDouble = DurationConversions.toMillisDouble(elapsedSince);
                    // The completion event carries the elapsed time and the number of listeners
                    // found under "module_count"; zero is reported when none loaded.
                    Analytics.track(deviceStore, AnalyticsEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_COMPLETED_TIME, millisDouble, null, MapsKt.mapOf(TuplesKt.to("module_count", Integer.valueOf(arrayList2.size()))), null, null, null, null, 244);

                    return arrayList2;
                }
                case 7: {
                    Iterable all = ((SessionStore2) ((ConnectivityMonitor) obj).repository).getSessions().getAll();
                    all.getClass();

                    // The output list is sized from the source collection, and each session keeps
                    // its iteration position.
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.rXYOHmvG8jzNA(all));
                    Iterator it2 = all.iterator();
                    while (it2.hasNext()) {
                        byte[] bytes = ((SessionId) it2.next()).toBytes();
                        // Both Arrays.copyOf calls copy, so each SessionToken owns bytes that
                        // share no array with the stored session id.
                        byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
                        arrayList3.add(new SessionToken(Arrays.copyOf(copyOf, copyOf.length)));
                    }
                    return arrayList3;
                }
                case 8: {
                    ErrorReporter errorReporter = (ErrorReporter) obj;
                    errorReporter.reporter.getClass();
                    Context context2 = AppContextHolder.context;
                    if (context2 == null) {
                        return null;
                    }
                    Object obj3 = null;
                    try {
                        ResultCompanion companion = ResultWrapper2.input;
                        // Resources.getIdentifier returns 0 when no such string resource exists,
                        // and that 0 is mapped to null, so the case returns null instead of
                        // calling getString with 0.
                        Integer num = Integer.valueOf(context2.getResources().getIdentifier("google_app_id", "string", context2.getPackageName()));
                        if (num.intValue() == 0) {
                            num = null;
                        }
                        if (num != null) {
                            obj3 = context2.getString(num.intValue());
                        }
                    } catch (Throwable th6) {
                        ResultCompanion companion = ResultWrapper2.input;
                        obj3 = new ResultFailure(th6);
                    }
                    // A failure from the resource lookup is also reported as null, so callers
                    // cannot tell a missing id from a failed read.
                    if (obj3 instanceof ResultFailure) {
                        return null;
                    }
                    return (String) obj3;
                }
                case 9: {
                    ((ExchangeHolder) obj).holder.getClass();
                    Context context3 = AppContextHolder.context;
                    if (context3 == null) {
                        return null;
                    }
                    // Flag 128 is PackageManager.GET_META_DATA, without which metaData is null;
                    // NameNotFoundException is checked and leaves through the outer handler
                    // unwrapped.
                    ApplicationInfo sequenceStart = context3.getPackageManager().getApplicationInfo(context3.getPackageName(), 128);
                    Bundle metaData = sequenceStart.metaData;
                    // Null when there is no meta-data bundle or it lacks the key; if the key
                    // exists but is not an int, Bundle.getInt gives 0.
                    Bundle bundle = metaData != null ? !metaData.containsKey("ExchangeTestMode") ? null : metaData : null;
                    if (bundle == null) {
                        return null;
                    }
                    return Integer.valueOf(bundle.getInt("ExchangeTestMode"));
                }
                case 10: {
                    Object mapOf;
                    ((AdCacheManager) obj).source.getClass();
                    Context context4 = AppContextHolder.context;
                    if (context4 == null) {
                        // No context, no assets or no boot.config file all give an empty map
                        // rather than null.
                        return MapsKt.emptyMap();
                    }
                    AssetManager assets = context4.getAssets();
                    if (assets == null) {
                        return MapsKt.emptyMap();
                    }
                    try {
                        InputStream open = assets.open("bin/Data/boot.config");
                        open.getClass();
                        try {
                            Map createMapBuilder = MapsKt.createMapBuilder();
                            // Each parsed line goes to the collector, which fills the builder;
                            // MapsKt.build then returns a read-only map.
                            ConfigParser.parse(new BufferedReader(new InputStreamReader(open, Charsets.UTF_8), 8192), new ConfigLineCollector(createMapBuilder, 0));
                            mapOf = MapsKt.build(createMapBuilder);
                        } catch (Throwable th7) {

                            // The stream is closed before the parse failure is rethrown, and other
                            // I/O failures propagate from the case.
                            BitInterleave.closeFinally(open, th7);
                            throw th7;
                        }
                        open.close();

                    } catch (FileNotFoundException e) {
                        return MapsKt.emptyMap();
                    }
                    return mapOf;
                }
                case 11: {
                    ((AnalyticsSink) obj).sink.getClass();
                    Context appContext = AppContextHolder.context;
                    if (appContext != null) {
                        return WorkManager.getInstance(appContext);
                    }
                    // Without a context no WorkManager is returned; the problem is reported and
                    // the caller receives null.
                    CoroutineErrors.report("BackgroundWorker: ApplicationContext not initialized");
                    return null;
                }
                case 12: {
                    BannerAd bannerAd = (BannerAd) obj;
                    AdExpiredListener onAdExpired = bannerAd.getOnAdExpired();
                    // Every expiry case notifies the ad's listener when one is set and returns
                    // Unit in both paths.
                    if (onAdExpired != null) {
                        onAdExpired.onAdExpired(bannerAd);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResumableTask resumableTask = (ResumableTask) obj;
                    IUnityAdsTokenListener iUnityAdsTokenListener = resumableTask.listener;
                    if (iUnityAdsTokenListener != null) {
                        // The token listener is always called with a null token.
                        iUnityAdsTokenListener.onUnityAdsTokenReady(null);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    StateCell counter = ((SessionStore2) obj).counter;
                    Object current;
                    Number number;
                    // Atomically increments the counter and returns its previous value.
                    do {
                        current = counter.getValue();
                        number = (Number) current;
                    } while (!counter.compareAndSet(current, number.intValue() + 1));
                    return number.intValue();
                }
                case 15:
                    // ":memory:" is SQLite's name for a private in-memory database that has no
                    // file.
                    return ((MultiRoleHolder3) obj).open(":memory:");
                case 16:
                    ((AwaitHolder) obj).latch.await();
                    return Unit.INSTANCE;
                case 17: {
                    HelperParams params = (HelperParams) obj;
                    String str4 = params.input;
                    SQLiteOpenHelper helper;
                    // The name is used exactly as given when it is null or when the no-backup
                    // directory is not requested.
                    if (str4 == null || !params.useNoBackupDir) {
                        Context context4 = params.context;
                        String str5 = params.input;
                        ObjectHolder holder = new ObjectHolder(10);

                        FlaggedWriter writer = params.writer;
                        boolean z3 = params.flag;

                        helper = new HelperDatabase(context4, str5, holder, writer, z3);
                    } else {
                        Context context4 = params.context;

                        context4.getClass();
                        File noBackupFilesDir = context4.getNoBackupFilesDir();
                        // A null no-backup directory makes requireNonNull throw
                        // NullPointerException instead of a file being created under the wrong
                        // parent.
                        File file = new File(Objects.requireNonNull(noBackupFilesDir), str4);

                        Context context5 = params.context;

                        String absolutePath = file.getAbsolutePath();
                        ObjectHolder holder2 = new ObjectHolder(10);

                        FlaggedWriter writer2 = params.writer;
                        boolean z4 = params.flag;
                        helper = new HelperDatabase(context5, absolutePath, holder2, writer2, z4);
                    }
                    // Write-ahead logging is set on the helper before it is returned, so the
                    // setting is in place before the caller opens the database.
                    helper.setWriteAheadLoggingEnabled(params.writeAheadLogging);
                    return helper;
                }
                case 18: {
                    SessionId byteString = ((HeaderBiddingTokenResult) obj).token.toByteString();
                    byteString.getClass();

                    // The encoded id gets a "2:" prefix; an encoding of "abc" gives "2:abc".
                    return "2:".concat(SessionIdCodec.encode(byteString));
                }
                case 19: {
                    InterstitialAd interstitialAd = (InterstitialAd) obj;
                    AdExpiredListener onAdExpired2 = interstitialAd.getOnAdExpired();
                    if (onAdExpired2 != null) {
                        onAdExpired2.onAdExpired(interstitialAd);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    RoomDb roomDb = ((DatabaseHolder) obj).database;
                    // Reports false only when the database is in compatibility mode and not open;
                    // in every other combination it reports true.
                    if (roomDb.inCompatibilityMode$room_runtime_release() && !roomDb.isOpenInternal()) {
                        return false;
                    }
                    return true;
                }
                case 21: {
                    ApplicationExitInfo exitInfo = (ApplicationExitInfo) obj;
                    StackTraceElement[] elements;
                    try {
                        // getTraceInputStream gives null when no trace was recorded, and may throw
                        // IOException, which the outer catch turns into an empty array.
                        InputStream traceInputStream = exitInfo.getTraceInputStream();
                        if (traceInputStream != null) {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(traceInputStream, Charsets.UTF_8), 8192);
                            try {
                                elements = TraceParser.parseTrace(reader);
                            } catch (Throwable th8) {
                                // The reader is closed before a parse failure is rethrown to the
                                // outer catch.
                                BitInterleave.closeFinally(reader, th8);
                                throw th8;
                            }
                            reader.close();
                        } else {
                            elements = null;
                        }
                        // A missing stream or a null parse result both give an empty array, so
                        // callers never receive null.
                        return elements != null ? elements : new StackTraceElement[0];
                    } catch (Throwable th10) {
                        // Read failures are logged and swallowed; the caller sees the same empty
                        // array as when there is no trace.
                        AdLogger.INTERNAL.log("anr reporter: failed to read trace: " + th10);
                        return new StackTraceElement[0];
                    }
                }
                case 22: {
                    Throwable th11 = (Throwable) obj;
                    SparseArray sparseArray = MraidActivity.D5a5Zx1XM8FXSMeL1k6j8Pn22c;
                    // Both MraidActivity cases only build a log message from the throwable's
                    // toString and do not rethrow it.
                    return "Exception during showing MraidActivity: " + th11;
                }
                case 23: {
                    Exception e4 = (Exception) obj;
                    SparseArray sparseArray2 = MraidActivity.D5a5Zx1XM8FXSMeL1k6j8Pn22c;
                    return "Exception during showing MraidInterstitial in MraidActivity: " + e4;
                }
                case 24: {
                    ObjectSerializerHolder objectSerializer = (ObjectSerializerHolder) obj;
                    AppSetIdListener appSetIdInfoHolder = new AppSetIdListener(23, objectSerializer);
                    // Describes an object kind named "kotlin.Unit" with no type parameters; the
                    // listener built from the holder is passed as the builder callback for the
                    // descriptor.
                    return SuspendPayloadHandler.buildSerialDescriptor("kotlin.Unit", SerialKindHolder.OBJECT, new SerialDescriptor[0], appSetIdInfoHolder);
                }
                case 25: {
                    PolymorphicSerializerHolder polymorphicSerializer = (PolymorphicSerializerHolder) obj;
                    AppSetIdListener fun = new AppSetIdListener(25, polymorphicSerializer);
                    BuiltSerialDescriptor buildSerialDescriptor = SuspendPayloadHandler.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKindHolder.OPEN, new SerialDescriptor[0], fun);
                    KClass baseClass = polymorphicSerializer.baseClass;
                    baseClass.getClass();
                    // The polymorphic descriptor is paired with the serializer's base class, which
                    // is null-checked by getClass.
                    return new ClassSerializer(buildSerialDescriptor, baseClass);
                }
                case 26: {
                    ((IdProvider) obj).getClass();
                    UUID randomUUID = UUID.randomUUID();
                    randomUUID.getClass();
                    // Each call produces a new random version 4 UUID in its 36-character string
                    // form.
                    return randomUUID.toString();
                }
                case 27: {
                    WorkDatabase workDatabase = (WorkDatabase) obj;
                    return PruneWorkRunnableKt.MoY9tRQvFJDrxMwb1533Q(workDatabase);
                }
                case 28: {
                    RewardedAd rewardedAd = (RewardedAd) obj;
                    AdExpiredListener onAdExpired3 = rewardedAd.getOnAdExpired();
                    if (onAdExpired3 != null) {
                        onAdExpired3.onAdExpired(rewardedAd);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    RewardedOffersAd rewardedOffersAd = (RewardedOffersAd) obj;
                    AdExpiredListener onAdExpired4 = rewardedOffersAd.getOnAdExpired();
                    if (onAdExpired4 != null) {
                        onAdExpired4.onAdExpired(rewardedOffersAd);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Routes every throwable, checked ones included, through the helper below so it leaves
            // invoke unchanged, with no wrapper to unpack.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Exploits erasure: the cast to T is never checked, so the original throwable is thrown as is,
     * while callers infer T as RuntimeException and need no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
