package quasavel.v1;

import unnamed.ErrorEventBuilder;
import unnamed.DefaultMessageParser;
import unnamed.MessageOrBuilder2;
import unnamed.BuilderParent;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.GeneratedMessageUtil;

public final class ErrorEvent extends BuilderParent implements MessageOrBuilder2 {
    public static final int HEIGHT_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    public static final int WIDTH_FIELD_NUMBER = 1;
    private static final ErrorEvent DEFAULT_INSTANCE;
    private int height_;
    private int width_;

    static  {
        DEFAULT_INSTANCE = new ErrorEvent();
        registerDefaultInstance(ErrorEvent.class, DEFAULT_INSTANCE);
    }

    public static void setHeight(final ErrorEvent message, final int height) {
        message.height_ = height;
    }

    public static void setWidth(final ErrorEvent message, final int width) {
        message.width_ = width;
    }

    public static ErrorEventBuilder newBuilder() {
        return (ErrorEventBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result;
        MessageParser parser;
        dispatch: {
            switch (method.ordinal()) {
                case 0:
                    result = (byte) 1;
                    break;
                case 1:
                    result = null;
                    break;
                case 2:
                    result = newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"width_", "height_"});
                    break;
                case 3:
                    result = new ErrorEvent();
                    break;
                case 4:
                    result = new ErrorEventBuilder(DEFAULT_INSTANCE);
                    break;
                case 5:
                    result = DEFAULT_INSTANCE;
                    break;
                case 6:
                    parser = PARSER;
                    if (parser == null) {
                        // double-checked lazy creation of the shared parser
                        synchronized (ErrorEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultMessageParser();
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                default:
                    break dispatch;
            }

            return result;
        }

        GeneratedMessageUtil.onUnknownMethod();
        return null;
    }
}
