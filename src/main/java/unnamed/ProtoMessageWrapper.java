/*
 * Wraps a ProtoMessage by passing it unchanged to MessageHolder's constructor.
 */
package unnamed;

public final class ProtoMessageWrapper extends MessageHolder {

    public ProtoMessageWrapper(ProtoMessage msg) {
        super(msg);
    }
}
