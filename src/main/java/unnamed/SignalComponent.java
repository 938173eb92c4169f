/*
 * Builds a fixed graph of provider objects when constructed and exposes two of its nodes through
 * the ComponentBase overrides. The constructor starts from the AppContext and ConfigurationLoader
 * it receives and creates each node from nodes already built, so most chains start at
 * httpClientFactory, cacheFactory, intProvider7 or intProvider20. Many nodes are shared rather
 * than rebuilt: one intProvider20, taskProvider or schedulerProvider instance is handed to many
 * consumers. After construction, getTaskScheduler and getExecutor call zzb on taskProvider and
 * executorProvider and cast the results.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzca;
import com.google.android.gms.ads.nonagon.devicetier.zza;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaq;
import com.google.android.gms.ads.nonagon.signalgeneration.zzb;
import com.google.android.gms.ads.nonagon.signalgeneration.zzm;
import com.google.android.gms.ads.nonagon.signalgeneration.zzt;
import com.google.android.gms.ads.nonagon.util.logging.csi.CsiParamDefaults_Factory;
import com.google.android.gms.ads.nonagon.util.logging.csi.CsiUrlBuilder_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Every field is final and assigned once in the constructor, so the graph cannot be rewired after
 * construction. Adding a node means adding a field and building it in the constructor after every
 * node it takes.
 */
public final class SignalComponent extends ComponentBase {

    /**
     * Refers to this same instance; it is assigned before any other field.
     */
    public final SignalComponent componentSelf;

    /**
     * Read by getExecutor, and also passed under the local alias executorDesc into SignalsFactory
     * and ContentFactory, so all three use one provider instance.
     */
    public final Provider3 executorProvider;
    public final Provider3 schedulerProvider;
    public final Provider3 clockProvider;
    public final Provider3 intProvider7;
    /**
     * Built from appContext and passed to most providers below, either directly or under local
     * aliases such as clientBridgeDesc and settingsClientDesc.
     */
    public final HttpClientFactory httpClientFactory;
    public final ParamsHolder cacheFactory;
    public final Provider3 intProvider0;
    public final Provider3 requestProvider;
    public final Provider3 adIdProvider;
    public final Provider3 csiProvider;
    public final Provider3 intProvider20;
    public final Provider3 timerProvider;
    public final Provider3 pairTimerProvider;
    public final Provider3 storeProvider;
    public final Provider3 versionProvider;
    public final Provider3 futureProvider;
    public final Provider3 wrapperProvider;
    public final Provider3 sizeProvider;
    public final Provider3 countProvider;
    public final Provider3 scopeProvider;
    public final Provider3 loggerProvider;
    /**
     * Read by getTaskScheduler and also given to SignalsFactory, PipelineFactory, resultProvider,
     * mediaHolder, batchProvider and groupProvider, so all of them share one instance.
     */
    public final Provider3 taskProvider;
    public final Provider3 gateProvider;
    public final Provider3 pool11Provider;
    public final Provider3 pool12Provider;
    public final Provider3 walkerProvider;
    public final LiteSdkVersionProvider helperProvider;
    public final Provider3 pipelineProvider;
    public final Provider3 batchProvider;
    public final Provider3 tokenProvider;
    public final TokenHolder tokenHolder;
    public final Provider3 adRequestProvider;
    public final Provider3 signalProvider;
    public final AppContext appContext;
    public final ConfigHolder3 lifecycleProvider;
    public final Provider3 pairProvider;
    public final BridgeHolder bridgeHolder;
    public final Provider3 executorHolder;
    public final Provider3 delayProvider;
    public final Provider3 resultProvider;
    public final Provider3 callbackProvider;
    public final Provider3 stateProvider;
    public final Provider2 serviceProvider;
    public final Provider3 contentProvider;
    public final Provider3 signalsProvider;
    public final Provider3 settingsProvider;
    public final Provider3 webViewProvider;
    public final Provider3 internalProvider;
    public final Provider3 metricsProvider;
    public final SdkHolder sdkHolder;
    public final MediaHolder mediaHolder;
    public final Provider3 clientProvider;
    public final ViewHolder viewHolder;
    public final Provider3 thresholdProvider;
    public final Provider3 rateProvider;
    public final Provider3 flagProvider;
    public final IdentifierHolder identifierHolder;
    public final Provider3 codeProvider;
    public final Provider3 gmsProvider;
    public final ComponentProvider sdkInfoHolder;
    public final Provider3 infoProvider;
    public final UrlHolder urlHolder;
    public final Provider3 urlProvider;
    public final DeviceHolder deviceHolder;
    public final Provider3 deviceInfoProvider;
    public final Provider3 screenProvider;
    public final Provider3 localeProvider;
    public final Provider3 networkProvider;
    public final Provider3 connectionProvider;
    public final ResultProducer appInfoHolder;
    public final Provider3 appInfoProvider;
    public final StorageHolder storageHolder;
    public final Provider3 storageProvider;
    public final SharedPrefsHolder sharedPrefsHolder;
    public final Provider3 sharedPrefsProvider;
    public final Provider3 retryCountProvider;
    public final TimeoutHolder timeoutHolder;
    public final Provider3 timeoutProvider;
    public final Provider3 versionCodeProvider;
    public final Provider3 pollProvider;
    public final Provider3 signalTimeoutProvider;
    public final LocaleHolder localeHolder;
    public final Provider3 packageProvider;
    public final Provider3 dateProvider;
    public final Provider3 ttlProvider;
    public final CountHolder countHolder;
    public final Provider3 groupProvider;
    public final SchedulerFactory tracerHolder;
    public final Provider3 displayProvider;
    public final Provider3 sizeInfoProvider;
    public final Provider3 orientationProvider;
    public final Provider3 densityProvider;
    public final Provider3 powerProvider;
    public final Provider3 uptimeProvider;

