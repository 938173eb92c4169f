/*
 * Coroutine continuation for ProtoMessageSender.load. Its fields keep values across suspensions,
 * and invokeSuspend re-enters load with this object so the call can carry on from label.
 */
package unnamed;

import com.unity3d.ads.MediationInfo;

public final class LoadContinuation extends ContinuationBase {

    public Object result;

    public Object lastResult;

    public long timestamp;

    public int retries;

    public MediationInfo mediationInfo;

    public Object owner;

    public int label;

    public final ProtoMessageSender outer;

    public LoadContinuation(ProtoMessageSender unityProxy, ContinuationBase continuation) {
        super(continuation);
        this.outer = unityProxy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // High bit marks this call as a resumption of the suspended load
        this.label |= 0x80000000;
        // Only the continuation is passed for real here, and the other arguments are sent empty.
        return this.outer.load(null, 0, null, null, this);
    }
}
