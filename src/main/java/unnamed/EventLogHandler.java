/*
 * Forwards a non-empty event value from a response's details to EventLogger under the name "_aq".
 * Logging happens only when a flag lookup and the logger's availability and support checks all
 * pass; initialization callbacks are ignored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzcch;

public final class EventLogHandler implements EventListener {

  public final Context context;
  public final EventLogger logger;

  public EventLogHandler(Context context, EventLogger logger) {
    this.context = context;
    this.logger = logger;
  }

  @Override
  public final void onInitialized(zzcch info) {
  }

  @Override
  public final void onEvent(RequestContext2 response) {
    String eventValue = ((ResponseDetails) response.body.details).eventValue;
    // Null or empty values end handling here, so nothing is logged.
    if (TextUtils.isEmpty(eventValue)) {
      return;
    }
    AdsFlag flag = AdsFlags.eventLoggingFlag;
    // The && chain short-circuits, so the logger checks run only when the flag value is true.
    if ((Boolean) zzba.zzc().MoY9tRQvFJDrxMwb1533Q(flag) && logger.isAvailable(context)
        && EventLogger.isSupported(context)) {
      // Acquires and releases the logger's lock
      synchronized (logger.lock) {}
      logger.logEvent(context, "_aq", eventValue, null);
    }
  }
}
