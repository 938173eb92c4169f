/*
 * Protobuf-style message holding device and app details: a kind, the device model, a package name,
 * a locale, two millisecond values, a version and a state. Each setter stores its value and sets
 * one bit in bitField0, so the message tracks which fields were set. newMessage is the factory
 * hook the base class calls to get the message schema info, a fresh instance or a builder.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;

public final class DeviceInfo3 extends ProtoMessageBase {
    private static final DeviceInfo3 defaultInstance = new DeviceInfo3();
    private int bitField0;
    private InfoKind kind = InfoKind.DEFAULT;
    private String deviceModel = "";
    private String packageName = "";
    private String locale = "";
    private long timeMs;
    private long offsetMs;
    private int version;
    private int state;

    static {
        // Runs after defaultInstance is assigned because static initializers execute in textual
        // order, so the registered instance is never null.
        ProtoMessageBase.registerDefaultInstance(DeviceInfo3.class, defaultInstance);
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DeviceInfo3.defaultInstance.newMutableInstance();
    }

    public final void setOffsetMs(long value) {
        // Presence bits: kind 0x1, timeMs 0x2, deviceModel 0x4, packageName 0x8, offsetMs 0x10,
        // locale 0x20, state 0x40, version 0x80.
        this.bitField0 |= 0x10;
        this.offsetMs = value;
    }

    public final void setLocale(String locale) {
        Objects.requireNonNull(locale);
        this.bitField0 |= 0x20;
        this.locale = locale;
    }

    // Always stores 1; the argument is not used.
    public final void setState(int state) {
        this.state = 1;
        this.bitField0 |= 0x40;
    }

    public final void setKind(InfoKind kind) {
        Objects.requireNonNull(kind);
        this.bitField0 |= 0x1;
        this.kind = kind;
    }

    // Always stores Build.MODEL; the argument is not used.
    public final void setDeviceModel(String deviceModel) {
        String model = Build.MODEL;
        Objects.requireNonNull(model);
        this.bitField0 |= 0x4;
        this.deviceModel = model;
    }

    public final void setVersion(int version) {
        // Stores the argument minus two, so setVersion(5) keeps 3; at Integer.MIN_VALUE the
        // subtraction wraps around to a large positive int.
        this.version = version - 2;
        this.bitField0 |= 0x80;
    }

    public final void setPackageName(String packageName) {
        Objects.requireNonNull(packageName);
        this.bitField0 |= 0x8;
        this.packageName = packageName;
    }

    public final void setTimeMs(long timeMs) {
        this.bitField0 |= 0x2;
        this.timeMs = timeMs;
    }

    @Override
    public final Object newMessage(int proto, ProtoMessageBase model) {
        // Method id 2 yields schema info built on the default instance with a nine-entry object
        // array, 3 a new empty message, 4 a builder around the default instance, and any other id
        // null.
        switch (HashUtil.getMethodId(proto)) {
            case 2: {
                Object[] array = {"", "", "", "", "", "", "", "", ""};
                return new ProtoMessageInfo(DeviceInfo3.defaultInstance, "", array);
            }
            case 3: {
                return new DeviceInfo3();
            }
            case 4: {
                return new DeviceInfoBuilder(DeviceInfo3.defaultInstance);
            }
            default: {
                return null;
            }
        }
    }
}
