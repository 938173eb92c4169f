/*
 * Background task that hands each ConfigEntry in its list to the loader's load method, with one
 * shared LoadListener. If anything throws, it posts a failure notice to the loader's callback on
 * the main thread, stores the innermost cause's text in the loader's error map under the key, and
 * reports the error.
 */
package unnamed;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Task that loads every {@link ConfigEntry} of a list with {@link InitState#load}.
 *
 * <p>On failure the callback is notified, the root cause is stored under the key and the
 * error is reported.
 */
public final class InitTask2 extends BackgroundTask {
  public final InitState loader;
  public final String tag;
  public final Context context;
  public final String key;
  public final List listeners;
  public final CQyrSS4BIJetzyI64uTe8o0dPOX callbackHolder;

  public InitTask2(
          InitState loader,
          String tag,
          Context context,
          String key,
          List listeners,
          CQyrSS4BIJetzyI64uTe8o0dPOX callbackHolder) {
    this.loader = loader;
    this.tag = tag;
    this.context = context;
    this.key = key;
    this.listeners = listeners;
    this.callbackHolder = callbackHolder;
  }

  @Override
  public final void run() {
    LogUtil.debug(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
                    + tag);

    try {
      InitState loader = this.loader;
      Context context = this.context;
      String key = this.key;
      String tag = this.tag;
      List listeners = this.listeners;
      CQyrSS4BIJetzyI64uTe8o0dPOX callbackHolder = this.callbackHolder;
      // The flag and listener are created once per run, so every entry's load shares the same
      // cancel state.
      AtomicBoolean isCanceled = new AtomicBoolean(false);
      LoadListener listener =
          new LoadListener(isCanceled, callbackHolder);
      // An exception from any entry ends the loop, so later entries are not loaded.
      for (ConfigEntry entry : (List<ConfigEntry>) listeners) {
        loader.load(context, key, tag, entry, listener);
      }

    } catch (Throwable e) {
      CallbackWrapper callback = this.loader.callback;
      if (callback != null) {
        MainThread.post(new FailureNotifier(callback, this.tag, FetchSource.ERROR));
      }

      HashMap map;
      // Only reading the map reference is guarded by the loader's lock; the put below runs outside
      // it.
      synchronized (this.loader) {
        map = this.loader.errors;
      }

      // Store the root cause of the failure.
      Throwable e2;
      // Walks to the innermost cause; for example, a wrapper around an IOException stores the
      // IOException's text.
      for (e2 = e; e2.getCause() != null; e2 = e2.getCause()) {
      }

      map.put(this.key, e2.toString());
      ErrorReporter.report(StringFog.decrypt("", ""),
              StringFog.decrypt("", "")
                      + this.tag, e, true, true, false);
    }
  }
}
