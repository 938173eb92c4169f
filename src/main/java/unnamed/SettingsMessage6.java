/*
 * Defines a message class with a default instance registered at class load. dynamicMethod shifts
 * the request code down by one and returns the byte 1, schema info, a new instance, a builder, or
 * the default instance.
 */
package unnamed;

public final class SettingsMessage6 extends ProtoMessage {
  private static final SettingsMessage6 defaultInstance = new SettingsMessage6();
  private int bitField;
  private MessageType mode_ = MessageType.EMPTY;
  private String title_ = "";
  private String author_ = "";
  private String description_ = "";

  static {
    ProtoMessage.registerDefaultInstance(SettingsMessage6.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke) {
    // For example, code 4 becomes case 3 and returns a new instance, while code 2 falls to the
    // default branch.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {"", "", "", "", "", FieldVerifier.DEFAULT};
        return new SchemaInfo(defaultInstance, "", objects);
      }
      case 3:
        return new SettingsMessage6();
      case 4:
        return new SettingsMessage6Builder(defaultInstance);
      case 5:
        return defaultInstance;
      default:
        throw null;
    }
  }
}
