/*
 * Writer state with a 4-sized header stream, a buffer built from Concurrency.defaultSource, and
 * length, offset, pending and ready, which start at zero and false.
 */
package unnamed;

public final class SignalsHolder extends ProtoWriter {
    public final AmfInputStream header;

    public final AmfInputStream buffer;
    public int length;
    public int offset;

    public boolean pending;
    public boolean ready;

    public SignalsHolder(StreamOutput compositeTimeline) {
        super(compositeTimeline);
        buffer = new AmfInputStream(Concurrency.defaultSource);
        header = new AmfInputStream(4);
    }
}
