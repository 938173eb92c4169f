package quasavel.v1;

import unnamed.BuilderParent;
import unnamed.DefaultMessageParser;
import unnamed.MediationProvider;
import unnamed.MessageOrBuilder2;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.Platform;
import unnamed.GeneratedMessageUtil;
import unnamed.WrappedBuilder;

public final class SdkInitInfo extends BuilderParent implements MessageOrBuilder2 {
    private static final SdkInitInfo DEFAULT_INSTANCE;
    public static final int AD_QUALITY_SDK_VERSION_FIELD_NUMBER = 16;
    public static final int CUSTOM_MEDIATION_NAME_FIELD_NUMBER = 7;
    public static final int GAME_ID_FIELD_NUMBER = 3;
    public static final int IS_FID_AVAILABLE_FIELD_NUMBER = 14;
    public static final int MEDIATION_ADAPTER_VERSION_FIELD_NUMBER = 15;
    public static final int MEDIATION_PROVIDER_FIELD_NUMBER = 6;
    public static final int MEDIATION_VERSION_FIELD_NUMBER = 8;
    public static final int OFFERWALL_VERSION_FIELD_NUMBER = 13;
    public static final int OMID_PARTNER_VERSION_FIELD_NUMBER = 9;
    public static final int OMID_VERSION_FIELD_NUMBER = 10;
    public static final int PLATFORM_FIELD_NUMBER = 5;
    private static volatile MessageParser PARSER = null;
    public static final int SCAR_VERSION_NAME_FIELD_NUMBER = 12;
    public static final int SDK_DEVELOPMENT_PLATFORM_FIELD_NUMBER = 11;
    public static final int SDK_VERSION_FIELD_NUMBER = 1;
    public static final int SDK_VERSION_NAME_FIELD_NUMBER = 2;
    public static final int TEST_FIELD_NUMBER = 4;
    private String adQualitySdkVersion_ = "";
    private int bitField0_;
    private String customMediationName_ = "";
    private String gameId_ = "";
    private boolean isFidAvailable_;
    private String mediationAdapterVersion_ = "";
    private int mediationProvider_;
    private String mediationVersion_ = "";
    private String offerwallVersion_ = "";
    private String omidPartnerVersion_ = "";
    private String omidVersion_ = "";
    private int platform_;
    private String scarVersionName_ = "";
    private String sdkDevelopmentPlatform_ = "";
    private int sdkVersion_;
    private String sdkVersionName_ = "";
    private boolean test_;

    static {
        SdkInitInfo sdkInitInfo = new SdkInitInfo();
        DEFAULT_INSTANCE = sdkInitInfo;
        BuilderParent.registerDefaultInstance(SdkInitInfo.class, sdkInitInfo);
    }

    public static void setAdQualitySdkVersion(SdkInitInfo message, String value) {
        message.getClass();
        message.bitField0_ |= 512;
        message.adQualitySdkVersion_ = value;
    }

    public static void setCustomMediationName(SdkInitInfo message, String value) {
        message.getClass();
        message.bitField0_ |= 1;
        message.customMediationName_ = value;
    }

    public static void setGameId(SdkInitInfo message, String value) {
        message.getClass();
        message.gameId_ = value;
    }

    public static void setIsFidAvailable(SdkInitInfo message, boolean value) {
        message.bitField0_ |= 128;
        message.isFidAvailable_ = value;
    }

    public static void setMediationAdapterVersion(SdkInitInfo message, String value) {
        message.getClass();
        message.bitField0_ |= 256;
        message.mediationAdapterVersion_ = value;
    }

    public static void setMediationProvider(SdkInitInfo message, MediationProvider value) {
        message.getClass();
        message.mediationProvider_ = value.getNumber();
    }

    public final MediationProvider getMediationProvider() {
        MediationProvider mediationProvider = MediationProvider.forNumber(this.mediationProvider_);
        if (mediationProvider == null) {
            mediationProvider = MediationProvider.UNRECOGNIZED;
        }
        return mediationProvider;
    }

    public static void setMediationVersion(SdkInitInfo message, String value) {
        message.getClass();
        message.bitField0_ |= 2;
        message.mediationVersion_ = value;
    }

    public static WrappedBuilder newBuilder() {
        return (WrappedBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setOfferwallVersion(SdkInitInfo message, String value) {
        message.getClass();
        message.bitField0_ |= 64;
        message.offerwallVersion_ = value;
    }

    public static void setOmidPartnerVersion(SdkInitInfo message) {
        message.getClass();
        message.bitField0_ |= 4;
        message.omidPartnerVersion_ = "1";
    }

    public static void setOmidVersion(SdkInitInfo message, String value) {
        message.getClass();
        message.bitField0_ |= 8;
        message.omidVersion_ = value;
    }

    public static void setPlatformAndroid(SdkInitInfo message) {
        message.getClass();
        message.platform_ = Platform.PLATFORM_ANDROID.getNumber();
    }

    public static void setSdkDevelopmentPlatform(SdkInitInfo message, String value) {
        message.getClass();
        message.bitField0_ |= 16;
        message.sdkDevelopmentPlatform_ = value;
    }

    public static void setSdkVersion(SdkInitInfo message) {
        message.sdkVersion_ = 42200;
    }

    public static void setSdkVersionName(SdkInitInfo message) {
        message.getClass();
        message.sdkVersionName_ = "4.22.0";
    }

    public static void setTest(SdkInitInfo message, boolean value) {
        message.test_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        Object obj;
        switch (method.ordinal()) {
            case 0:
                obj = Byte.valueOf((byte) 1);
                break;
            case 3:
                obj = new SdkInitInfo();
                break;
            case 4:
                obj = new WrappedBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SdkInitInfo.class) {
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
                obj = BuilderParent.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0208\u0004\u0007\u0005\f\u0006\f\u0007\u1208\u0000\b\u1208\u0001\t\u1208\u0002\n\u1208\u0003\u000b\u1208\u0004\f\u1208\u0005\r\u1208\u0006\u000e\u1007\u0007\u000f\u1208\b\u0010\u1208\t", new Object[]{"bitField0_", "sdkVersion_", "sdkVersionName_", "gameId_", "test_", "platform_", "mediationProvider_", "customMediationName_", "mediationVersion_", "omidPartnerVersion_", "omidVersion_", "sdkDevelopmentPlatform_", "scarVersionName_", "offerwallVersion_", "isFidAvailable_", "mediationAdapterVersion_", "adQualitySdkVersion_"});
                break;
            default:
                GeneratedMessageUtil.throwUnsupportedOperation();
                return null;
        }
        return obj;
    }
}
