/*
 * Holds a configuration message with four nested settings objects, a placement id string and a
 * list of string tags, following the generated-message pattern of its base class. Static setters
 * write a field and record its presence in a bit mask. dynamicMethod answers the base class's
 * numbered requests for instances, builders, schema data and the default instance. The static
 * initializer registers the shared default instance with the base class, and newBuilder starts
 * from that instance.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageBase {
    private SdkSettings sdkConfig;
    private AdSettings2 adConfig;
    private CacheSettings cacheConfig;
    private AppSettings appConfig;
    private IndexedList tags;
    private String placementId = "";
    /**
     * Presence bits: 1 is appConfig, 2 placementId, 4 adConfig, 8 sdkConfig and 16 cacheConfig.
     * The setters only set bits and never clear them.
     */
    private int bitField;
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage() {
        // Starts with the shared empty list; addTag swaps in a new list whenever the current one
        // is not mutable.
        this.tags = DefaultValues.EMPTY_LIST;
    }

    public static void setPlacementId(ConfigMessage message, String value) {
        message.bitField |= 2;
        message.placementId = value;
    }

    public static ActionWrapper newBuilder() {
        return (ActionWrapper)ConfigMessage.DEFAULT_INSTANCE.newInstance();
    }

    public static void setCacheConfig(ConfigMessage message, CacheSettings value) {
        message.cacheConfig = value;
        message.bitField |= 16;
    }

    public static void setSdkConfig(ConfigMessage message, SdkSettings value) {
        message.sdkConfig = value;
        message.bitField |= 8;
    }

    public static void setAdConfig(ConfigMessage message, AdSettings2 value) {
        message.adConfig = value;
        message.bitField |= 4;
    }

    public static void setAppConfig(ConfigMessage message, AppSettings value) {
        message.appConfig = value;
        message.bitField |= 1;
    }

    public static void addTag(ConfigMessage message, String value) {
        // Throws NullPointerException on a null tag before the list is touched.
        value.getClass();
        IndexedList list = message.tags;
        // Copy-on-write: a list that is not mutable is replaced by one with double its size as
        // capacity, so three tags give a capacity of six, and the shared list is never written.
        if(!((AbstractIndexedList) list).mutable) {
            int size = list.size();
            message.tags = list.withCapacity(size + size);
        }

        message.tags.add(value);
    }

    @Override  // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int method) {
        // Request codes are shifted down by one. Code 1 returns the byte 1, 3 the schema factory,
        // 4 a fresh message, 5 a builder and 6 the default instance. Code 2 and any other code
        // throw NullPointerException through throw null.
        switch(method - 1) {
            case 0: {
                return ((byte)1);
            }
            case 2: {
                return new MessageFactory2(ConfigMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new ActionWrapper(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }


}
