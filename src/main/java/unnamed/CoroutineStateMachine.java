/*
 * Keeps the suspended state of FileStreamReader.readFile, including the open stream and the
 * results saved across resumptions, and re-enters readFile with itself when resumed.
 */
package unnamed;

import java.io.FileInputStream;

public final class CoroutineStateMachine extends ContinuationBase {

    public final FileStreamReader outer;

    public CoroutineStateMachine(FileStreamReader outer, ContinuationBase completion) {
        super(completion);
        this.outer = outer;
    }

    public FileInputStream inputStream;
    public Object savedResult;
    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the high bit of label before handing this same object back to readFile.
        label |= Integer.MIN_VALUE;
        return FileStreamReader.readFile(outer, this);
    }
}
