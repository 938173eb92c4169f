package quasavel.v1;

import unnamed.ChannelWrapper;
import unnamed.ByteString2;
import unnamed.DefaultMessageParser;
import unnamed.MessageOrBuilder2;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.BuilderParent;
import unnamed.SessionId;
import unnamed.GeneratedMessageUtil;

public final class ClassMethodRef extends BuilderParent implements MessageOrBuilder2 {
    private static final ClassMethodRef DEFAULT_INSTANCE;
    public static final int CLASS_NAME_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    private String className_ = "";
    private String name_ = "";
    private SessionId params_ = SessionId.EMPTY;

    static {
        ClassMethodRef classMethodRef = new ClassMethodRef();
        DEFAULT_INSTANCE = classMethodRef;
        BuilderParent.registerDefaultInstance(ClassMethodRef.class, classMethodRef);
    }

    public static void setClassName(ClassMethodRef message, String value) {
        message.getClass();
        message.className_ = value;
    }

    public static void setName(ClassMethodRef message, String value) {
        message.getClass();
        message.name_ = value;
    }

    public static void setParams(ClassMethodRef message, ByteString2 value) {
        message.getClass();
        message.params_ = value;
    }

    public static ChannelWrapper newBuilder() {
        return (ChannelWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        Object obj;
        switch (method.ordinal()) {
            case 0:
                obj = Byte.valueOf((byte) 1);
                break;
            case 3:
                obj = new ClassMethodRef();
                break;
            case 4:
                obj = new ChannelWrapper(DEFAULT_INSTANCE);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClassMethodRef.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                obj = parser;
                break;
            case 1:
                obj = null;
                break;
            case 2:
                obj = BuilderParent.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\n\u0003\u0208", new Object[]{"name_", "params_", "className_"});
                break;
            default:
                GeneratedMessageUtil.throwUnsupportedOperation();
                return null;
        }
        return obj;
    }
}
