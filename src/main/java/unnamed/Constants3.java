/*
 * Holds a DEFAULT_VALUE of zero, set in a static initializer that also calls StringFog.decrypt.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public abstract class Constants3 {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      StringFog.decrypt("", "");
      new HashMap<>();
      new HashMap<>();
      new HashMap<>();
   }
}
