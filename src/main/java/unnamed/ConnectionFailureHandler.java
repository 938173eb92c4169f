/*
 * Handles a failed connection by failing the shared completion source with a RuntimeException. It
 * does this while holding the owner's lock.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionFailureHandler implements BaseGmsClient.BaseOnConnectionFailedListener
{
	public final GmsClientHolder owner;
	public final CompletionSource completionSource;

	public ConnectionFailureHandler(final GmsClientHolder owner, final CompletionSource completionSource)
	{
		this.completionSource = completionSource;
		this.owner = owner;
	}

	@Override
	public final void onConnectionFailed(final ConnectionResult connectionResult)
	{
		final Object lock = owner.lock;
		// Holding owner.lock orders this failure against any other block that synchronizes on the
		// same object.
		synchronized (lock)
		{
			CompletionSource completionSource = this.completionSource;

			final Exception exception = new RuntimeException("Connection failed.");
			completionSource.setException(exception);
		}
	}
}
