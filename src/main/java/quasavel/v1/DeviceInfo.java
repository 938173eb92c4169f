package quasavel.v1;

import java.util.List;

import unnamed.DefaultMessageParser;
import unnamed.DeviceInfoBuilder;
import unnamed.ExperimentData;
import unnamed.GeneratedMessageUtil;
import unnamed.ListUtil;
import unnamed.MessageOrBuilder2;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.BuilderParent;
import unnamed.ProtobufList;

public final class DeviceInfo extends BuilderParent implements MessageOrBuilder2 {
    public static final int ANDROID_FIELD_NUMBER = 19;
    public static final int APP_DEBUGGABLE_FIELD_NUMBER = 3;
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    public static final int BUNDLE_VERSION_FIELD_NUMBER = 2;
    public static final int CPU_COUNT_FIELD_NUMBER = 17;
    public static final int CPU_MODEL_FIELD_NUMBER = 16;
    public static final int DEVICE_MAKE_FIELD_NUMBER = 6;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 7;
    public static final int GPU_MODEL_FIELD_NUMBER = 18;
    public static final int IOS_FIELD_NUMBER = 20;
    public static final int KEYBOARD_LANGUAGES_FIELD_NUMBER = 22;
    public static final int MADE_WITH_UNITY_FIELD_NUMBER = 21;
    public static final int OS_VERSION_FIELD_NUMBER = 5;
    public static final int ROOTED_FIELD_NUMBER = 4;
    public static final int SCREEN_DENSITY_FIELD_NUMBER = 9;
    public static final int SCREEN_HEIGHT_FIELD_NUMBER = 11;
    public static final int SCREEN_SIZE_FIELD_NUMBER = 12;
    public static final int SCREEN_WIDTH_FIELD_NUMBER = 10;
    public static final int STORES_FIELD_NUMBER = 13;
    public static final int TOTAL_DISK_SPACE_BYTES_FIELD_NUMBER = 23;
    public static final int TOTAL_DISK_SPACE_FIELD_NUMBER = 14;
    public static final int TOTAL_RAM_MEMORY_FIELD_NUMBER = 15;
    public static final int WEBVIEW_UA_FIELD_NUMBER = 8;
    public static final int WEB_FIELD_NUMBER = 24;
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    private static volatile MessageParser PARSER;
    private boolean appDebuggable_;
    private int bitField0_;
    private long cpuCount_;
    private boolean madeWithUnity_;
    private Object platformSpecific_;
    private boolean rooted_;
    private int screenDensity_;
    private int screenHeight_;
    private int screenSize_;
    private int screenWidth_;
    private long totalDiskSpaceBytes_;
    private long totalDiskSpace_;
    private long totalRamMemory_;
    private int platformSpecificCase_ = 0;
    private String bundleId_ = "";
    private String bundleVersion_ = "";
    private String osVersion_ = "";
    private String deviceMake_ = "";
    private String deviceModel_ = "";
    private String webviewUa_ = "";
    private ExperimentData stores_ = BuilderParent.emptyProtobufList();
    private String cpuModel_ = "";
    private String gpuModel_ = "";
    private ExperimentData keyboardLanguages_ = BuilderParent.emptyProtobufList();

    public static void setTotalRamMemory(DeviceInfo deviceInfo, long j) {
        deviceInfo.bitField0_ |= 8192;
        deviceInfo.totalRamMemory_ = j;
    }

    public static void addAllKeyboardLanguages(DeviceInfo deviceInfo, Iterable iterable) {
        ExperimentData protobufList = deviceInfo.keyboardLanguages_;
        if (!((ProtobufList) protobufList).isMutable) {
            deviceInfo.keyboardLanguages_ = BuilderParent.mutableCopy(protobufList);
        }
        ListUtil.addAll(iterable, deviceInfo.keyboardLanguages_);
    }

    public static void setBundleVersion(DeviceInfo deviceInfo, String str) {
        deviceInfo.getClass();
        deviceInfo.bitField0_ |= 2;
        deviceInfo.bundleVersion_ = str;
    }

    public static void setScreenWidth(DeviceInfo deviceInfo, int i) {
        deviceInfo.bitField0_ |= 512;
        deviceInfo.screenWidth_ = i;
    }

    public static void setWebviewUa(DeviceInfo deviceInfo, String str) {
        deviceInfo.getClass();
        deviceInfo.bitField0_ |= 128;
        deviceInfo.webviewUa_ = str;
    }

    public static void setScreenHeight(DeviceInfo deviceInfo, int i) {
        deviceInfo.bitField0_ |= 1024;
        deviceInfo.screenHeight_ = i;
    }

    public static void setScreenSize(DeviceInfo deviceInfo, int i) {
        deviceInfo.bitField0_ |= 2048;
        deviceInfo.screenSize_ = i;
    }

