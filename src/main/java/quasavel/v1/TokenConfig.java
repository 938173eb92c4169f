package quasavel.v1;

import unnamed.AdConfigBuilder;
import unnamed.DefaultMessageParser;
import unnamed.GeneratedMessageUtil;
import unnamed.MessageOrBuilder2;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.BuilderParent;

public final class TokenConfig extends BuilderParent implements MessageOrBuilder2 {
    public static final int GET_TOKEN_TIMEOUT_MS_FIELD_NUMBER = 3;
    private static final TokenConfig DEFAULT_INSTANCE = new TokenConfig();
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private int getTokenTimeoutMs_;

    static {
        BuilderParent.registerDefaultInstance(TokenConfig.class, DEFAULT_INSTANCE);
    }

    public static TokenConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getTokenTimeoutMs() {
        return this.getTokenTimeoutMs_;
    }

    @Override // unnamed.BuilderParent
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "getTokenTimeoutMs_"};
                return BuilderParent.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u1004\u0000", objArr);
            case 3:
                return new TokenConfig();
            case 4:
                return new AdConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TokenConfig.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                GeneratedMessageUtil.throwUnsupported();
                return null;
        }
    }

    public final boolean hasGetTokenTimeoutMs() {
        return (this.bitField0_ & 1) != 0;
    }
}
