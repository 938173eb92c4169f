/*
 * Builds a new Request with mode 4 on each call and returns it as an immediately completed future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureSupplierImpl implements AnalyticsLogger
{
	@Override
	public final ListenableFuture buildFuture()
	{
		final RequestBuilder builder = Request.newBuilder();
		builder.setMode(4);
		final Request request = (Request) builder.build();
		return FutureFactory.immediate(request);
	}
}
