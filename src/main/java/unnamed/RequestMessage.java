/*
 * A lite message holding three ints. The static block creates and registers its shared default
 * instance. Dispatch answers framework requests by one-based index.
 */
package unnamed;

public final class RequestMessage extends BaseMessageLite {
    private static final RequestMessage DEFAULT_INSTANCE;
    private int tertiaryValue;
    private int secondaryValue;
    private int primaryValue;

    static {
        RequestMessage settings = new RequestMessage();
        DEFAULT_INSTANCE = settings;
        BaseMessageLite.registerDefaultInstance(
                RequestMessage.class,
                settings
        );
    }

    // Dispatches on the one-based operation index.
    @Override
    public final Object dispatch(
            int method
    ) {
        // Shifted to zero-based: dispatch(4) gives 3 and a fresh instance, while dispatch(6) gives
        // 5 and the default.
        switch (method - 1) {
            case 0 -> {
                return Byte.valueOf(
                        (byte) 1
                );
            }
            case 2 -> {
                // Index 3 returns the message info, built from the default instance, a schema
                // string and an object table.
                return new RawMessageInfo3(
                        RequestMessage.DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                LoadTracker.TYPE_5,
                                "",
                                ProtocolVersion.CURRENT
                        }
                );
            }
            case 3 -> {
                return new RequestMessage();
            }
            // Index 5 wraps the default instance in a ProtoMapValue.
            case 4 -> {
                return new ProtoMapValue(
                        RequestMessage.DEFAULT_INSTANCE
                );
            }
            case 5 -> {
                return RequestMessage.DEFAULT_INSTANCE;
            }
        }
        // Any other index, 2 included, throws NullPointerException.
        throw null;
    }
}
