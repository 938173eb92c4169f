/*
 * Defines a message class whose single default instance is registered with ShadedProtoMessage when
 * the class loads. invokeMethod maps a tag through CoreUtils.methodOrdinal and returns schema
 * info, a new instance, or a serializer built on the default instance.
 */
package unnamed;

public final class EntryMessage extends ShadedProtoMessage {
  /**
   * This must be declared before the static block that registers it.
   */
  private static final EntryMessage defaultInstance = new EntryMessage();
  private int bitField;
  private boolean flag;
  private FieldType mode_ = FieldType.EMPTY;
  private String name_ = "";
  private ProtoList keyType = ProtoLists.EMPTY_LIST;

  static {
    ShadedProtoMessage.registerDefault(EntryMessage.class, defaultInstance);
  }

  @Override
  public final Object invokeMethod(int methodTag, ShadedProtoMessage arg) {
    switch (CoreUtils.methodOrdinal(methodTag)) {
      case 2: {
        Object[] objects = new Object[] {"", "", "", "", ""};
        String info =
            "";
        return new ShadedSchemaInfo(
            defaultInstance, info, objects);
      }
      case 3:
        return new EntryMessage();
      case 4:
        return new ProtoSerializer(defaultInstance);
    }
    return null;
  }
}
