/*
 * Callback for the outcome of a LoadTask: completion, cancellation or error.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {

    void onLoadCompleted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs);
    void onLoadCanceled(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    /**
     * The only one that returns a value: a RetryDecision for this failure.
     */
    RetryDecision onLoadError(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

}
