/*
 * Message type holding version and count ints behind getters, built on MessageBase's dispatch:
 * dynamicMethod maps a resolved request code to a record factory, a fresh instance or a builder
 * seeded with the shared default instance. The static block creates that default and registers it
 * with MessageBase when the class loads.
 */
package unnamed;

public final class SettingsMessage7 extends MessageBase {
   private int bitField0;
   private int version;
   private int count;
   private static final SettingsMessage7 DEFAULT_INSTANCE;

   public final int getCount() {
      return this.count;
   }

   @Override
   public final Object dynamicMethod(int what, MessageBase arg) {
      switch (CoreUtils.resolveMethod(what)) {
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            SettingsMessage7 defaultInstance = SettingsMessage7.DEFAULT_INSTANCE;
            return new RecordFactory(defaultInstance, "", objects);
         case 3:
            return new SettingsMessage7();
         case 4:
            return new ConfigBuilder2(SettingsMessage7.DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      DEFAULT_INSTANCE = new SettingsMessage7();
      MessageBase.createClassMap(SettingsMessage7.class, DEFAULT_INSTANCE);
   }

   public final int getVersion() {
      return this.version;
   }

   public static SettingsMessage7 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
