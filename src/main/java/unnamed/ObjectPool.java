/*
 * Exposes one static, untyped ConcurrentLinkedQueue shared by all code using this field.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class ObjectPool {

  public static final ConcurrentLinkedQueue pool = new ConcurrentLinkedQueue<>();

}
