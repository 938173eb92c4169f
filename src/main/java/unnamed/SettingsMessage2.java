/*
 * Protobuf-style message with three ByteString2 fields, all starting as ByteString2.DEFAULT. Its
 * shared default instance is registered when the class loads.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessage {
  private static final SettingsMessage2 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new SettingsMessage2();
  }

  public SettingsMessage2() {
    this.firstState = ByteString2.DEFAULT;
    this.secondState = ByteString2.DEFAULT;
    this.thirdState = ByteString2.DEFAULT;
  }

  private int bitField;
  private ByteString2 firstState;
  private ByteString2 secondState;
  private ByteString2 thirdState;

  static {
    registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg1) {
    // The number from CoreUtils.methodNumber selects the result: 2 gives message info built on the
    // default instance, 3 a new empty message, 4 a serializer, and any other value null.
    switch (CoreUtils.methodNumber(methodToInvoke)) {
      case 2:
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "",
              "",
              "",
              "",
            });
      case 3:
        return new SettingsMessage2();
      case 4:
        return new ProtoSerializer(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
