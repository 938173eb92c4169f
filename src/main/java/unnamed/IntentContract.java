/*
 * Contract that builds an Intent from an input and turns a result code and Intent into an output.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentContract {
  public abstract Intent createIntent(Context context, Object input);

  /**
   * Returns null unless a subclass overrides it.
   */
  public SynchronousResult getSynchronousResult(Context context, Object input) {
    return null;
  }

  public abstract Object parseResult(int resultCode, Intent intent);
}
