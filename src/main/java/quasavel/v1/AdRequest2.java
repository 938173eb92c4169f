package quasavel.v1;

import java.util.Collections;
import java.util.Map;

import unnamed.AdFormat;
import unnamed.AdRequest2Builder;
import unnamed.BuilderParent;
import unnamed.DefaultMessageParser;
import unnamed.ExtrasMap;
import unnamed.GeneratedMessageUtil;
import unnamed.LiteralSessionId;
import unnamed.MapEntryHolder;
import unnamed.MessageMethod;
import unnamed.MessageOrBuilder2;
import unnamed.MessageParser;
import unnamed.SessionId;

public final class AdRequest2 extends BuilderParent implements MessageOrBuilder2 {
    public static final int AD_FORMAT_FIELD_NUMBER = 15;
    public static final int BANNER_SIZE_FIELD_NUMBER = 22;
    public static final int CAMPAIGN_STATE_FIELD_NUMBER = 10;
    public static final int CLIENT_INFO_FIELD_NUMBER = 4;
    public static final int DATA_LIBRARY_COMMON_ATTRIBUTES_FIELD_NUMBER = 25;
    public static final int DYNAMIC_DEVICE_INFO_FIELD_NUMBER = 8;
    public static final int EXTERNAL_USER_IDENTIFIER_FIELD_NUMBER = 24;
    public static final int EXTRAS_FIELD_NUMBER = 19;
    public static final int INITIALIZATION_DATA_FIELD_NUMBER = 14;
    public static final int LIMITED_SESSION_TOKEN_FIELD_NUMBER = 13;
    public static final int MEDIATION_AD_UNIT_ID_FIELD_NUMBER = 23;
    public static final int MEDIATION_INFO_FIELD_NUMBER = 20;
    public static final int OFFERWALL_ENABLED_FIELD_NUMBER = 18;
    private static volatile MessageParser PARSER = null;
    public static final int PII_FIELD_NUMBER = 9;
    public static final int PLACEMENT_ID_FIELD_NUMBER = 21;
    public static final int SCAR_SIGNALS_COLLECTED_FIELD_NUMBER = 12;
    public static final int SESSION_COUNTERS_FIELD_NUMBER = 6;
    public static final int SESSION_TOKEN_FIELD_NUMBER = 3;
    public static final int STATIC_DEVICE_INFO_FIELD_NUMBER = 7;
    public static final int TCF_FIELD_NUMBER = 11;
    public static final int TEST_DATA_FIELD_NUMBER = 16;
    public static final int TIMESTAMPS_FIELD_NUMBER = 5;
    public static final int TOKEN_COUNTERS_FIELD_NUMBER = 17;
    public static final int TOKEN_ID_FIELD_NUMBER = 1;
    public static final int TOKEN_NUMBER_FIELD_NUMBER = 2;
    public static final int WASM_DATA_FIELD_NUMBER = 26;
    private static final AdRequest2 DEFAULT_INSTANCE = new AdRequest2();
    private int adFormat_;
    private Dimensions bannerSize_;
    private int bitField0_;
    private CampaignState campaignState_;
    private SdkInitInfo clientInfo_;
    private DynamicDeviceInfo dynamicDeviceInfo_;
    private InitializationData initializationData_;
    private LimitedSessionToken limitedSessionToken_;
    private MediationInfo2 mediationInfo_;
    private boolean offerwallEnabled_;
    private Pii pii_;
    private String placementId_ = "";
    private boolean scarSignalsCollected_;
    private SessionCounters sessionCounters_;
    private StaticDeviceInfo staticDeviceInfo_;
    private TestData testData_;
    private SessionEvent timestamps_;
    private TokenCounters tokenCounters_;
    private int tokenNumber_;
    private SessionId tokenId_ = SessionId.EMPTY;
    private SessionId sessionToken_ = SessionId.EMPTY;
    private SessionId tcf_ = SessionId.EMPTY;
    private ExtrasMap extras_ = ExtrasMap.EMPTY;
    private String mediationAdUnitId_ = "";
    private String externalUserIdentifier_ = "";
    private SessionId dataLibraryCommonAttributes_ = SessionId.EMPTY;
    private SessionId wasmData_ = SessionId.EMPTY;

    static {
        BuilderParent.registerDefaultInstance(AdRequest2.class, DEFAULT_INSTANCE);
    }

    public static void setOfferwallEnabled(AdRequest2 message, boolean value) {
        message.bitField0_ |= 0x4000;
        message.offerwallEnabled_ = value;
    }

    public static void setMediationAdUnitId(AdRequest2 message, String value) {
        message.bitField0_ |= 0x20000;
        message.mediationAdUnitId_ = value;
    }

    public static void setSessionToken(AdRequest2 message, SessionId value) {
        message.sessionToken_ = value;
    }

    public static void setTcf(AdRequest2 message, LiteralSessionId value) {
        message.bitField0_ |= 0x80;
        message.tcf_ = value;
    }

    public static void setPii(AdRequest2 message, Pii value) {
        message.pii_ = value;
        message.bitField0_ |= 0x20;
    }

    public static void setLimitedSessionToken(AdRequest2 message, LimitedSessionToken value) {
        message.limitedSessionToken_ = value;
        message.bitField0_ |= 0x200;
    }

