/*
 * Message holding a detail submessage and an integer level; one shared default instance is
 * registered when the class loads, and builders, empty instances and message info come from
 * dynamicMethod.
 */
package unnamed;

public final class DetailLevelMessage extends GeneratedMessage {
    private static final DetailLevelMessage DEFAULT_INSTANCE = new DetailLevelMessage();
    private int bitField;
    private DetailMessage detail;
    private int level;

    static {
        GeneratedMessage.registerDefaultInstance(DetailLevelMessage.class, DEFAULT_INSTANCE);
    }

    public static DetailLevelMessageBuilder newBuilder() {
        return (DetailLevelMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DetailLevelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setDetail(DetailMessage detail) {
        this.detail = detail;
        // Bit 1 of bitField records that detail was set; setLevel sets no bit.
        this.bitField |= 1;
    }

    public final int getLevel() {
        return this.level;
    }

    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessage arg) {
        // The mapped index picks the result: 2 gives message info, 3 a new empty message, 4 a
        // builder over the default instance, anything else null.
        int type = CoreUtils.toMethodIndex(methodId);
        if (type != 2) {
            if (type != 3) {
                if (type != 4) {
                    return null;
                }
                return new DetailLevelMessageBuilder(DetailLevelMessage.DEFAULT_INSTANCE);
            }
            return new DetailLevelMessage();
        }
        Object[] os = {"", "", ""};
        DetailLevelMessage defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", os);
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final DetailMessage getDetail() {
        DetailMessage detail = this.detail;
        // A detail never set reads as DetailMessage's default instance, so this getter never
        // returns null.
        return detail == null ? DetailMessage.getDefaultInstance() : detail;
    }
}
