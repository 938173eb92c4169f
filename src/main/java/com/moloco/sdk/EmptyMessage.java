/*
 * Defines a message type with no fields, whose one shared default instance is built and registered
 * when the class loads. The base class asks for everything through dynamicMethod, which picks its
 * result by the ordinal of the requested operation. newBuilder starts from that default instance.
 */
package com.moloco.sdk;

import unnamed.DefaultMessageParser;
import unnamed.GeneratedMessageUtil;
import unnamed.BuilderParent;
import unnamed.MessageOrBuilder2;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;

public final class EmptyMessage
        extends BuilderParent
        implements MessageOrBuilder2 {
    private static final EmptyMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that threads reading without the lock see the parser that dynamicMethod wrote
     * under the lock fully built.
     */
    private static volatile MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new EmptyMessage();
        // Runs after the assignment above, so the registered object is never null.
        registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    public static EmptyMessageBuilder newBuilder() {
        return (EmptyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                // Lazily create the parser with double-checked locking
                synchronized (EmptyMessage.class) {
                    // Read again under the lock: if two threads both saw null, only the first
                    // creates the parser and the second returns that same one.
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