    public static void setInitializationData(AdRequest2 message, InitializationData value) {
        message.initializationData_ = value;
        message.bitField0_ |= 0x400;
    }

    public static void setDynamicDeviceInfo(AdRequest2 message, DynamicDeviceInfo value) {
        message.dynamicDeviceInfo_ = value;
        message.bitField0_ |= 0x10;
    }

    // Copies the extras map before the first write if it is still immutable
    public static ExtrasMap getMutableExtrasMap(AdRequest2 message) {
        ExtrasMap extras = message.extras_;
        if (!extras.isMutable) {
            message.extras_ = extras.mutableCopy();
        }
        return message.extras_;
    }

    public static void setTokenNumber(AdRequest2 message, int value) {
        message.tokenNumber_ = value;
    }

    public static void setStaticDeviceInfo(AdRequest2 message, StaticDeviceInfo value) {
        value.getClass();
        message.staticDeviceInfo_ = value;
        message.bitField0_ |= 8;
    }

    public static void setPlacementId(AdRequest2 message, String value) {
        message.placementId_ = value;
    }

    public static void setWasmData(AdRequest2 message, LiteralSessionId value) {
        message.bitField0_ |= 0x100000;
        message.wasmData_ = value;
    }

    public static void setDataLibraryCommonAttributes(AdRequest2 message, LiteralSessionId value) {
        message.bitField0_ |= 0x80000;
        message.dataLibraryCommonAttributes_ = value;
    }

    public static void setTokenId(AdRequest2 message, LiteralSessionId value) {
        message.tokenId_ = value;
    }

    public static void setMediationInfo(AdRequest2 message, MediationInfo2 value) {
        message.mediationInfo_ = value;
        message.bitField0_ |= 0x8000;
    }

    public static void setTestData(AdRequest2 message, TestData value) {
        message.testData_ = value;
        message.bitField0_ |= 0x1000;
    }

    public static void setSessionCounters(AdRequest2 message, SessionCounters value) {
        message.sessionCounters_ = value;
        message.bitField0_ |= 4;
    }

    public static void setExternalUserIdentifier(AdRequest2 message, String value) {
        message.bitField0_ |= 0x40000;
        message.externalUserIdentifier_ = value;
    }

    public static void setAdFormat(AdRequest2 message, AdFormat value) {
        message.adFormat_ = value.getNumber();
        message.bitField0_ |= 0x800;
    }

    public static void setTimestamps(AdRequest2 message, SessionEvent value) {
        message.timestamps_ = value;
        message.bitField0_ |= 2;
    }

    public static AdRequest2Builder newBuilder() {
        return (AdRequest2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCampaignState(AdRequest2 message, CampaignState value) {
        message.campaignState_ = value;
        message.bitField0_ |= 0x40;
    }

    public static void setTokenCounters(AdRequest2 message, TokenCounters value) {
        message.tokenCounters_ = value;
        message.bitField0_ |= 0x2000;
    }

    public static void setClientInfo(AdRequest2 message, SdkInitInfo value) {
        message.clientInfo_ = value;
        message.bitField0_ |= 1;
    }

    public static void setBannerSize(AdRequest2 message, Dimensions value) {
        message.bannerSize_ = value;
        message.bitField0_ |= 0x10000;
    }

    public final Map getExtrasMap() {
        return Collections.unmodifiableMap(extras_);
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr =
                        {"bitField0_", "tokenId_", "tokenNumber_", "sessionToken_", "clientInfo_", "timestamps_", "sessionCounters_", "staticDeviceInfo_", "dynamicDeviceInfo_", "pii_", "campaignState_", "tcf_", "scarSignalsCollected_", "limitedSessionToken_", "initializationData_", "adFormat_", "testData_", "tokenCounters_", "offerwallEnabled_", "extras_",
                                MapEntryHolder.EXTRAS_ENTRY_DEFAULT, "mediationInfo_", "placementId_", "bannerSize_", "mediationAdUnitId_", "externalUserIdentifier_", "dataLibraryCommonAttributes_", "wasmData_"};
                return BuilderParent.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u001a\0\u0001\u0001\u001a\u001a\u0001\0\0\u0001\n\u0002\u0004\u0003\n\u0004\u1009\0\u0005\u1009\u0001\u0006\u1009\u0002\u0007\u1009\u0003\b\u1009\u0004\t\u1009\u0005\n\u1009\u0006\u000b\u100a\u0007\f\u1007\b\r\u1009\t\u000e\u1009\n\u000f\u100c\u000b\u0010\u1009\f\u0011\u1009\r\u0012\u1007\u000e\u00132\u0014\u1009\u000f\u0015\u0208\u0016\u1009\u0010\u0017\u1208\u0011\u0018\u1208\u0012\u0019\u100a\u0013\u001a\u100a\u0014",
                        objArr);
            case 3:
                return new AdRequest2();
            case 4:
                return new AdRequest2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AdRequest2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Unsupported operation
                GeneratedMessageUtil.throwUnsupportedOperation();
                return null;
        }
    }

    public final boolean hasInitializationData() {
        return (bitField0_ & 0x400) != 0;
    }

    public final boolean hasLimitedSessionToken() {
        return (bitField0_ & 0x200) != 0;
    }
}
