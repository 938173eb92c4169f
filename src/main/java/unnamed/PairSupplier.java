/*
 * Builds a graph of providers from an AppModule and acts as a Provider that yields a Pair of a
 * ConfigHolder and a PackageVersionCache. The module constructor wires each provider through
 * Providers.memoize. It uses two holders that start unbound and are filled in later, so providers
 * built early can refer to providers built after them. The second constructor just takes two ready
 * providers. get() pulls from first and then second, and casts each result.
 */
package unnamed;

public final class PairSupplier implements Provider {
  /**
   * Supplies the value that get() casts to ConfigHolder; the module constructor builds it from the
   * table-creator RequestState and appModuleP1.
   */
  public final Provider first;

  /**
   * Supplies the value that get() casts to PackageVersionCache.
   */
  public final Provider second;

  public PairSupplier(AppModule appModule) {
    // A holder with tag 28 around the module, passed to many of the providers below as their
    // module source.
    MultiTypeHolder appModuleP1 = new MultiTypeHolder(28, appModule);
    Provider storageSourceP1 = Providers.memoize(new ContextProvider(appModuleP1));
    Provider clientProvider = 
        Providers.memoize(new ClientProvider(appModuleP1, storageSourceP1));
    Provider connectionPoolProviderP1 = Providers.memoize(StringUtil.DEFAULT_NAME);
    // Reuses this class's two-provider constructor to pair the client and storage providers; the
    // result, named acquire, is passed to several later providers.
    Provider acquire = Providers.memoize(new PairSupplier(clientProvider, storageSourceP1));
    Provider databaseManagerProviderP1 = 
        Providers.memoize(new IndexedProvider(appModuleP1, connectionPoolProviderP1, acquire, 0));
    Provider convertingClientProviderP1 =
        Providers.memoize(new EventDispatcher3(appModuleP1));
    // Starts unbound, so flowProvider, cacheProvider and others can take it now; it receives
    // databaseProviderP1 only after that provider has been built further down.
    MultiTypeHolder appModuleP11 = new MultiTypeHolder(24, false);
    Provider httpClientSourceProviderP1 = Providers.memoize(FlowUtils.defaultFlow);
    Provider flowProvider = 
        Providers.memoize(new FlowProvider(8, clientProvider, appModuleP11, 
            connectionPoolProviderP1, httpClientSourceProviderP1));
    // The second unbound delegate, later bound to outerRequestProvider, which depends on it
    // through innerRequestProvider and then cacheProvider; binding it late breaks that cycle.
    MultiTypeHolder appModuleP12 = new MultiTypeHolder(24, false);
    Provider cacheProvider = 
        Providers.memoize(new CacheStorage(clientProvider, appModuleP11, appModuleP12, 
            connectionPoolProviderP1, acquire, 17));
    Provider schemaManagerProviderP1 =
        Providers.memoize(new SyncFailAction(23, clientProvider));
    Provider messageDeliveryProviderP1 =
        Providers.memoize(new MultiRoleHolder2(clientProvider));
    Provider accountManagerProviderP1 =
        Providers.memoize(new ViewProvider(clientProvider, appModuleP11, 
            flowProvider, httpClientSourceProviderP1, connectionPoolProviderP1, acquire));
    Provider contactManagerProviderP1 =
        Providers.memoize(new MultiRoleHolder3(24, clientProvider, appModuleP11));
    Provider authenticationConfigProviderP1 =
        Providers.memoize(new CacheStorage(clientProvider, appModuleP11, flowProvider, 
            httpClientSourceProviderP1, connectionPoolProviderP1, 18));
    Provider sessionManagerProviderP1 =
        Providers.memoize(new ObjectRef(23, appModuleP11));
    Provider protocolRegistryProviderP1 =
        Providers.memoize(new SearchSession(11, flowProvider, clientProvider, sessionManagerProviderP1));
    Provider innerRequestProvider = 
        Providers.memoize(new RequestState(flowProvider, appModuleP11, cacheProvider, 
            schemaManagerProviderP1, messageDeliveryProviderP1, accountManagerProviderP1, 
            contactManagerProviderP1, authenticationConfigProviderP1, 
            protocolRegistryProviderP1, 7));
    Provider lockManagerProviderP1 =
        Providers.memoize(EventArgumentSource.source);
    Provider factorySourceProviderP1 =
        Providers.memoize(HandlerSource.handler);
    Provider outerRequestProvider = Providers.memoize(new RequestState(appModuleP1, 
        flowProvider, innerRequestProvider, appModuleP11, connectionPoolProviderP1, 
        lockManagerProviderP1, httpClientSourceProviderP1, factorySourceProviderP1, 
        acquire, 6));
    // Each delegate holder may be bound only once
    if (appModuleP12.value != null) {
        Assertions2.fail();
        // If fail() returns, throw null raises a NullPointerException, so a second binding never
        // overwrites the holder.
        throw null;
    }
    appModuleP12.value = outerRequestProvider;
    Provider configRegistryProviderP1 =
        Providers.memoize(new ModelProvider(convertingClientProviderP1, 
            appModuleP12, connectionPoolProviderP1, appModuleP1, storageSourceP1, 
            httpClientSourceProviderP1, acquire, 17));
    Provider databaseProviderP1 =
        Providers.memoize(new IndexedProvider(appModuleP1, databaseManagerProviderP1, 
            configRegistryProviderP1, 1));
    if (appModuleP11.value != null) {
        Assertions2.fail();
        throw null;
    }
    // databaseProviderP1 reaches appModuleP12 through configRegistryProviderP1, so this binding
    // comes after that holder was filled.
    appModuleP11.value = databaseProviderP1;
    Provider connectionSourceProviderP1 =
        Providers.memoize(new ObjectRef(22, appModuleP1));
    Provider tableCreatorSourceProviderP1 =
        Providers.memoize(new RequestState(clientProvider, appModuleP11, 
            appModuleP12, connectionSourceProviderP1, flowProvider, 
            connectionPoolProviderP1, lockManagerProviderP1, httpClientSourceProviderP1, 
            acquire, 11));
    this.first =
        Providers.memoize(new ClientProvider(tableCreatorSourceProviderP1, appModuleP1));
    Provider queueFactoryProviderP1 =
        Providers.memoize(new MultiTypeHolder(25, appModuleP1));
    this.second =
        Providers.memoize(new SegmentCache(8, appModuleP1, clientProvider, 
            tableCreatorSourceProviderP1, queueFactoryProviderP1));
  }

  @Override
  public Object get() {
    // Calls first before second; a value of another type makes the cast throw ClassCastException.
    Object configHolderP1 = this.first.get();
    Object packageVersionCacheP1 = this.second.get();
    return new Pair((ConfigHolder) configHolderP1,
        (PackageVersionCache) packageVersionCacheP1);
  }

  /**
   * Wraps two ready providers without any wiring; the module constructor uses this form to build
   * acquire.
   */
  public PairSupplier(Provider first, Provider second) {
    this.first = first;
    this.second = second;
  }
}
