package quasavel.v1;

import unnamed.AdConfigBuilder;
import unnamed.DefaultMessageParser;
import unnamed.GeneratedMessageUtil;
import unnamed.MessageOrBuilder2;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.BuilderParent;

public final class AdFormatInfo extends BuilderParent implements MessageOrBuilder2 {
    public static final int AD_FORMAT_FIELD_NUMBER = 1;
    private static final AdFormatInfo DEFAULT_INSTANCE = new AdFormatInfo();
    private static volatile MessageParser PARSER;
    private int adFormat_;

    static {
        BuilderParent.registerDefaultInstance(AdFormatInfo.class, DEFAULT_INSTANCE);
    }

    public static AdFormatInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.BuilderParent
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"adFormat_"};
                return BuilderParent.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objArr);
            case 3:
                return new AdFormatInfo();
            case 4:
                return new AdConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AdFormatInfo.class) {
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
}