    /**
     * Java rejects reading a final field before it is assigned, which forces this order: each node
     * is created after the nodes it takes. Locals ending in Desc are either new nodes used only
     * inside this constructor or aliases of fields. An alias copies only the reference, so a node
     * passed under two names is still one instance.
     */
    public SignalComponent(AppContext appContext, ConfigurationLoader configurationLoader) {
        this.componentSelf = this;
        this.appContext = appContext;
        // The argument is a static field, so every SignalComponent wraps that same object.
        this.executorProvider = Provider3.of(Analytics.gateKey);
        Provider3 intProvider5 = Provider3.of(Launcher.executorProvider);
        this.schedulerProvider = Provider3.of(new MapProvider(intProvider5, 13));
        this.clockProvider = Provider3.of(SuspendPayloadHandler.deviceInfoKey);
        this.intProvider7 = Provider3.of(new ConstProvider(7));
        this.httpClientFactory = new HttpClientFactory(appContext);
        Provider3 countHolderDesc = Provider3.of(new IntProvider(appContext, 5));
        // Pairs httpClientFactory with an appContext IntProvider. The resulting Provider2 is later
        // reused by csiProvider, resultProvider and callbackProvider.
        Provider2 providerHelperDesc = ProviderHelper.of(new ChainedProvider(this.httpClientFactory, countHolderDesc, 1));
        this.cacheFactory = new ParamsHolder(appContext);
        this.intProvider0 = Provider3.of(new ClientIntProvider(this.httpClientFactory, 0));
        // requestProvider chains on intProvider0. Both are passed again to identifierHolder near
        // the end of the constructor.
        this.requestProvider = Provider3.of(new ChainedProvider(this.httpClientFactory, this.intProvider0, 0));
        Provider3 idHolderDesc = Provider3.of(new ClientIntProvider(this.httpClientFactory, 1));
        this.adIdProvider = Provider3.of(zza.zza(this.httpClientFactory));
        // All five inputs must already exist. requestProvider, idHolderDesc and adIdProvider are
        // built just above for this call.
        CsiParamDefaults_Factory defaultParamsDesc = CsiParamDefaults_Factory.create(this.httpClientFactory, this.cacheFactory, this.requestProvider, idHolderDesc, this.adIdProvider);
        ConstProvider clockDesc = ClockSource.clock;
        CsiUrlBuilder_Factory csiParseDesc = CsiUrlBuilder_Factory.create();
        this.csiProvider = Provider3.of(new MultiProvider(providerHelperDesc, defaultParamsDesc, csiParseDesc, this.httpClientFactory, 10));
        // intProvider20 derives from csiProvider, so every consumer of int20Desc below depends on
        // the CSI chain through it.
        this.intProvider20 = Provider3.of(new IndexedProvider(this.csiProvider, 20));
        this.timerProvider = Provider3.of(SecT163Arithmetic.schedulerKey);
        this.pairTimerProvider = Provider3.of(new CombineProvider(this.timerProvider, this.intProvider20, 0));
        this.storeProvider = Provider3.of(new ContextProvider(this.httpClientFactory, this.cacheFactory, 1));
        Provider3 int7Desc = this.intProvider7;
        ClientIntProvider slotHolderDesc = new ClientIntProvider(this.httpClientFactory, 3);
        this.versionProvider = Provider3.of(CacheKeyBuilder.adIdKey);
        Provider3 int0Desc = this.intProvider0;
        Provider3 int20Desc = this.intProvider20;
        // futureProvider is later wrapped twice with different trailing integers: wrapperProvider
        // uses 2 and ttlProvider uses 1. Both wrappers share this one instance.
        this.futureProvider = Provider3.of(new DelayedProvider(slotHolderDesc, this.versionProvider, 18));
        Provider3 executorDesc = this.executorProvider;
        this.wrapperProvider = Provider3.of(new WrapperProvider(this.futureProvider, 2));
        Provider3 futureDesc = this.futureProvider;
        this.sizeProvider = Provider3.of(new ValueProvider(24));
        Provider3 sizeDesc = this.sizeProvider;
        IntProvider storeDesc = new IntProvider(appContext, 2);
        Provider3 storeCoordDesc = this.storeProvider;
        this.countProvider = Provider3.of(new CountHolder(5));
        Provider3 wrapperDesc = this.wrapperProvider;
        // Pairs countProvider with csiProvider. The result reaches the graph only through
        // SignalsFactory.
        Provider3 combineDesc = Provider3.of(new CombineProvider(this.countProvider, this.csiProvider, 9));
        this.scopeProvider = Provider3.of(RequestSource.requestProvider);
        Provider3 scopeWrap = Provider3.of(new WrapperProvider(this.scopeProvider, 0));
        int defaultSize = ListProvider.defaultSize;
        // The first list passed to ListProvider is empty. The second holds only scopeWrap, so its
        // capacity is set to 1.
        List emptyList = Collections.emptyList();
        ArrayList list1 = new ArrayList(1);
        list1.add(scopeWrap);
        ListProvider listDesc = new ListProvider(emptyList, list1);
        ListBinding listProvDesc = new ListBinding(listDesc, 17);
        // loggerProvider and pairTimerProvider both start from timerProvider. loggerProvider pairs
        // it with schedulerProvider, while pairTimerProvider pairs it with intProvider20.
        this.loggerProvider = Provider3.of(new CombineProvider(this.timerProvider, this.schedulerProvider, 1));
        this.taskProvider = Provider3.of(new MultiProvider(this.httpClientFactory, this.cacheFactory, this.versionProvider, this.loggerProvider));
        Provider3 requestDesc = this.requestProvider;
        // Nine inputs are gathered into SignalsFactory. It becomes gateProvider two lines down,
        // which must exist before slotProvDesc and PipelineFactory are built.
        SignalsFactory factoryDesc = new SignalsFactory(executorDesc, this.httpClientFactory, storeDesc, futureDesc, this.schedulerProvider,
                combineDesc, this.cacheFactory, listProvDesc, this.taskProvider);
        ParamsHolder paramsHolderDesc = this.cacheFactory;
        this.gateProvider = Provider3.of(factoryDesc);
        this.pool11Provider = Provider3.of(new CountHolder(11));
        this.pool12Provider = Provider3.of(new ValueProvider(11));
        Provider3 int1Desc = Provider3.of(new ContextProvider(this.httpClientFactory, paramsHolderDesc, 0));
        Provider3 int5Desc = Provider3.of(new ClientIntProvider(this.httpClientFactory, 5));
        Provider3 clientIntDesc = Provider3.of(new ClientIntProvider(this.httpClientFactory, 4));
        // Combines gateProvider with versionProvider, so this line must follow the assignment of
        // gateProvider.
        Provider3 slotProvDesc = Provider3.of(new CombineProvider(this.gateProvider, this.versionProvider, 10));
        this.walkerProvider = Provider3.of(new FieldWalker(this.httpClientFactory, storeDesc, int1Desc, 11));
        this.helperProvider = new LiteSdkVersionProvider(this.httpClientFactory);
        // Eight inputs go into this CallbackBridge, including walkerProvider and helperProvider,
        // which are built on the two lines just above.
        this.pipelineProvider = Provider3.of(new CallbackBridge(int1Desc, int5Desc, clientIntDesc, this.httpClientFactory,
                paramsHolderDesc, slotProvDesc, this.walkerProvider, this.helperProvider));
        IntProvider slotHolderDesc3_0 = new IntProvider(appContext, 3);
        this.batchProvider = Provider3.of(new ContextTaskProvider(this.httpClientFactory, this.taskProvider, paramsHolderDesc));
        Provider3 clientInt6Desc = Provider3.of(new ClientIntProvider(this.httpClientFactory, 6));
        this.tokenProvider = Provider3.of(new CountHolder(2));
        // tokenHolder wraps tokenProvider. The same tokenProvider is also passed as coordProvDesc
        // to viewHolder and appInfoHolder, so all three share one CountHolder node.
        this.tokenHolder = new TokenHolder(this.tokenProvider);
        Provider3 slotProvDesc2 = Provider3.of(new MultiProvider(clientInt6Desc,
                this.intProvider20, this.httpClientFactory, this.tokenHolder));
        // Takes fifteen inputs. Two of them are built with 3 but are different nodes:
        // slotHolderDesc3_0 is an IntProvider on appContext, and slotHolderDesc is a
        // ClientIntProvider on httpClientFactory. Swapping their positions would hand
        // PipelineFactory the wrong source.
        this.adRequestProvider = Provider3.of(new PipelineFactory(this.httpClientFactory, paramsHolderDesc,
                futureDesc, wrapperDesc, sizeDesc, this.gateProvider, this.pool11Provider, this.pool12Provider,
                this.pipelineProvider, slotHolderDesc3_0, this.taskProvider, slotHolderDesc, this.batchProvider,
                int20Desc, slotProvDesc2));
        Provider3 executorProviderDesc = Provider3.of(new MapProvider(this.schedulerProvider, 14));
        // Left unwrapped by Provider3.of. This one instance is passed to slot2ProvDesc,
        // uplodaerProvDesc and both halves of signalProvider.
        ChainedProvider adTouchDesc = new ChainedProvider(this.httpClientFactory, int20Desc);
        // The explicit casts take part in choosing which MultiProvider constructor overload the
        // compiler picks.
        Provider3 slot2ProvDesc = Provider3.of(new MultiProvider((BaseProvider) this.tokenHolder, this.schedulerProvider, (Provider2) adTouchDesc, int7Desc, 0));
        Provider3 adIdsHolderDesc = this.loggerProvider;
        Provider3 coordProvDesc = this.tokenProvider;
        Provider3 uplodaerProvDesc = Provider3.of(new CallbackBridge(this.httpClientFactory, paramsHolderDesc,
                this.schedulerProvider, executorProviderDesc, slotHolderDesc, this.intProvider7, slot2ProvDesc, adTouchDesc));
        // Both halves take the same uplodaerProvDesc, adTouchDesc, httpClientFactory and
        // intProvider7. Only the SearchSetup half also receives slot2ProvDesc and tokenHolder, and
        // the two are joined with 14.
        this.signalProvider = Provider3.of(new CombineProvider(
                Provider3.of(new MultiProvider(uplodaerProvDesc, adTouchDesc, this.httpClientFactory, this.intProvider7)),
                Provider3.of(new SearchSetup(uplodaerProvDesc, adTouchDesc, this.httpClientFactory, this.intProvider7, slot2ProvDesc, this.tokenHolder)),
                14));
        // Receives this component while fields assigned further down are still null, so reading
        // them during this call would see null. The result reaches sdkHolder and signalsProvider
        // under the alias lifecycleProvDesc.
        this.lifecycleProvider = ConfigHolder3.of(this);
        Provider3 countProvDesc = Provider3.of(new IntProvider(appContext, 4));
        Provider3 pairProvDesc = Provider3.of(new IntProvider(appContext, 0));
        // Joins the appContext IntProviders built with 4 and 0. stateProvider maps this node, and
        // ContentFactory and signalsProvider receive it as clientIntKHolderDesc.
        this.pairProvider = Provider3.of(new CombineProvider(countProvDesc, pairProvDesc, 2));
        // The only place the constructor uses configurationLoader.
        this.bridgeHolder = new BridgeHolder(configurationLoader);
        this.executorHolder = Provider3.of(new ClientIntProvider(this.httpClientFactory, 7));
        Provider3 intProvider7Desc = Provider3.of(LoggerProvider.schedulerKey);
        // delayProvider maps executorHolder with 15 and is consumed only by resultProvider.
        this.delayProvider = Provider3.of(new MapProvider(this.executorHolder, 15));
        this.resultProvider = Provider3.of(new SearchSetup(this.httpClientFactory, intProvider7Desc, providerHelperDesc,
                this.delayProvider, this.taskProvider, adIdsHolderDesc));
        HttpClientFactory clientBridgeDesc = this.httpClientFactory;
        Provider3 bridgeProvDesc = this.executorHolder;
        Provider2 providerHelperDesc2 = providerHelperDesc;
        this.callbackProvider = Provider3.of(new MultiProvider(clientBridgeDesc, bridgeProvDesc, providerHelperDesc2, int20Desc, 12));
        this.stateProvider = Provider3.of(new MapProvider(this.pairProvider, 11));
        this.serviceProvider = ProviderHelper.of(EventConfigFactory.intProvider7);
        ConfigHolder3 lifecycleProvDesc = this.lifecycleProvider;
        Provider3 clientIntKHolderDesc = this.pairProvider;
        // ContentFactory is wrapped three times: once in Provider3, then in a WrapperProvider with
        // 3, and again in Provider3. contentProvider is the outermost layer.
        this.contentProvider = Provider3.of(new WrapperProvider(Provider3.of(new ContentFactory(this.httpClientFactory, executorDesc, clientIntKHolderDesc,
                paramsHolderDesc, this.bridgeHolder, bridgeProvDesc, this.resultProvider, int20Desc,
                this.callbackProvider, this.stateProvider, this.serviceProvider)), 3));
        HttpClientFactory settingsClientDesc = this.httpClientFactory;
        // signalsHsvDesc and supplierProvDesc are each passed to signalsProvider twice, directly
        // and inside viewProvDesc, as the same instances.
        Provider3 signalsHsvDesc = Provider3.of(zzm.zza(settingsClientDesc, this.csiProvider, clockDesc));
        Provider3 timeHolderDesc = this.schedulerProvider;
        Provider3 supplierProvDesc = Provider3.of(zzb.zza(settingsClientDesc, PageProvider.intProvider7, LocaleSource.localeKey, paramsHolderDesc));
        AdInfoProvider viewProvDesc = new AdInfoProvider(timeHolderDesc, signalsHsvDesc, supplierProvDesc, this.csiProvider);
        Provider3 r24Desc = this.csiProvider;
        // Thirteen inputs, several of them aliases: r24Desc is csiProvider, timeHolderDesc is
        // schedulerProvider, and clientIntKHolderDesc is pairProvider.
        this.signalsProvider = Provider3.of(zzaq.zza(lifecycleProvDesc, settingsClientDesc, clientIntKHolderDesc,
                this.contentProvider, clockDesc, timeHolderDesc, r24Desc, this.resultProvider,
                paramsHolderDesc, viewProvDesc, this.stateProvider, signalsHsvDesc, supplierProvDesc));
        this.settingsProvider = Provider3.of(zzt.zza(r24Desc));
        this.webViewProvider = Provider3.of(ClassResolver.sharedPrefsHolder);
        this.internalProvider = Provider3.of(zzca.zza(this.httpClientFactory));
        IntProvider castOfferDesc = new IntProvider(appContext, 1);
        Provider3 castProvDesc = Provider3.of(new TaggedProvider(22, castOfferDesc));
        Provider3 artProvDesc = Provider3.of(new IndexedProvider(int20Desc, 8));
        // The pair of castProvDesc and artProvDesc stays unwrapped. It is used only as the source
        // that metricsProvider tags with 16.
        CombineProvider connectionHsvDesc = new CombineProvider(castProvDesc, artProvDesc, 15);
        this.metricsProvider = Provider3.of(new TaggedProvider(16, connectionHsvDesc));
        this.sdkHolder = new SdkHolder(lifecycleProvDesc);
        this.mediaHolder = new MediaHolder(this.httpClientFactory, this.taskProvider);
        this.clientProvider = Provider3.of(Launcher.componentSelf);
        this.viewHolder = new ViewHolder(coordProvDesc);
        this.thresholdProvider = Provider3.of(new IndexedProvider(int7Desc, 21));
        FieldWalker storeHsvDesc = new FieldWalker(this.httpClientFactory, storeCoordDesc, idHolderDesc, 25);
        // A nested walker: the inner FieldWalker uses storeProvider and idHolderDesc with 25, and
        // the outer one adds intProvider7 and intProvider20 with 15.
        this.rateProvider = Provider3.of(new FieldWalker(storeHsvDesc, int7Desc, int20Desc, 15));
        this.flagProvider = Provider3.of(FlagSource.flagKey);
        this.identifierHolder = new IdentifierHolder(int0Desc, requestDesc, this.httpClientFactory);
        // This and the other FieldWalkers built on int7Desc and int20Desc use trailing values 13
        // through 23, each exactly once. A new walker of this shape would add a value not yet
        // used.
        this.codeProvider = Provider3.of(new FieldWalker(this.identifierHolder, int7Desc, int20Desc, 21));
        this.gmsProvider = Provider3.of(GmsSource.gmsKey);
        this.sdkInfoHolder = new ComponentProvider(this.httpClientFactory);
        this.infoProvider = Provider3.of(new FieldWalker(this.sdkInfoHolder, int7Desc, int20Desc, 19));
        this.urlHolder = new UrlHolder(this.httpClientFactory, paramsHolderDesc, this.helperProvider);
        this.urlProvider = Provider3.of(new FieldWalker(this.urlHolder, int7Desc, int20Desc, 22));
        this.deviceHolder = new DeviceHolder(this.httpClientFactory);
        this.deviceInfoProvider = Provider3.of(new FieldWalker(this.deviceHolder, int7Desc, int20Desc, 23));
        ClientIntProvider displayHsvDesc = new ClientIntProvider(this.httpClientFactory, 8);
        this.screenProvider = Provider3.of(new FieldWalker(displayHsvDesc, int7Desc, int20Desc, 13));
        // localeProvider and connectionProvider take the same two inputs and differ only in the
        // trailing value, 12 versus 13. They are still separate nodes.
        this.localeProvider = Provider3.of(new CombineProvider(int7Desc, int20Desc, 12));
        this.networkProvider = Provider3.of(NetworkSource.networkKey);
        this.connectionProvider = Provider3.of(new CombineProvider(int7Desc, int20Desc, 13));
        this.appInfoHolder = new ResultProducer(coordProvDesc);
        this.appInfoProvider = Provider3.of(new FieldWalker(this.appInfoHolder, int7Desc, int20Desc, 17));
        this.storageHolder = new StorageHolder(this.httpClientFactory);
        this.storageProvider = Provider3.of(new FieldWalker(this.storageHolder, int7Desc, int20Desc, 16));
        this.sharedPrefsHolder = new SharedPrefsHolder(paramsHolderDesc);
        this.sharedPrefsProvider = Provider3.of(new FieldWalker(this.sharedPrefsHolder, int7Desc, int20Desc, 18));
        this.retryCountProvider = Provider3.of(new CountHolder(4));
        // retryCountProvider feeds only this holder.
        this.timeoutHolder = new TimeoutHolder(this.httpClientFactory, this.retryCountProvider);
        this.timeoutProvider = Provider3.of(new FieldWalker(this.timeoutHolder, int7Desc, int20Desc, 20));
        this.versionCodeProvider = Provider3.of(AdEventDispatcher.versionCodeKey);
        this.pollProvider = Provider3.of(new IntProvider(appContext, 6));
        ClientIntProvider riseInfoDesc = new ClientIntProvider(this.httpClientFactory, 9);
        this.signalTimeoutProvider = Provider3.of(new FieldWalker(riseInfoDesc, int7Desc, int20Desc, 14));
        this.localeHolder = new LocaleHolder(this.httpClientFactory);
        this.packageProvider = Provider3.of(BitInterleave.urlKey);
        this.dateProvider = Provider3.of(SecT163Arithmetic.clockKey);
        this.ttlProvider = Provider3.of(new WrapperProvider(futureDesc, 1));
        // Unlike the CountHolders created with 5, 11, 2 and 4, this one is kept bare and not
        // passed through Provider3.of.
        this.countHolder = new CountHolder(8);
        // Passes the same three inputs as batchProvider but in a different order. Which
        // constructor parameter gets each input depends on the ContextTaskProvider signature.
        this.groupProvider = Provider3.of(new ContextTaskProvider(this.httpClientFactory, paramsHolderDesc, this.taskProvider));
        this.tracerHolder = new SchedulerFactory(this.schedulerProvider, int7Desc, int20Desc);
        this.displayProvider = Provider3.of(FieldElement.deviceInfoKey);
        this.sizeInfoProvider = Provider3.of(SizeInfoSource.urlKey);
        this.orientationProvider = Provider3.of(new ClientIntProvider(this.httpClientFactory, 2));
        this.densityProvider = Provider3.of(new IndexedProvider(int20Desc, 4));
        this.powerProvider = Provider3.of(FieldElement.deviceKey);
        this.uptimeProvider = Provider3.of(new ClientIntProvider(this.httpClientFactory, 10));
    }

    /**
     * Calls zzb on taskProvider and casts the result. If the node yields something other than a
     * MonitorTask, the cast throws ClassCastException.
     */
    @Override
    public final MonitorTask getTaskScheduler() {
        return (MonitorTask) taskProvider.zzb();
    }

    /**
     * Calls zzb on executorProvider, the node that wraps the static Analytics.gateKey, and casts
     * the result. The cast throws ClassCastException if that value is not an Executor.
     */
    @Override
    public final Executor getExecutor() {
        return ((Executor) executorProvider.zzb());
    }

}
