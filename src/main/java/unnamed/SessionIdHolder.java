/*
 * Wraps a platform media metrics log session id, with NONE kept as a zero constant.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {

  public static final int NONE;

  public final LogSessionId sessionId;

  static {
    NONE = 0;
    LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
  }

  public SessionIdHolder(LogSessionId sessionId) {
    this.sessionId = sessionId;
  }
}
