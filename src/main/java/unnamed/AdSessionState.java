/*
 * Bundles the collaborators of one session and builds its coroutine scope. The constructor stores
 * each passed component unchanged and starts the enabled flag from Boolean.FALSE. It then merges
 * the supplied dispatcher with an SdkExceptionHandler created for AdScopes.SCOPE_ID and passes the
 * combined context to a factory, whose result is kept in job.
 */
package unnamed;

import kotlinx.coroutines.IJloMSs6iekkTKRZK5ussQgblf9H;

public final class AdSessionState {
   public final DeviceStore appContext;
   public final TimerProvider clipboardProvider;
   public final uJfWeasXedWXvowek5e7q8JB3z commandConsumer;
   public final AnalyticsSink commandProcessor;
   public final ExposureStore config;
   public final vVUznycRoFVCJKHANhHKZhA enabledState;
   public final DiagnosticsSink exceptionHandler;
   public final ContainerScope job;
   public final Reporter messageFormatter;
   public final TypedRequestAdapter throwableFormatter;

   public AdSessionState(uJfWeasXedWXvowek5e7q8JB3z commandConsumer, IJloMSs6iekkTKRZK5ussQgblf9H dispatcher, Reporter messageFormatter, TimerProvider clipboardProvider, AnalyticsSink commandProcessor, DiagnosticsSink exceptionHandler, TypedRequestAdapter throwableFormatter, DeviceStore appContext, ExposureStore config) {
      this.commandConsumer = commandConsumer;
      this.messageFormatter = messageFormatter;
      this.clipboardProvider = clipboardProvider;
      this.commandProcessor = commandProcessor;
      this.exceptionHandler = exceptionHandler;
      this.throwableFormatter = throwableFormatter;
      this.appContext = appContext;
      this.config = config;
      this.enabledState = ANVrVAPCVYvyWi.ZoKY0NdEup(Boolean.FALSE);
      SdkExceptionHandler scopeHandler = new SdkExceptionHandler(AdScopes.SCOPE_ID, 7);
      // The handler is joined to the dispatcher through plus before the scope is built, so both
      // belong to the single context the scope is created from.
      this.job = H085cOTORYy1LaCzMJpr.MoY9tRQvFJDrxMwb1533Q(dispatcher.plus(scopeHandler));
   }
}
