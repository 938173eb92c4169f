package com.moloco.sdk;

import unnamed.DefaultMessageParser;
import unnamed.GeneratedMessageUtil;
import unnamed.BuilderParent;
import unnamed.MessageOrBuilder2;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.UploadConfigBuilder;

public final class UploadConfig
        extends BuilderParent
        implements MessageOrBuilder2 {
    public static final int ENABLED_FIELD_NUMBER = 1;
    public static final int MAX_UPLOADS_PER_SESSION_FIELD_NUMBER = 4;
    public static final int SAMPLE_RATE_FIELD_NUMBER = 3;
    public static final int UPLOAD_URL_FIELD_NUMBER = 2;
    private static final UploadConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private boolean enabled_;
    private int maxUploadsPerSession_;
    private double sampleRate_;
    private String uploadUrl_ = "";

    static {
        DEFAULT_INSTANCE = new UploadConfig();
        BuilderParent.registerDefaultInstance(UploadConfig.class, DEFAULT_INSTANCE);
    }

    public static UploadConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"enabled_", "uploadUrl_", "sampleRate_", "maxUploadsPerSession_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0007\u0002\u0208\u0003\0\u0004\u0004", objArr);
            case 3:
                return new UploadConfig();
            case 4:
                return new UploadConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                // Lazily create the parser with double-checked locking
                synchronized (UploadConfig.class) {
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

    public final boolean getEnabled() {
        return enabled_;
    }

    public final String getUploadUrl() {
        return uploadUrl_;
    }

    public final double getSampleRate() {
        return sampleRate_;
    }

    public final int getMaxUploadsPerSession() {
        return maxUploadsPerSession_;
    }
}
