package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no behavior; it only passes the message to GeneratedMessageLite.Builder.
 */
public final class AdapterWrapper extends GeneratedMessageLite.Builder {
    public AdapterWrapper(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
