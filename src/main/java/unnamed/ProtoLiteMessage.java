/*
 * A lite protobuf message whose default instance is registered at class load. dynamicMethod turns
 * a method code into an index and returns schema info, a new instance or a builder.
 */
package unnamed;

public final class ProtoLiteMessage extends ProtoMessageBase {
   private static final ProtoLiteMessage DEFAULT_INSTANCE = new ProtoLiteMessage();
   private int flags;
   private String name = "";
   private ProtoList extensions = EmptyProtoList.EMPTY;

   static {
      // Runs after DEFAULT_INSTANCE is constructed, so a non-null instance is registered.
      ProtoMessageBase.registerDefault(ProtoLiteMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, ProtoMessageBase other) {
      int index = CoreUtils.toMethodIndex(method);
      switch(index) {
      case 2:
         Object[] objects = new Object[]{"", "", "", EntryMessage.class};
         return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProtoLiteMessage();
      case 4:
         return new LiteBuilder(DEFAULT_INSTANCE);
      default:
         // Any other index yields null.
         return null;
      }
   }
}
