/*
 * A message class in the generated-message pattern that holds a name, a key format and three
 * integer limits starting at 1000. One shared default instance is built and registered in the
 * static block, and handleOperation hands out schema info, new instances or builders on request.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage4 extends GeneratedMessage {
    /**
     * Created once in the static block and used as the prototype for builders and schema info.
     */
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_TWO = 2;
    /**
     * Presence bits: bit 1 is set by setName once a name is assigned.
     */
    private int bitField0;
    private KeyFormat level_ = KeyFormats.EMPTY;
    private int maxCount_ = 1000;
    private int maxSize_ = 1000;
    private int maxDuration_ = 1000;
    private String name_ = "";

    static {
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        DEFAULT_INSTANCE = configMessage4;
        GeneratedMessage.registerDefaultInstance(ConfigMessage4.class, configMessage4);
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setName(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 1;
        this.name_ = value;
    }

    @Override // unnamed.GeneratedMessage
    public final Object handleOperation(int operation, GeneratedMessage generatedMessage) {
        // operation is mapped to an index: 2 yields the schema description, 3 a new empty message,
        // 4 a builder bound to the default instance, and any other index null.
        int operationIndex = HashUtil.toIndex(operation);
        if (operationIndex == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ConfigEntry.class, "", FieldKind.INTEGER, "", FieldKind.INTEGER, "", FieldKind.INTEGER});
        }
        if (operationIndex != 3) {
            if (operationIndex != 4) {
                return null;
            }
            return new ConfigMessage4Builder(DEFAULT_INSTANCE);
        }
        return new ConfigMessage4();
    }
}
