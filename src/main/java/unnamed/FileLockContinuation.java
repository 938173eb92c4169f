/*
 * Holds FileLocker.lockSuspend's locals (the pending request, stream, lock and flag) across
 * suspension. invokeSuspend stores the resumed result and sets the sign bit of label, the Kotlin
 * coroutine mark for a resumed continuation. It then re-enters lockSuspend with itself.
 */
package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class FileLockContinuation extends ContinuationBase {

    public final FileLocker fileLocker;

    public LockImpl pendingRequest;
    public FileInputStream inputStream;
    public FileLock fileLock;
    public boolean isLocked;
    public Object result;
    public int label;

    public FileLockContinuation(FileLocker locker, ContinuationBase completion) {
        super(completion);
        this.fileLocker = locker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return fileLocker.lockSuspend(null, this);
    }
}
