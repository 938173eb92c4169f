/*
 * Final concrete BaseHolder whose only work is handing its HolderHost to the superclass
 * constructor.
 */
package unnamed;

public final class BaseHolderImpl extends BaseHolder {
   public BaseHolderImpl(HolderHost host) {
      super(host);
   }
}
