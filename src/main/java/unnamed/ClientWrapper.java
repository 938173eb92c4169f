/*
 * Holds a CoroutineScopeHolder; the getClass call in the constructor rejects null.
 */
package unnamed;

public final class ClientWrapper {
   public final CoroutineScopeHolder source;

   public ClientWrapper(CoroutineScopeHolder holder) {
      holder.getClass();
      this.source = holder;
   }
}
