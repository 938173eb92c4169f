package unnamed;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

/**
 * Sends app-quality session data through a transport taken from a Firebase Provider, encoded as
 * JSON.
 */
public final class SessionEventSender {
  public final Provider transportProvider;

  public SessionEventSender(Provider provider) {
    // Fails with NullPointerException at construction if the provider is null.
    provider.getClass();
    this.transportProvider = provider;
  }

  /**
   * Each call gets the TransportFactory again and builds the "FIREBASE_APPQUALITY_SESSION"
   * transport, then sends the data wrapped in a SessionEvent with DEFAULT priority.
   */
  public final void sendSession(SessionData event) {
    ((TransportFactory) transportProvider.get())
        .MoY9tRQvFJDrxMwb1533Q(
            "FIREBASE_APPQUALITY_SESSION",
            new PayloadEncoding("json"),
            new TypedDispatcher(18, this))
        .MoY9tRQvFJDrxMwb1533Q(new SessionEvent(event, Priority.DEFAULT, null), new GeneratedMessageUtil(24));
  }
}
