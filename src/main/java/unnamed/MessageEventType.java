/*
 * Protobuf enum with wire numbers 0 to 2. getNumber returns the number each constant was declared
 * with, for example 2 for MESSAGE_OPEN.
 */
package unnamed;

public enum MessageEventType implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int number;

    MessageEventType(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
