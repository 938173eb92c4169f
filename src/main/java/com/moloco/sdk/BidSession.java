package com.moloco.sdk;

import unnamed.BuilderParent;
import unnamed.DefaultMessageParser;
import unnamed.GeneratedMessageUtil;
import unnamed.MessageOrBuilder2;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;

public final class BidSession extends BuilderParent implements MessageOrBuilder2 {
    public static final int BID_SESSION_ID_FIELD_NUMBER = 1;
    public static final int CREATED_AT_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int UPDATED_AT_FIELD_NUMBER = 3;
    private static final BidSession DEFAULT_INSTANCE = new BidSession();
    private long createdAt_;
    private long updatedAt_;
    private String bidSessionId_ = "";

    static {
        BuilderParent.registerDefaultInstance(BidSession.class, DEFAULT_INSTANCE);
    }

    public static void setCreatedAt(BidSession bidSession, long createdAt) {
        bidSession.createdAt_ = createdAt;
    }

    public static void setBidSessionId(BidSession bidSession, String bidSessionId) {
        bidSession.getClass();
        bidSessionId.getClass();
        bidSession.bidSessionId_ = bidSessionId;
    }

    public static BidSessionBuilder newBuilder() {
        return (BidSessionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setUpdatedAt(BidSession bidSession, long updatedAt) {
        bidSession.updatedAt_ = updatedAt;
    }

    @Override // unnamed.BuilderParent
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = {"bidSessionId_", "createdAt_", "updatedAt_"};
                return BuilderParent.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002", fields);
            case 3:
                return new BidSession();
            case 4:
                return new BidSessionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BidSession.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                GeneratedMessageUtil.throwUnsupportedOperation();
                return null;
        }
    }
}
