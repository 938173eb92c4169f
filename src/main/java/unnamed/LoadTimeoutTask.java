/*
 * Timer task that, when it fires, logs the request's current state and fails that LoadRequest with
 * error code 1052 and a "load timed out" message.
 */
package unnamed;

import java.util.TimerTask;

public final class LoadTimeoutTask extends TimerTask {
	public final int kind;
	public final LoadRequest request;
	
	public LoadTimeoutTask(LoadRequest request, int kind) {
		this.kind = kind;
		this.request = request;
	}
	
	@Override
	public final void run() {
		final LoadRequest request = this.request;
		// Both branches run the same steps, so every kind value ends in the same logged timeout
		// error.
		switch (kind) {
			case 0: {
				final String message = "load timed out state=" + request.getState();
				AdLogger.INTERNAL.log(message);
				request.onLoadError(new AdError2(1052, "load timed out"));
				break;
			}
			default: {
				final String message = "load timed out state=" + request.getState();
				AdLogger.INTERNAL.log(message);
				request.onLoadError(new AdError2(1052, "load timed out"));
				break;
			}
		}
	}
}
