/*
 * Gives ListenerHolder notifiers a failure callback that does nothing.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;

public abstract class NoOpNotifier implements ListenerHolder.Notifier {
  @Override
  public final void onNotifyListenerFailed() {}
}
