/*
 * Error carrying a code and a cause; a null cause throws NullPointerException at construction.
 */
package unnamed;

public final class ErrorWrapper extends ErrorBase {
   public final Throwable error;

   public ErrorWrapper(int code, Throwable error) {
      super(code);
      error.getClass();
      this.error = error;
   }
}
