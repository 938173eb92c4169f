/*
 * When run, reaches the handler through the outer target's holder, casting both, and invokes it
 * with the stored target reference.
 */
package unnamed;

public final class ActionTask extends BaseTask {
   public final OuterTarget outer;
   public final TargetRef target;

   public ActionTask(OuterTarget outer, TargetRef target) {
      this.outer = outer;
      this.target = target;
   }

   @Override
   public final void run() {
      ((ActionHandler)((ActionHolder)this.outer.target).handler).invoke(this.target);
   }
}
