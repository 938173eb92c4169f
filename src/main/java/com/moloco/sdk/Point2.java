package com.moloco.sdk;

import unnamed.DefaultMessageParser;
import unnamed.GeneratedMessageUtil;
import unnamed.BuilderParent;
import unnamed.MessageOrBuilder2;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;

public final class Point2
        extends BuilderParent
        implements MessageOrBuilder2 {
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private static final Point2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private float x_;
    private float y_;

    static {
        DEFAULT_INSTANCE = new Point2();
        registerDefaultInstance(Point2.class, DEFAULT_INSTANCE);
    }

    public static void setY(Point2 point2, float f) {
        point2.y_ = f;
    }

    public static void setX(Point2 point2, float f) {
        point2.x_ = f;
    }

    public static Point2Builder newBuilder() {
        return (Point2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"x_", "y_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0001\u0002\u0001", objArr);
            case 3:
                return new Point2();
            case 4:
                return new Point2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                // Lazily create the parser with double-checked locking
                synchronized (Point2.class) {
                    MessageParser messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser2 = new DefaultMessageParser();
                        PARSER = messageParser2;
                    }
                    return messageParser2;
                }
            default:
                GeneratedMessageUtil.onUnsupportedMethod();
                return null;
        }
    }
}
