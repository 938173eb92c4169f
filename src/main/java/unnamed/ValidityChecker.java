/*
 * AsyncHandler that decides whether a request result is usable and hands further validation to an
 * async step. isValid is a synchronous check on the result's details. validateAsync starts from
 * CompletedFuture.EMPTY and runs an AsyncStep on the stored executor. The step gets this checker,
 * so it can use the context, config, handler, mapper and logger held here.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ValidityChecker implements AsyncHandler {
    public final Context context;
    public final BaseComponent scheduler;
    public final Executor executor;
    public final ValidationConfig config;
    public final ResultHandler handler;
    public final ResultMapper mapper;
    public final EventLogger logger;

    @Override
    public final boolean isValid(RequestContext2 requestContext, RequestResult result) {
        ResultDetails v = result.details;

        // True only when both the details and their payload are non-null; it does not look at the
        // request context.
        return v != null && (v.payload != null);
    }

    @Override
    public final ListenableFuture validateAsync(RequestContext2 requestContext, RequestResult result) {

        // The step is tagged 4 and receives the request and result, so its work runs on the
        // executor.
        return AnalyticsLogger.transformAsync(CompletedFuture.EMPTY, new AsyncStep(4, this, requestContext, result), this.executor);
    }

    /**
     * The baseComponent argument is stored in the scheduler field.
     */
    public ValidityChecker(BaseComponent baseComponent, Context context, Executor executor, ValidationConfig config, ResultHandler handler, ResultMapper mapper, EventLogger logger) {
        this.context = context;
        this.scheduler = baseComponent;
        this.executor = executor;
        this.config = config;
        this.handler = handler;
        this.mapper = mapper;
        this.logger = logger;
    }
}
