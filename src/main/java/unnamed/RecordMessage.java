/*
 * Generated message holding a timestamp, three State fields and flags, with a default instance
 * registered at class initialization and served by dynamicMethod alongside layout data and new
 * instances.
 */
package unnamed;

public final class RecordMessage extends BaseGeneratedMessage {
   private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
   private long timestamp;
   private State primaryState = StateHolder.DEFAULT_STATE;
   /**
    * Initializers run in declaration order, so all three states start as
    * StateHolder.DEFAULT_STATE.
    */
   private State secondaryState = this.primaryState;
   private State tertiaryState = this.secondaryState;
   private int flags;

   // Generated-message operations, selected by operation code
   @Override
   public final Object dynamicMethod(int method) {
      // The code is shifted down by one before matching, so a request of 4 reaches case 3 and
      // yields a fresh message; unmatched codes return null.
      switch (method - 1) {
         case 2:
            return new MessageLayout(
               DEFAULT_INSTANCE,
               "",
               new Object[]{
                  "",
                  "",
                  "",
                  "",
                  FieldMeta.class,
                  ""
               }
            );
         case 3:
            return new RecordMessage();
         case 4:
            return new MessageHelper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return BaseGeneratedMessage.newInstance(RecordMessage.class);
         default:
            return null;
      }
   }

   static {
      BaseGeneratedMessage.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
   }
}
