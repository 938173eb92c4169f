package quasavel.v1;

import unnamed.DeviceStatusBuilder;
import unnamed.DeviceStatusOrBuilder;
import unnamed.Errors;
import unnamed.GeneratedMessageLite;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.Parser;

public final class DeviceStatus extends
        GeneratedMessageLite
        implements DeviceStatusOrBuilder {
    // Presence bits of the optional fields below
    private int bitField0_;

    public static final int NETWORK_CONNECTED_FIELD_NUMBER = 1;

    private boolean networkConnected_;

    public static final int NETWORK_TYPE_FIELD_NUMBER = 2;

    private int networkType_;

    public static final int NETWORK_METERED_FIELD_NUMBER = 3;

    private boolean networkMetered_;

    public static final int TELEPHONY_MANAGER_NETWORK_TYPE_FIELD_NUMBER = 4;

    private int telephonyManagerNetworkType_;

    public static final int ADB_ENABLED_FIELD_NUMBER = 5;

    private boolean adbEnabled_;

    public static final int USB_CONNECTED_FIELD_NUMBER = 6;

    private boolean usbConnected_;

    public static final int VOLUME_FIELD_NUMBER = 7;

    private double volume_;

    public static final int MAX_VOLUME_FIELD_NUMBER = 8;

    private double maxVolume_;

    public static final int DEVICE_UP_TIME_FIELD_NUMBER = 9;

    private long deviceUpTime_;

    public static final int DEVICE_ELAPSED_REALTIME_FIELD_NUMBER = 10;

    private long deviceElapsedRealtime_;

    public static final int AIRPLANE_MODE_FIELD_NUMBER = 11;

    private boolean airplaneMode_;

    public static final int STAY_ON_WHILE_PLUGGED_IN_FIELD_NUMBER = 12;

    private boolean stayOnWhilePluggedIn_;

    public static final int SD_CARD_PRESENT_FIELD_NUMBER = 13;

    private boolean sdCardPresent_;

    public static final int NETWORK_CAPABILITY_TRANSPORTS_FIELD_NUMBER = 14;

    private EventTrackerProvider networkCapabilityTransports_;

    public static final int CHARGING_TYPE_FIELD_NUMBER = 15;

    private int chargingType_;

    public static final int FREE_DISK_SPACE_INTERNAL_FIELD_NUMBER = 16;

    private long freeDiskSpaceInternal_;

    public static final int SCREEN_BRIGHTNESS_FIELD_NUMBER = 17;

    private double screenBrightness_;

    public static final int JVM_FREE_MEMORY_FIELD_NUMBER = 18;

    private long jvmFreeMemory_;

    public static final int JVM_TOTAL_MEMORY_FIELD_NUMBER = 19;

    private long jvmTotalMemory_;

    public static final int FONT_SCALE_FIELD_NUMBER = 20;

    private float fontScale_;

    public static final int ANIMATOR_SCALE_FIELD_NUMBER = 21;

    private float animatorScale_;

    public static final int ACCESSIBILITY_DISPLAY_DALTONIZER_FIELD_NUMBER = 22;

    private int accessibilityDisplayDaltonizer_;

    public static final int DISPLAY_INVERSION_ENABLED_FIELD_NUMBER = 23;

    private boolean displayInversionEnabled_;

    public static DeviceStatusBuilder newBuilder() {
        return (DeviceStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAccessibilityDisplayDaltonizer(DeviceStatus statusMsg, int value) {
        statusMsg.bitField0_ |= 0x200000;
        statusMsg.accessibilityDisplayDaltonizer_ = value;
    }

    public static void setAdbEnabled(DeviceStatus statusMsg, boolean enabled) {
        statusMsg.bitField0_ |= 0x10;
        statusMsg.adbEnabled_ = enabled;
    }

    public static void setAnimatorScale(DeviceStatus statusMsg, float scale) {
        statusMsg.bitField0_ |= 0x100000;
        statusMsg.animatorScale_ = scale;
    }

    public static void setAirplaneMode(DeviceStatus statusMsg, boolean enabled) {
        statusMsg.bitField0_ |= 0x400;
        statusMsg.airplaneMode_ = enabled;
    }

    public static void setChargingType(DeviceStatus statusMsg, int type) {
        statusMsg.bitField0_ |= 0x4000;
        statusMsg.chargingType_ = type;
    }

    public static void setDeviceElapsedRealtime(DeviceStatus statusMsg, long elapsedTime) {
        statusMsg.bitField0_ |= 0x200;
        statusMsg.deviceElapsedRealtime_ = elapsedTime;
    }

    public static void setDeviceUpTime(DeviceStatus statusMsg, long upTime) {
        statusMsg.bitField0_ |= 0x100;
        statusMsg.deviceUpTime_ = upTime;
    }

    public static void setDisplayInversionEnabled(DeviceStatus statusMsg, boolean enabled) {
        statusMsg.bitField0_ |= 0x400000;
        statusMsg.displayInversionEnabled_ = enabled;
    }

    public static void setFontScale(DeviceStatus statusMsg, float scale) {
        statusMsg.bitField0_ |= 0x80000;
        statusMsg.fontScale_ = scale;
    }

    public static void setFreeDiskSpaceInternal(DeviceStatus statusMsg, long bytes) {
        statusMsg.bitField0_ |= 0x8000;
        statusMsg.freeDiskSpaceInternal_ = bytes;
    }

    public static void setJvmFreeMemory(DeviceStatus statusMsg, long bytes) {
        statusMsg.bitField0_ |= 0x20000;
        statusMsg.jvmFreeMemory_ = bytes;
    }

    public static void setJvmTotalMemory(DeviceStatus statusMsg, long bytes) {
        statusMsg.bitField0_ |= 0x40000;
        statusMsg.jvmTotalMemory_ = bytes;
    }

    public static void setMaxVolume(DeviceStatus statusMsg, double volume) {
        statusMsg.bitField0_ |= 0x80;
        statusMsg.maxVolume_ = volume;
    }

    public static void setNetworkCapabilityTransports(DeviceStatus statusMsg,
            EventTrackerProvider transports) {
        statusMsg.getClass();
        statusMsg.networkCapabilityTransports_ = transports;
        statusMsg.bitField0_ |= 0x2000;
    }

    public static void setNetworkConnected(DeviceStatus statusMsg, boolean connected) {
        statusMsg.bitField0_ |= 0x1;
        statusMsg.networkConnected_ = connected;
    }

    public static void setNetworkMetered(DeviceStatus statusMsg, boolean metered) {
        statusMsg.bitField0_ |= 0x4;
        statusMsg.networkMetered_ = metered;
    }

    public static void setNetworkType(DeviceStatus statusMsg, int networkType) {
        statusMsg.bitField0_ |= 0x2;
        statusMsg.networkType_ = networkType;
    }

    public static void setScreenBrightness(DeviceStatus statusMsg, double brightness) {
        statusMsg.bitField0_ |= 0x10000;
        statusMsg.screenBrightness_ = brightness;
    }

    public static void setSdCardPresent(DeviceStatus statusMsg, boolean present) {
        statusMsg.bitField0_ |= 0x1000;
        statusMsg.sdCardPresent_ = present;
    }

    public static void setStayOnWhilePluggedIn(DeviceStatus statusMsg, boolean enabled) {
        statusMsg.bitField0_ |= 0x800;
        statusMsg.stayOnWhilePluggedIn_ = enabled;
    }

    public static void setTelephonyManagerNetworkType(DeviceStatus statusMsg, int networkType) {
        statusMsg.bitField0_ |= 0x8;
        statusMsg.telephonyManagerNetworkType_ = networkType;
    }

    public static void setUsbConnected(DeviceStatus statusMsg, boolean connected) {
        statusMsg.bitField0_ |= 0x20;
        statusMsg.usbConnected_ = connected;
    }

    public static void setVolume(DeviceStatus statusMsg, double volume) {
        statusMsg.bitField0_ |= 0x40;
        statusMsg.volume_ = volume;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] { "bitField0_", "networkConnected_", "networkType_", "networkMetered_", "telephonyManagerNetworkType_", "adbEnabled_", "usbConnected_", "volume_", "maxVolume_", "deviceUpTime_", "deviceElapsedRealtime_", "airplaneMode_", "stayOnWhilePluggedIn_", "sdCardPresent_", "networkCapabilityTransports_", "chargingType_", "freeDiskSpaceInternal_", "screenBrightness_", "jvmFreeMemory_", "jvmTotalMemory_", "fontScale_", "animatorScale_", "accessibilityDisplayDaltonizer_", "displayInversionEnabled_", };
                String info = "\u0000\u0017\u0000\u0001\u0001\u0017\u0017\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1004\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1000\u0006\b\u1000\u0007\t\u1002\b\n\u1002\t\u000b\u1007\n\f\u1007\u000b\r\u1007\f\u000e\u1009\r\u000f\u1004\u000e\u0010\u1002\u000f\u0011\u1000\u0010\u0012\u1002\u0011\u0013\u1002\u0012\u0014\u1001\u0013\u0015\u1001\u0014\u0016\u1004\u0015\u0017\u1007\u0016";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new DeviceStatus();
            }
            case 4: {
                return new DeviceStatusBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                Errors.unsupportedOperation();
                return null;
        }
    }

    private static final DeviceStatus DEFAULT_INSTANCE;
    static {
        DeviceStatus defaultInstance = new DeviceStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceStatus.class, defaultInstance);
    }

    private static volatile Parser PARSER;
}
