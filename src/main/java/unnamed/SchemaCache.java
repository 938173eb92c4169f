/*
 * Per-class cache of MessageSchema objects shared through INSTANCE. schemaFor returns a cached
 * schema when present; otherwise it checks the class extends BaseGeneratedMessage, asks its
 * factory for message info, builds a schema and stores it with putIfAbsent. Unsupported classes
 * and info failures are reported or logged and return null without being cached, so they are
 * retried on later calls.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {

    /** The shared instance. */
    public static final SchemaCache INSTANCE = new SchemaCache();
    /** The cache of {@link MessageSchema}s by message class. */
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public final MessageSchema schemaFor(Class<?> messageType) {
        MessageSchema schema = (MessageSchema) cache.get(messageType);
        if (schema != null) return schema;
        ServerConfig config = ServerConfigs.DEFAULT;
        int flags = Flags.VALUE;
        if (!BaseGeneratedMessage.class.isAssignableFrom(messageType)) {
            ErrorReporter.report("Unsupported message type: ".concat(messageType.getName()));
            return null;
        }

        final MessageInfo info;
        try {
            info =
                    (MessageInfo)
                            BaseGeneratedMessage.getFactory(
                                            messageType.asSubclass(BaseGeneratedMessage.class))
                                    .newMessageInfo(3);
        } catch (Exception e) {
            ErrorLogger.log("Unable to get message info for ".concat(messageType.getName()), e);
            return null;
        }
        MessageSchema result;
        // Bit 2 selects the writer-based schema; flags 3 or 6 take this branch, flags 1 or 4 do
        // not.
        if ((info.flags & 2) == 2) {
            result = new ProtoMessageSchema(info.writer);
        } else {
            // No config is passed when getKind() returns 2; every other kind gets the default
            // server config.
            result = SchemaFactory.createSchema(info, info.getKind() - 1 == 1 ? null : config);
        }

        // If another thread stored a schema first, that stored one is returned, so callers after a
        // race share a single instance per class.
        MessageSchema existing = (MessageSchema) cache.putIfAbsent(messageType, result);
        return existing != null ? existing : result;
    }
}
