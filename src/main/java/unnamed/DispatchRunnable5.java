/*
 * Posts one of several player events to the event handler of the player reached through
 * owner.second, which run casts to SurfaceCallback. Each constructor fixes a case index, and run
 * switches on it to choose the message code and the task object sent. Cases 0 and default obtain
 * the message through obtainMessageFor with the handler's shared stage instance, while the other
 * cases use plain obtainMessage.
 */
package unnamed;

public final class DispatchRunnable5 implements Runnable {
   public final int caseIndex;
   public final TaggedHolder owner;

   // The extra constructor parameters only select which case run() takes.
   public DispatchRunnable5(TaggedHolder owner, long unusedValue, int unusedCount) {
      // No case is labelled 6, so this index falls to default and sends code 1021.
      this.caseIndex = 6;
      this.owner = owner;
   }

   public DispatchRunnable5(TaggedHolder owner, BufferInfoHolder unusedInfo, EventPayload unusedPayload) {
      this.caseIndex = 5;
      this.owner = owner;
   }

   public DispatchRunnable5(TaggedHolder owner, String unusedText, long unusedFirst, long unusedSecond) {
      this.caseIndex = 3;
      this.owner = owner;
   }

   public DispatchRunnable5(TaggedHolder owner, int unusedCount, long unusedValue) {
      this.caseIndex = 0;
      this.owner = owner;
   }

   /**
    * This is the only constructor that can set indexes 1, 2 and 4. Any value outside 0 to 5 also
    * reaches default.
    */
   public DispatchRunnable5(TaggedHolder owner, Object unusedObject, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int index = this.caseIndex;
      TaggedHolder holder = this.owner;
      switch(index) {
         case 0: {
            SurfaceCallback callback = (SurfaceCallback)holder.second;
            int what = ValueComparator.defaultWhat;
            PlayerEventHandler handler = callback.player.eventHandler;
            // Code 1018 is sent on a message tied to the handler's stage instance rather than on a
            // plain message.
            handler.sendMessage(handler.obtainMessageFor((StageValue)handler.sLock.sInstance), 1018, new TaskStepD(21));
            break;
         }
         case 1: {
            SurfaceCallback callback = (SurfaceCallback)holder.second;
            int what = ValueComparator.defaultWhat;
            PlayerEventHandler handler = callback.player.eventHandler;
            handler.sendMessage(handler.obtainMessage(), 1019, new TaskStepE(21));
            break;
         }
         case 2: {
            SurfaceCallback callback = (SurfaceCallback)holder.second;
            int what = ValueComparator.defaultWhat;
            PlayerEventHandler handler = callback.player.eventHandler;
            handler.sendMessage(handler.obtainMessage(), 1030, new ListenerInvocation(18));
            break;
         }
         case 3: {
            SurfaceCallback callback = (SurfaceCallback)holder.second;
            int what = ValueComparator.defaultWhat;
            PlayerEventHandler handler = callback.player.eventHandler;
            handler.sendMessage(handler.obtainMessage(), 1016, new TaskStepA(28));
            break;
         }
         case 4: {
            SurfaceCallback callback = (SurfaceCallback)holder.second;
            int what = ValueComparator.defaultWhat;
            PlayerEventHandler handler = callback.player.eventHandler;
            handler.sendMessage(handler.obtainMessage(), 1015, new TaskStepA(22));
            break;
         }
         case 5: {
            SurfaceCallback callback = (SurfaceCallback)holder.second;
            int what = ValueComparator.defaultWhat;
            PlayerEventHandler handler = callback.player.eventHandler;
            handler.sendMessage(handler.obtainMessage(), 1017, new TaskStepA(19));
            break;
         }
         // Handles index 6 and every index outside 0 to 5.
         default: {
            SurfaceCallback callback = (SurfaceCallback)holder.second;
            int what = ValueComparator.defaultWhat;
            PlayerEventHandler handler = callback.player.eventHandler;
            handler.sendMessage(handler.obtainMessageFor((StageValue)handler.sLock.sInstance), 1021, new TaskStepE(1));
         }
      }

   }
}
