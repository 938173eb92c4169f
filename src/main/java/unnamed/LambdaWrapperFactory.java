/*
 * Produces a LambdaValue wrapping the given value, built between a composer group start and its
 * matching end so the group stays balanced.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LambdaWrapperFactory extends BaseLambda {
   @Override
   public final ComposableResult lookupExtension(Object value, ComposerContext composer) {
      composer.startGroup(-1121811719);
      LambdaValue result = new LambdaValue(value);
      composer.endGroup(false);
      return result;
   }

   public LambdaWrapperFactory(Function0 function) {
      super(function);
   }
}
