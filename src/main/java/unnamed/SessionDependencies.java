/*
 * Bundles the services a session needs. Construction also creates two values of its own: a loading
 * flag that starts false, and a coroutine scope built from the given dispatcher.
 */
package unnamed;

public final class SessionDependencies {
    public final SessionManager sessionManager;
    public final PrivacyProvider privacyProvider;
    public final SessionRepository repository;
    public final TimerProvider timerProvider;
    public final AnalyticsSink analyticsSink;
    public final DiagnosticsSink diagnosticsSink;
    public final TypedRequestAdapter networkClient;
    public final ExposureStore exposureStore;
    public final MutableState isLoading;
    public final ContainerScope scope;

    public SessionDependencies(SessionManager sessionManager, PrivacyProvider privacyProvider,
            kotlinx.coroutines.IJloMSs6iekkTKRZK5ussQgblf9H dispatcher, SessionRepository repository,
            TimerProvider timerProvider, AnalyticsSink analyticsSink, DiagnosticsSink diagnosticsSink,
            TypedRequestAdapter networkClient, ExposureStore exposureStore) {
        this.sessionManager = sessionManager;
        this.privacyProvider = privacyProvider;
        this.repository = repository;
        this.timerProvider = timerProvider;
        this.analyticsSink = analyticsSink;
        this.diagnosticsSink = diagnosticsSink;
        this.networkClient = networkClient;
        this.exposureStore = exposureStore;
        // The loading flag starts as FALSE for each new instance, and it and scope are the only
        // fields not supplied by the caller.
        this.isLoading = RequestHelper.create(Boolean.FALSE);
        // The scope's context is the given dispatcher plus an SdkExceptionHandler element, so
        // coroutines launched in it carry that handler.
        this.scope = Concurrency.newScope(dispatcher.plus(new SdkExceptionHandler(ExceptionHandlerKey.INSTANCE, 5)));
    }
}
