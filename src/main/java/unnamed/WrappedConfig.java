/*
 * Protobuf-lite builder that only passes its base message to the GeneratedMessageLite.Builder
 * constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class WrappedConfig extends GeneratedMessageLite.Builder {

    public WrappedConfig(GeneratedMessageLite baseMessage) {
        super(baseMessage);
    }
}
