package quasavel.v1;

import unnamed.DefaultMessageParser;
import unnamed.GeneratedMessageLite;
import unnamed.GeneratedMessageUtil;
import unnamed.MessageLiteOrBuilder;
import unnamed.MethodToInvoke;
import unnamed.Parser;
import unnamed.SessionEventBuilder;
import unnamed.Timestamp2;

public final class SessionEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final int SESSION_DURATION_IN_FOREGROUND_FIELD_NUMBER = 3;
    public static final int SESSION_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private static final SessionEvent DEFAULT_INSTANCE = new SessionEvent();
    private int bitField0_;
    private long sessionDurationInForeground_;
    private long sessionTimestamp_;
    private Timestamp2 timestamp_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionEvent.class, DEFAULT_INSTANCE);
    }

    public static void setSessionTimestamp(SessionEvent obj, long value) {
        obj.sessionTimestamp_ = value;
    }

    public static void setTimestamp(SessionEvent obj, Timestamp2 value) {
        obj.getClass();
        obj.timestamp_ = value;
        obj.bitField0_ |= 1;
    }

    public static SessionEventBuilder newBuilder() {
        return (SessionEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSessionDurationInForeground(SessionEvent obj, long value) {
        obj.sessionDurationInForeground_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0,
            Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0002\u0003\u0002",
                        new Object[] { "bitField0_", "timestamp_", "sessionTimestamp_",
                                "sessionDurationInForeground_" });
            case 3:
                return new SessionEvent();
            case 4:
                return new SessionEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageLiteParser = PARSER;
                if (messageLiteParser == null) {
                    synchronized (SessionEvent.class) {
                        messageLiteParser = PARSER;
                        if (messageLiteParser == null) {
                            messageLiteParser = new DefaultMessageParser();
                            PARSER = messageLiteParser;
                        }
                    }
                }
                return messageLiteParser;
            default:
                GeneratedMessageUtil.throwUnsupported();
                return null;
        }
    }

    public final Timestamp2 getTimestamp() {
        Timestamp2 timestamp2 = this.timestamp_;
        if (timestamp2 == null) {
            return Timestamp2.getDefaultInstance();
        }
        return timestamp2;
    }
}
