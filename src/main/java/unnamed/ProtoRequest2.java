/*
 * Protobuf-lite style message with one optional items field, whose presence is tracked in bit 0 of
 * bitField0, and a repeated SettingsMessage3 list. A static default instance is registered when
 * the class loads. newBuilder creates builders from that instance, and dynamicMethod supplies the
 * field table, new instances and builders.
 */
package unnamed;

import java.util.Objects;

public final class ProtoRequest2 extends ProtoMessageBase {

    private static final ProtoRequest2 DEFAULT_INSTANCE = new ProtoRequest2();

    private int bitField0;

    private EEwPPLbw2rWBjwjkb items;

    private KeyFormat senderInfo = KeyFormats.EMPTY;

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoRequest2.class, DEFAULT_INSTANCE);
    }

    public static ProtoRequest2Builder newBuilder() {
        return (ProtoRequest2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Despite its name, this stores into items rather than senderInfo and marks presence by
     * setting bit 0. A null argument throws NullPointerException.
     */
    public final void setSenderInfo(EEwPPLbw2rWBjwjkb senderInfo) {
        Objects.requireNonNull(senderInfo);
        this.items = senderInfo;
        this.bitField0 |= 1;
    }

    public final void addSenderInfo(SettingsMessage3 settingsMessage3) {
        KeyFormat keyFormat = this.senderInfo;
        // Copy into a larger mutable list before the first write
        if (!((AbstractListBase) keyFormat).mutable) {
            int size = keyFormat.size();
            // The new capacity is double the current size, so a list of 3 elements gets room for
            // 6, while an empty list asks for capacity 0.
            this.senderInfo = keyFormat.copyWithCapacity(size + size);
        }
        this.senderInfo.add(settingsMessage3);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessageBase generatedMessageLite) {
        // Ordinal 2 builds the field table, 3 a new empty message and 4 a builder over the default
        // instance. Any other ordinal returns null.
        int method = CoreUtils.methodOrdinal(i);
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    return null;
                }
                return new ProtoRequest2Builder(DEFAULT_INSTANCE);
            }
            return new ProtoRequest2();
        }
        Object[] objArr = {"", "", SettingsMessage3.class, ""};
        ProtoRequest2 messageLite = DEFAULT_INSTANCE;
        return new MessageInfoTable(messageLite, "", objArr);
    }
}
