/*
 * Supplies a string on demand by invoking a wrapped Kotlin Function0 and casting its result; both
 * switch cases on kind invoke the same function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionSupplier implements Callback2 {

  public final int kind;
  public final Function0 function;

  public FunctionSupplier(int kind, Function0 function) {
    this.kind = kind;
    this.function = function;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        // The cast throws ClassCastException if the function returns a non-String.
        return (String) function.invoke();
      default:
        return (String) function.invoke();
    }
  }
}
