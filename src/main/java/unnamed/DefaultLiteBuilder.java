/*
 * Builder for lite messages, started from the given default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultLiteBuilder extends GeneratedMessageLite.Builder {

    public DefaultLiteBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
