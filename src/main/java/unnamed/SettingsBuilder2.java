/*
 * Protobuf lite builder that starts from the given message instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBuilder2 extends GeneratedMessageLite.Builder {
    public SettingsBuilder2(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
