/*
 * Protobuf message with an optional nested message tracked by a presence bit and a primitive list
 * that starts empty; the default instance, registered at class load, is the source of its
 * builders.
 */
package unnamed;

import java.util.ArrayDeque;

public final class SettingsMessage extends GeneratedMessage {
    private KeyFormat fieldCodec;
    private ValueMessage valueSource;
    private NestedMessage queue;
    private PrimitiveList listValue;
    private int bitField0;

    public SettingsMessage() {
        this.fieldCodec = KeyFormats.EMPTY;
        this.listValue = PrimitiveArrayList.EMPTY;
    }

    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    public static SettingsBuilder defaultInstance() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void appendTo(ArrayDeque arrayDeque) {
        // The list may be an immutable shared one, such as the empty default, so it is replaced by
        // a mutable copy before it is passed with the deque to ListUtils.addAll.
        if (!((AbstractListBase) this.listValue).isMutable) {
            this.listValue = GeneratedMessage.mutableCopy(this.listValue);
        }
        ListUtils.addAll(arrayDeque, this.listValue);
    }

    public final void setQueue(NestedMessage nestedMessage) {
        this.queue = nestedMessage;
        // Bit 0 of bitField0 records that the nested message has been set.
        this.bitField0 |= 1;
    }

    @Override // GeneratedMessage
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Index 2 returns message metadata, 3 a new message and 4 a builder over the default
        // instance; every other index returns null.
        switch (MethodIndex.indexOf(i)) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ValueMessage.class, ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
