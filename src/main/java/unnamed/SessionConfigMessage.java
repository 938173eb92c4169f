/*
 * Lite message type whose single default instance is built and registered at class load and whose
 * dynamicMethod answers requests by number.
 */
package unnamed;

public final class SessionConfigMessage extends LiteMessage {
   private static final SessionConfigMessage DEFAULT_INSTANCE;
   private SessionInfo sessionInfo;
   private AdConfig adConfig;
   private String label_ = "";
   private String description_ = "";
   private int flags_;

   @Override
   public final Object dynamicMethod(int method) {
      // Codes shift down by one: 1 returns byte 1, 3 message info, 4 a new message, 5 a
      // ProtoMapValue on the default, 6 the default; 2 and unknown codes throw
      // NullPointerException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] objectsToPack = new Object[]{"", "", "", "", ""};
         return new RawMessageInfo3(DEFAULT_INSTANCE, "", objectsToPack);
      case 3:
         return new SessionConfigMessage();
      case 4:
         return new ProtoMapValue(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   static {
      SessionConfigMessage instance = new SessionConfigMessage();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(SessionConfigMessage.class, instance);
   }
}
