/*
 * Adapts an AppEventListener to the zzck callback type: each zza call passes its name and data
 * strings unchanged to the wrapped listener's onAppEvent.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zzck;

/** Forwards app events to an {@link AppEventListener}. */
public final class AppEventForwarder extends zzck {

  public final AppEventListener listener;

  public AppEventForwarder(AppEventListener listener) {
    this.listener = listener;
  }

  @Override
  public final void zza(String name, String data) {
    listener.onAppEvent(name, data);
  }
}