    public static void setDeviceModel(DeviceInfo deviceInfo, String str) {
        deviceInfo.getClass();
        deviceInfo.bitField0_ |= 64;
        deviceInfo.deviceModel_ = str;
    }

    public static void setCpuModel(DeviceInfo deviceInfo, String str) {
        deviceInfo.getClass();
        deviceInfo.bitField0_ |= 16384;
        deviceInfo.cpuModel_ = str;
    }

    public static void setBundleId(DeviceInfo deviceInfo, String str) {
        deviceInfo.getClass();
        deviceInfo.bitField0_ |= 1;
        deviceInfo.bundleId_ = str;
    }

    public static void setDeviceMake(DeviceInfo deviceInfo, String str) {
        deviceInfo.getClass();
        deviceInfo.bitField0_ |= 32;
        deviceInfo.deviceMake_ = str;
    }

    public static void setGpuModel(DeviceInfo deviceInfo, String str) {
        deviceInfo.getClass();
        deviceInfo.bitField0_ |= 65536;
        deviceInfo.gpuModel_ = str;
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAppDebuggable(DeviceInfo deviceInfo, boolean z) {
        deviceInfo.bitField0_ |= 4;
        deviceInfo.appDebuggable_ = z;
    }

    public static void setTotalDiskSpaceBytes(DeviceInfo deviceInfo, long j) {
        deviceInfo.bitField0_ |= 262144;
        deviceInfo.totalDiskSpaceBytes_ = j;
    }

    public static void setRooted(DeviceInfo deviceInfo, boolean z) {
        deviceInfo.bitField0_ |= 8;
        deviceInfo.rooted_ = z;
    }

    public static void setCpuCount(DeviceInfo deviceInfo, long j) {
        deviceInfo.bitField0_ |= 32768;
        deviceInfo.cpuCount_ = j;
    }

    public static void clearStores(DeviceInfo deviceInfo) {
        deviceInfo.getClass();
        deviceInfo.stores_ = BuilderParent.emptyProtobufList();
    }

    public static void setOsVersion(DeviceInfo deviceInfo, String str) {
        deviceInfo.getClass();
        deviceInfo.bitField0_ |= 16;
        deviceInfo.osVersion_ = str;
    }

    public static void setScreenDensity(DeviceInfo deviceInfo, int i) {
        deviceInfo.bitField0_ |= 256;
        deviceInfo.screenDensity_ = i;
    }

    public static void setPlatformSpecific(DeviceInfo deviceInfo, AndroidInfo androidInfo) {
        deviceInfo.getClass();
        deviceInfo.platformSpecific_ = androidInfo;
        deviceInfo.platformSpecificCase_ = 19;
    }

    public static void setTotalDiskSpace(DeviceInfo deviceInfo, long j) {
        deviceInfo.bitField0_ |= 4096;
        deviceInfo.totalDiskSpace_ = j;
    }

    public static void addAllStores(DeviceInfo deviceInfo, Iterable iterable) {
        ExperimentData protobufList = deviceInfo.stores_;
        if (!((ProtobufList) protobufList).isMutable) {
            deviceInfo.stores_ = BuilderParent.mutableCopy(protobufList);
        }
        ListUtil.addAll(iterable, deviceInfo.stores_);
    }

    public static void setMadeWithUnity(DeviceInfo deviceInfo, boolean z) {
        deviceInfo.bitField0_ |= 131072;
        deviceInfo.madeWithUnity_ = z;
    }

    public final List getStoresList() {
        return this.stores_;
    }

    public final List getKeyboardLanguagesList() {
        return this.keyboardLanguages_;
    }

    static {
        BuilderParent.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.BuilderParent
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"platformSpecific_", "platformSpecificCase_", "bitField0_", "bundleId_", "bundleVersion_", "appDebuggable_", "rooted_", "osVersion_", "deviceMake_", "deviceModel_", "webviewUa_", "screenDensity_", "screenWidth_", "screenHeight_", "screenSize_", "stores_", "totalDiskSpace_", "totalRamMemory_", "cpuModel_", "cpuCount_", "gpuModel_", AndroidInfo.class, IosInfo.class, "madeWithUnity_", "keyboardLanguages_", "totalDiskSpaceBytes_", WebInfo.class};
                return BuilderParent.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0018\u0001\u0001\u0001\u0018\u0018\u0000\u0002\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u100b\b\n\u100b\t\u000b\u100b\n\f\u100b\u000b\r\u021a\u000e\u1002\f\u000f\u1002\r\u0010\u1208\u000e\u0011\u1002\u000f\u0012\u1208\u0010\u0013<\u0000\u0014<\u0000\u0015\u1007\u0011\u0016\u021a\u0017\u1002\u0012\u0018<\u0000", objArr);
            case 3:
                return new DeviceInfo();
            case 4:
                return new DeviceInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DeviceInfo.class) {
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
