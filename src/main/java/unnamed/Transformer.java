/*
 * Single-method contract that turns an Input into an OutputResult.
 */
package unnamed;

public interface Transformer {
   OutputResult transform(Input input);
}
