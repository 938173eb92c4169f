/*
 * Protobuf lite builder, built around the message passed to its base constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigHolder4 extends GeneratedMessageLite.Builder {
    public ConfigHolder4(GeneratedMessageLite data) {
        super(data);
    }
}
