/*
 * A message type whose default instance is registered when the class loads, and dynamicMethod
 * answers framework requests by operation code.
 */
package unnamed;

public final class ProtoPayload extends BaseGeneratedMessage {
    private static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload();
    private int flags_;
    private String name_ = "";
    private long timestamp_;

    static {
        BaseGeneratedMessage.registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int operationType) {
        // The code is shifted down by one. So operationType 3 reaches case 2 and gets the
        // MessageInfo, 4 a new instance, 5 a MessageHelper, 6 the default instance and 7 the
        // registered lookup. Any other code returns null.
        switch (operationType - 1) {
            case 2: {
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new ProtoPayload();
            }
            case 4: {
                return new MessageHelper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return BaseGeneratedMessage.defaultInstanceFor(ProtoPayload.class);
            }
        }
        return null;
    }
}
