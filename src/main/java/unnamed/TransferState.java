/*
 * Holds the state of one transfer. The source, batch size and keep-alive flag are fixed when it is
 * built. Retry counts, pending and result LayoutResolvers, the item list, the status flags and
 * progress are public mutable fields that other code updates.
 */
package unnamed;

import java.util.ArrayList;

public final class TransferState {

    public final LayoutResolver source;
    public final int batchSize;
    public final boolean keepAlive;
    public int retryCount;
    public int maxRetries;
    public LayoutResolver pendingBatch;
    public LayoutResolver pendingRequest;
    public LayoutResolver startResult;
    public LayoutResolver lastResult;
    public LayoutResolver finalResult;
    public LayoutResolver resultData;
    public ArrayList pendingItems;
    /**
     * All four flags start false and the resolver fields and pendingItems start null until another
     * class sets them.
     */
    public boolean isRunning;
    public boolean isPaused;
    public boolean isFailed;
    public boolean isDone;
    public float progress = 0.0f;

    public TransferState(LayoutResolver layoutResolver, final int batchSize,
                  final boolean keepAlive) {
        source = layoutResolver;
        this.batchSize = batchSize;
        this.keepAlive = keepAlive;
    }
}
