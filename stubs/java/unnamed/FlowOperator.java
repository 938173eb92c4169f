// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): a flow operator chosen by kind; the stand-in hands on
// every value of the upstream flow as it comes.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowOperator<T> implements Flow<T> {
    public final Flow<T> upstream;
    public final int kind;

    public FlowOperator(Flow<T> upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return upstream.collect(collector, continuation);
    }
}
