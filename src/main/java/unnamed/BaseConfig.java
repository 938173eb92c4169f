/*
 * Base configuration whose int constructor discards its argument and delegates to the no-argument
 * constructor.
 */
package unnamed;

public class BaseConfig {
   public BaseConfig() {
   }

   public BaseConfig(int value) {
      this();
   }
}
