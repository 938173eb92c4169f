/*
 * Serializes StoredMessage values, using one shared default message both as the empty value and as
 * the result when parsing fails.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;

public final class DefaultMessageSerializer implements DataSerializer {
    public static final DefaultMessageSerializer instance = new DefaultMessageSerializer();
    public static final StoredMessage defaultInstance;

    static {
        StoredMessage val = StoredMessage.getDefaultInstance();
        // Throws NullPointerException at class load if no default message exists.
        val.getClass();
        defaultInstance = val;
    }

    @Override
    public final Object parseFrom(FileInputStream input) {
        try {
            return StoredMessage.parseFrom(input);
        } catch (Exception e) {
            return defaultInstance;
        }
    }

    @Override
    public final Object getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Unit writeTo(Object msg, MessageOutput output) throws IOException {
        ((StoredMessage) msg).writeTo(output);
        return Unit.INSTANCE;
    }
}
