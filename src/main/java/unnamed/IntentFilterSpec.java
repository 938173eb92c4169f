/*
 * Adapter subclass that only passes its minimum API level to AbstractAdapter.
 */
package unnamed;

public final class IntentFilterSpec extends AbstractAdapter {
   public IntentFilterSpec(int minApi) {
      super(minApi);
   }
}
