/*
 * Resumes a suspended call: it stores the resumed value, sets the top bit of resumeFlags, then
 * passes itself back to Checks.suspendWith.
 */
package unnamed;

import java.nio.charset.CharsetDecoder;

public final class CoroutineResumer extends Continuation3 {
    public Object result;
    public int resumeFlags;
    public CharsetDecoder decoder;

    public CoroutineResumer(Continuation2 second) {
        super(second);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return Checks.suspendWith(null, null, this);
    }

}
