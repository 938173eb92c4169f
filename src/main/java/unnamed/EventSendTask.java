/*
 * Serializes one event payload to JSON and stores it under the queue prefix plus the payload key.
 * The write is skipped when the storage count for the prefixed lookup key is above 10000, when the
 * combined key is empty, or when serialization fails. On every path, early returns and exceptions
 * included, the finally block passes any given notifier to TaskExecutor.finish.
 */
package unnamed;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

public final class EventSendTask extends BackgroundTask {

  public final EventPayload counter;
  public final CompletionNotifier notifier;
  public final EventQueue queue;

  public EventSendTask(EventQueue queue, EventPayload counter,
      CompletionNotifier notifier) {
    this.queue = queue;
    this.counter = counter;
    this.notifier = notifier;
  }

  @Override
  public final void execute() {
    EventPayload payload = counter;
    CompletionNotifier listener = notifier;
    EventQueue queue = this.queue;
    try {
      EventStore validator = queue.store;
      String fKey = queue.prefix + StringFog.decrypt("", "");
      KeyValueStorage storage = (KeyValueStorage) validator.storage;
      int storedCount = 0;
      try {
        // A failed count leaves storedCount at 0, so the write goes ahead instead of being
        // blocked.
        storedCount = ((CountingBackend) storage.backend).count(fKey);
      } catch (Throwable e) {
        // A failing lookup counts as empty.
      }
      if (storedCount > 10000) {
        return;
      }
      String key = payload.key;
      String lKey = queue.prefix + key;

      if (TextUtils.isEmpty(lKey)) {
        EventLogger.logFailure(EventQueue.logTag(queue), StringFog.decrypt("", ""),
            StringFog.decrypt("", ""), null, null, true);
        return;
      }

      String rawData;
      try {
        rawData = payload.toJson().toString();
      } catch (JSONException e) {
        return;
      }

      EventLogger.logEvent(EventQueue.logTag(queue), StringFog.decrypt("", ""),
          StringFog.decrypt("", ""), rawData, true);

      queue.store.put(lKey, rawData);
    } finally {
      if (listener != null) {
        TaskExecutor.finish(listener);
      }
    }
  }
}
