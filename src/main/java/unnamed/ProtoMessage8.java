/*
 * A message with three int fields whose static block creates one shared default instance and
 * registers it with ProtoMessageBase. dispatchMethod answers the base class's numeric method codes
 * with instances, builders or a factory built from that default.
 */
package unnamed;

public final class ProtoMessage8
extends ProtoMessageBase {
    private static final ProtoMessage8 DEFAULT_INSTANCE;
    private int flags_;
    private int count_;
    private int size_;

    static {
        DEFAULT_INSTANCE = new ProtoMessage8();
        ProtoMessageBase.registerDefaultInstance(ProtoMessage8.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int i) {
        // Codes are shifted down by one: 1 returns byte 1, 3 a MessageFactory2, 4 a new instance,
        // 5 a builder over the default, 6 the default itself, and 2 or any other code throws.
        int n = i - 1;
        if (n != 0) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder2(DEFAULT_INSTANCE);
                }
                return new ProtoMessage8();
            }
            // Descriptor array handed to the factory together with the default instance.
            Object[] objectArray = new Object[]{"", "", IntEnumConverter.INSTANCE, "", FieldDescriptor.INSTANCE};
            ProtoMessage8 object = DEFAULT_INSTANCE;
            return new MessageFactory2(object, "", objectArray);
        }
        return (byte)1;
    }
}
