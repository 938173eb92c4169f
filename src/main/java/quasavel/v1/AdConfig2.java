package quasavel.v1;

import unnamed.AdConfigBuilder;
import unnamed.DefaultMessageParser;
import unnamed.GeneratedMessageLite;
import unnamed.GeneratedMessageUtil;
import unnamed.MessageLiteOrBuilder;
import unnamed.MethodToInvoke;
import unnamed.Parser;

public final class AdConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AD_OPERATIONS_FIELD_NUMBER = 6;
    private static volatile Parser PARSER;
    private static final AdConfig2 DEFAULT_INSTANCE = new AdConfig2();
    private TokenConfig adOperations_;
    private int bitField0_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdConfig2.class, DEFAULT_INSTANCE);
    }

    public static AdConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final TokenConfig getAdOperations() {
        TokenConfig config = this.adOperations_;
        if (config == null) {
            return TokenConfig.getDefaultInstance();
        }
        return config;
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
                        "\u0000\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0000\u0006\u1009\u0000",
                        new Object[] { "bitField0_", "adOperations_" });
            case 3:
                return new AdConfig2();
            case 4:
                return new AdConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageLiteParser = PARSER;
                if (messageLiteParser == null) {
                    synchronized (AdConfig2.class) {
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
}
