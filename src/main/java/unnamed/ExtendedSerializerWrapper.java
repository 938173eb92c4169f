/*
 * Protocol Buffers lite builder that adds nothing to the base builder for the given message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ExtendedSerializerWrapper extends GeneratedMessageLite.Builder {
    public ExtendedSerializerWrapper(final GeneratedMessageLite baseGeneratedMessage) {
        super(baseGeneratedMessage);
    }
}
