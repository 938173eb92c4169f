/*
 * Wraps another AsyncHandler: requests are accepted exactly when the delegate accepts them, and
 * the delegate's future is passed on for transformation before it is returned.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ExecutorAsyncHandler implements AsyncHandler {
  public final AsyncHandler delegate;
  public final ResultTransformer transformer;

  public ExecutorAsyncHandler(AsyncHandler delegate, ResultTransformer transformer) {

    this.delegate = delegate;
    this.transformer = transformer;
  }

  @Override
  public final boolean accepts(RequestContext2 requestContext, RequestParams ProxyRequest) {
    return this.delegate.accepts(requestContext, ProxyRequest);
  }

  @Override
  public final ListenableFuture handleAsync(RequestContext2 requestContext,
      RequestParams proxyRequest) {
    // The delegate does the actual handling; this wrapper only changes what its future yields.
    ListenableFuture handledResponse = this.delegate.handleAsync(requestContext,
        proxyRequest);
    // Passes the delegate's future, the transformer and FutureFunctions.INSTANCE to
    // AnalyticsLogger.transformFuture and returns that call's result.
    return AnalyticsLogger.transformFuture(handledResponse, this.transformer,
        FutureFunctions.INSTANCE);
  }
}
