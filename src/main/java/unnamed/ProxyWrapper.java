package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing to GeneratedMessageLite.Builder and only fixes the constructor argument type.
 */
public final class ProxyWrapper extends GeneratedMessageLite.Builder {
    public ProxyWrapper(GeneratedMessageLite baseGeneratedMessage) {
        super(baseGeneratedMessage);
    }
}
