/*
 * Caches one MessageSchema per protobuf message class in a process-wide singleton.
 * getMessageSchema returns the cached schema when one is present. Otherwise it checks the class
 * against the accepted base classes, asks the factory held in the ObjectHolder for MessageInfo,
 * and builds the lite or the full schema variant. The ConcurrentHashMap with putIfAbsent lets
 * concurrent callers build schemas independently while every caller returns the first one stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ProtoSchemaRegistry {
  public static final ProtoSchemaRegistry INSTANCE = new ProtoSchemaRegistry();
  public final ConcurrentHashMap messageTypes = new ConcurrentHashMap<>();
  public final ObjectHolder factory = new ObjectHolder(1);

  public final MessageSchema getMessageSchema(Class messageType) {
    com.ralrero.protobuf.vzaPsWnvGRfnt.MoY9tRQvFJDrxMwb1533Q(messageType, "messageType");
    ConcurrentHashMap registryMap = this.messageTypes;
    MessageSchema result = (MessageSchema) registryMap.get(messageType);
    if (result == null) {
      ObjectHolder delegate = factory;
      // A class outside both hierarchies is reported and yields null; when
      // MessageClasses.baseClass is null, any class passes here and takes the full path.
      if (!com.ralrero.protobuf.CFeRWNae3H.class.isAssignableFrom(messageType)) {
        Class baseClass = MessageClasses.baseClass;
        if (baseClass != null && !baseClass.isAssignableFrom(messageType)) {
          // Not instance of either of these classes so error
          ErrorReporter.report("Message classes must extend GeneratedMessage or GeneratedMessageLite");
          return null;
        }
      }

      MessageInfo messageInfo = ((MessageInfoFactory) delegate.value).newMessageInfo(messageType);

      if (com.ralrero.protobuf.CFeRWNae3H.class.isAssignableFrom(messageType)) {
        result = com.ralrero.protobuf.kFN6PBhih1GcqQs.I8pqHqZ79QUwQRMTiwr087R6R4ZG(messageInfo,
            SchemaInstanceFactories.lite, SchemaListHandlers.lite,
            MessageClasses.liteUnknownFieldSchema, null, SchemaMapHandlers.lite);
      } else {
        result = com.ralrero.protobuf.kFN6PBhih1GcqQs.I8pqHqZ79QUwQRMTiwr087R6R4ZG(messageInfo,
            SchemaInstanceFactories.full, SchemaListHandlers.full,
            MessageClasses.fullUnknownFieldSchema, null, SchemaMapHandlers.full);
      }

      // Another thread may have stored a schema first, and that instance is returned so that
      // callers share one schema per class.
      MessageSchema existing = (MessageSchema) registryMap.putIfAbsent(messageType, result);
      if (existing != null) {
        return existing;
      }
    }

    return result;
  }
}
