/*
 * Coroutine exception handler that sends each throwable it is given, together with its coroutine
 * context, to ComposeStateReader.logError and returns true.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class CoroutineErrorHandler extends CoroutineHandlerBase {
   @Override
   public final boolean handleException(Throwable throwable) {
      ComposeStateReader.logError(this.coroutineContext, throwable);
      return true;
   }

   public CoroutineErrorHandler(CoroutineContext context, boolean active) {
      super(context, active);
   }
}
