/*
 * Combines a shared stream with a value collector, adding release and a boolean tryEmit beside the
 * continuation-taking emit.
 */
package unnamed;

public interface ChannelFlowCollector extends SharedStream, ValueCollector {
    void release();

    boolean tryEmit(Object value);

    @Override
    Object emit(Object value, ContinuationHandle continuation);
}
