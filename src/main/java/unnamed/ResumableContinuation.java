/*
 * Kotlin coroutine continuation that, on resume, stores the result, sets the high bit of label and
 * re-enters the writer's writeAndSync with itself as the continuation.
 */
package unnamed;

import java.io.FileOutputStream;

public final class ResumableContinuation extends ContinuationBase {
    public Object result;
    public FileOutputStream primaryStream;
    public FileOutputStream secondaryStream;
    public final SyncedFileWriter writer;
    public int label;

    public ResumableContinuation(final SyncedFileWriter writer, final ContinuationBase baseContinuationImpl) {
        this.writer = writer;
        super(baseContinuationImpl);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Set the high bit to mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The return value of writeAndSync is handed back unchanged as this resume step's result.
        return this.writer.writeAndSync(null, this);
    }
}
