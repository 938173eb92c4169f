/*
 * Message type with one list field, whose dynamicMethod answers framework requests by kind: a new
 * message, a builder over the shared default, or schema info.
 */
package unnamed;

public final class DynamicMessage extends ProtoMessage {

  private static final DynamicMessage defaultInstance = new DynamicMessage();
  public static DynamicMessageBuilder newBuilder() {
    return (DynamicMessageBuilder) defaultInstance.createBuilder();
  }

  private MessageList info = KeyFormats.emptyList;

  @Override
  public final Object dynamicMethod(int method, ProtoMessage arg0) {
    // Method codes are first mapped to a kind, and any kind other than 2, 3 or 4 returns null.
    int t = MethodKinds.indexOf(method);
    switch (t) {
      case 3: return new DynamicMessage();
      case 4: return new DynamicMessageBuilder(defaultInstance);
      case 2: {
        final String info = "";
        Object[] objects = new Object[2];
        objects[0] = "";
        objects[1] = EntryMessage.class;
        return new MessageSchemaInfo(
            defaultInstance, info, objects);
      }
      default: return null;
    }
  }

  static {
    // Registers the shared default under its class at class load, so a lookup by class can find
    // it.
    ProtoMessage.registerDefaultInstance(DynamicMessage.class, defaultInstance);
  }
}
