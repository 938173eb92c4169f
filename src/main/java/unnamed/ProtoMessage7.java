/*
 * A protobuf-style message with string, boolean and long fields. Each setter also sets a presence
 * bit in bitField0_. The static initializer creates and registers a single default instance, which
 * both newBuilder and dynamicMethod build on.
 */
package unnamed;

public final class ProtoMessage7 extends BaseGeneratedMessage {
    /**
     * The presence bits are 0x1 appId, 0x2 enabled, 0x4 sessionId, 0x8 durationMs and 0x10
     * timestampMs. The shown setters only set bits and never clear them.
     */
    private int bitField0_;
    private boolean enabled_;
    private String appId_ = "";
    private long timestampMs_;
    private long durationMs_;
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private String sessionId_ = "";

  public final void setAppId(String value) {
      this.bitField0_ |= 0x00000001;
      this.appId_ = value;
  }

  public final void setTimestampMs(long value) {
      this.bitField0_ |= 0x00000010;
      this.timestampMs_ = value;
  }

  public final void setDurationMs(long value) {
      this.bitField0_ |= 0x00000008;
      this.durationMs_ = value;
  }

  public final void setSessionId(String value) {
      // Unlike setAppId, this setter rejects a null value before any bit is set.
      if (value == null) {
          throw new NullPointerException();
      }
      this.bitField0_ |= 0x00000004;
      this.sessionId_ = value;
  }

  public static ProtoMessage7Builder newBuilder() {
      return (ProtoMessage7Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public final void enable() {
      this.bitField0_ |= 0x00000002;
      this.enabled_ = true;
  }

  @Override
  public final Object dynamicMethod(int method) {
      // The argument is shifted down by one. So 3 returns layout info, 4 a new empty message, 5 a
      // builder, 6 the default instance and 7 a parser. Any other value returns null.
      switch (method - 1) {
          case 2:
              Object[] objects = new Object[6];
              objects[0] = "";
              objects[1] = "";
              objects[2] = "";
              objects[3] = "";
              objects[4] = "";
              objects[5] = "";
              return new MessageLayoutInfo(DEFAULT_INSTANCE, "", objects);
          case 3:
              return new ProtoMessage7();
          case 4:
              return new ProtoMessage7Builder(DEFAULT_INSTANCE);
          case 5:
              return DEFAULT_INSTANCE;
          case 6:
              return BaseGeneratedMessage.parserFor(ProtoMessage7.class);
      }
      return null;
  }

  static {
      // The default instance must exist before it is registered, and newBuilder depends on it.
      DEFAULT_INSTANCE = new ProtoMessage7();
      BaseGeneratedMessage.registerDefaultInstance(ProtoMessage7.class, DEFAULT_INSTANCE);
  }
}
