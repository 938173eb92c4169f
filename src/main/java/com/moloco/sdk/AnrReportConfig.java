package com.moloco.sdk;

import unnamed.AnrReportConfigBuilder;
import unnamed.BuilderParent;
import unnamed.DefaultMessageParser;
import unnamed.GeneratedMessageUtil;
import unnamed.MessageOrBuilder2;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;

public final class AnrReportConfig extends BuilderParent implements MessageOrBuilder2 {
    public static final int ENABLED_FIELD_NUMBER = 1;
    public static final int INIT_SCAN_DELIVERY_DISABLED_FIELD_NUMBER = 4;
    public static final int MAX_ANRS_PER_SCAN_FIELD_NUMBER = 8;
    public static final int MAX_CAUSE_DEPTH_FIELD_NUMBER = 11;
    public static final int MAX_DELIVERY_ATTEMPTS_FIELD_NUMBER = 6;
    public static final int MAX_FRAMES_PER_STACK_FIELD_NUMBER = 10;
    public static final int MAX_STORED_REPORTS_FIELD_NUMBER = 5;
    public static final int MAX_THREADS_PER_ANR_FIELD_NUMBER = 9;
    private static volatile MessageParser PARSER = null;
    public static final int REPORT_TTL_DAYS_FIELD_NUMBER = 7;
    public static final int URL_FIELD_NUMBER = 2;
    public static final int WM_DELIVERY_DISABLED_FIELD_NUMBER = 3;
    private static final AnrReportConfig DEFAULT_INSTANCE = new AnrReportConfig();
    private int bitField0_;
    private boolean enabled_;
    private boolean initScanDeliveryDisabled_;
    private int maxAnrsPerScan_;
    private int maxCauseDepth_;
    private int maxDeliveryAttempts_;
    private int maxFramesPerStack_;
    private int maxStoredReports_;
    private int maxThreadsPerAnr_;
    private int reportTtlDays_;
    private String url_ = "";
    private boolean wmDeliveryDisabled_;

    static {
        BuilderParent.registerDefaultInstance(AnrReportConfig.class, DEFAULT_INSTANCE);
    }

    public static AnrReportConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasMaxDeliveryAttempts() {
        return (this.bitField0_ & 32) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final int getReportTtlDays() {
        return this.reportTtlDays_;
    }

    public final int getMaxStoredReports() {
        return this.maxStoredReports_;
    }

    public final String getUrl() {
        return this.url_;
    }

    public final boolean getWmDeliveryDisabled() {
        return this.wmDeliveryDisabled_;
    }

    public final int getMaxFramesPerStack() {
        return this.maxFramesPerStack_;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getMaxDeliveryAttempts() {
        return this.maxDeliveryAttempts_;
    }

    public final boolean hasWmDeliveryDisabled() {
        return (this.bitField0_ & 4) != 0;
    }

    // Protobuf-lite runtime hook, dispatched on the ordinal of the requested operation.
    @Override // unnamed.BuilderParent
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MessageParser parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "enabled_", "url_", "wmDeliveryDisabled_", "initScanDeliveryDisabled_", "maxStoredReports_", "maxDeliveryAttempts_", "reportTtlDays_", "maxAnrsPerScan_", "maxThreadsPerAnr_", "maxFramesPerStack_", "maxCauseDepth_"};
                return BuilderParent.newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u0007\u0002\u0208\u0003\u0007\u0004\u0007\u0005\u1004\0\u0006\u1004\u0001\u0007\u1004\u0002\b\u1004\u0003\t\u1004\u0004\n\u1004\u0005\u000b\u1004\u0006", objArr);
            case 3:
                return new AnrReportConfig();
            case 4:
                return new AnrReportConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (AnrReportConfig.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultMessageParser();
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                GeneratedMessageUtil.throwUnsupportedOperation();
                return null;
        }
    }

    public final boolean hasMaxStoredReports() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasReportTtlDays() {
        return (this.bitField0_ & 64) != 0;
    }

    public final int getMaxCauseDepth() {
        return this.maxCauseDepth_;
    }

    public final boolean hasInitScanDeliveryDisabled() {
        return (this.bitField0_ & 8) != 0;
    }

    public final int getMaxAnrsPerScan() {
        return this.maxAnrsPerScan_;
    }

    public final int getMaxThreadsPerAnr() {
        return this.maxThreadsPerAnr_;
    }

    public final boolean hasUrl() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean getInitScanDeliveryDisabled() {
        return this.initScanDeliveryDisabled_;
    }
}
