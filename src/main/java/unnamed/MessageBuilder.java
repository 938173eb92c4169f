/*
 * Cloneable message builder whose buildPartial yields a ProtoMessage.
 */
package unnamed;

public interface MessageBuilder extends MessageOrBuilder2, Cloneable {
    ProtoMessage buildPartial();
}
