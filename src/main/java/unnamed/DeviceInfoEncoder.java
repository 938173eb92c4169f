/*
 * Serializes a device-info value into an EncoderContext by writing nine named fields, each keyed
 * by a shared static FieldDescriptor2. The INSTANCE can be reused freely, since encode touches
 * only its arguments and the static descriptors.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoEncoder implements ValueEncoder {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final FieldDescriptor2 ARCH_DESCRIPTOR = FieldDescriptor2.of("arch");
    public static final FieldDescriptor2 MODEL_DESCRIPTOR = FieldDescriptor2.of("model");
    public static final FieldDescriptor2 CORES_DESCRIPTOR = FieldDescriptor2.of("cores");
    public static final FieldDescriptor2 RAM_DESCRIPTOR = FieldDescriptor2.of("ram");
    public static final FieldDescriptor2 DISK_SPACE_DESCRIPTOR = FieldDescriptor2.of("diskSpace");
    public static final FieldDescriptor2 SIMULATOR_DESCRIPTOR = FieldDescriptor2.of("simulator");
    public static final FieldDescriptor2 STATE_DESCRIPTOR = FieldDescriptor2.of("state");
    public static final FieldDescriptor2 MANUFACTURER_DESCRIPTOR = FieldDescriptor2.of("manufacturer");
    public static final FieldDescriptor2 MODEL_CLASS_DESCRIPTOR = FieldDescriptor2.of("modelClass");

    /**
     * Writes the fields in a fixed order and picks the typed add call by field type: ints for
     * arch, cores and state, longs for ram and diskSpace, a boolean for simulator, and objects for
     * model, manufacturer and modelClass.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        AbstractDeviceInfo abstractDeviceInfo = (AbstractDeviceInfo) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // The input must actually be a DeviceInfo2; any other AbstractDeviceInfo subtype fails
        // this cast with ClassCastException before anything is written.
        DeviceInfo2 deviceInfo2 = (DeviceInfo2) abstractDeviceInfo;
        encoderContext.addInt(ARCH_DESCRIPTOR, deviceInfo2.arch);
        encoderContext.addObject(MODEL_DESCRIPTOR, deviceInfo2.model);
        encoderContext.addInt(CORES_DESCRIPTOR, deviceInfo2.cores);
        encoderContext.addLong(RAM_DESCRIPTOR, deviceInfo2.ram);
        encoderContext.addLong(DISK_SPACE_DESCRIPTOR, deviceInfo2.diskSpace);
        encoderContext.addBoolean(SIMULATOR_DESCRIPTOR, deviceInfo2.simulator);
        encoderContext.addInt(STATE_DESCRIPTOR, deviceInfo2.state);
        encoderContext.addObject(MANUFACTURER_DESCRIPTOR, deviceInfo2.manufacturer);
        encoderContext.addObject(MODEL_CLASS_DESCRIPTOR, deviceInfo2.modelClass);
    }
}
