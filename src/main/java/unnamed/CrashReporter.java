/*
 * Reports an error by building a tag, hashing the message into a hex string and passing both to
 * ErrorDispatcher, discarding anything the dispatch throws.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class CrashReporter {
   public static final int DEFAULT_LEVEL;

   static {
      StringFog.decrypt("", "");
      DEFAULT_LEVEL = 0;
   }

   public static void reportError(String tag, String message, Throwable error, ReportContext context) {
      String fullTag = StringConcat.concat("", "", tag);
      // A null message throws here, outside the try block.
      String messageHash = Integer.toHexString(message.hashCode());

      try {
         ErrorDispatcher.dispatch(fullTag, message, messageHash, error, context, null, true, false, false);
      } catch (Throwable ignored) {
         // reporting must never throw
      }

   }
}
