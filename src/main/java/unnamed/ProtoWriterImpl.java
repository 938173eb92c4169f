/*
 * A MessageBuilder subclass that only passes its BuilderParent to the superclass constructor.
 */
package unnamed;

public final class ProtoWriterImpl extends MessageBuilder implements MessageOrBuilder2 {
    public ProtoWriterImpl(BuilderParent parent) {
        super(parent);
    }
}
