/*
 * A process-wide singleton whose constructor wraps a new SharedResource in a ValueHolder; get
 * returns the holder's value as a SharedResource.
 */
package unnamed;

public final class HermeticFileOverridesImpl implements HermeticFileOverrides {
   public static final HermeticFileOverridesImpl INSTANCE = new HermeticFileOverridesImpl();
   public final ValueHolder holder;

   public HermeticFileOverridesImpl() {
      SharedResource resource = new SharedResource();
      this.holder = new ValueHolder(resource);
   }

   @Override
   public final Object get() {
      return (SharedResource) this.holder.value;
   }
}
