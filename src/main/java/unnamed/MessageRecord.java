package unnamed;

/**
 * A message record holding two int fields.
 */
public final class MessageRecord extends BaseMessage {
    private int primaryValue;

    private static final MessageRecord defaultInstance;

    private int secondaryValue;

    static {
        MessageRecord messageRecord = new MessageRecord();
        defaultInstance = messageRecord;
        BaseMessage.registerDefaultInstance(MessageRecord.class, messageRecord);
    }

    // Answers the operation selected by the code: initialization flag, message info, new instance, builder or default instance.
    @Override
    public final Object dispatchMethod(int i) {
        int i8 = i - 1;
        if (i8 == 0) return (byte) 1;
        if (i8 != 2) {
            if (i8 != 3) {
                if (i8 != 4) {
                    if (i8 != 5) throw null;
                    return defaultInstance;
                }
                return new DefaultInstanceWrapper(defaultInstance);
            }
            return new MessageRecord();
        }
        return new RawMessageInfo3(defaultInstance, "", new Object[]{"", ""});
    }
}
