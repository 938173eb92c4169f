/*
 * Forwards session open and close events to the delegate. On close, it also records the current
 * wall-clock time as lastReferencedTime under the session's name in the cached JSON store.
 */
package unnamed;

import org.json.JSONObject;

public final class ReferenceTimeRecorder implements SessionListener {

    public final CacheStorage cacheStore;

    public final ReferenceListenerDelegate delegate;

    public ReferenceTimeRecorder(
            CacheStorage cacheStore,
            ReferenceListenerDelegate delegate) {
        this.cacheStore = cacheStore;
        this.delegate = delegate;
    }

    @Override
    public final void onSessionOpened(SessionHandle session, SessionConfig configuration) {
        delegate.onSessionOpened(session, configuration);
    }

    @Override
    public final void onSessionClosed(SessionHandle session) {
        delegate.onSessionClosed(session);

        try {
            JSONObject sessionRecord = new SessionRecord();
            sessionRecord.put("lastReferencedTime", System.currentTimeMillis());

            AndroidJsonValueStore valueStore = (AndroidJsonValueStore) cacheStore.jsonCache;
            String sessionName = session.getName();

            // Locking the store makes the snapshot, put and save a single step for other writers
            // that share this lock. A later close of the same name replaces the earlier entry.
            synchronized (valueStore) {
                JSONObject json = valueStore.snapshot();
                json.put(sessionName, sessionRecord);
                valueStore.save(json);
            }
        } catch (Exception e) {
            // Failures are logged to both loggers and not rethrown; the delegate has already been
            // notified by this point.
            Logger2.logger.log(e);
            AdLogger.INTERNAL.log(e.toString());
        }
    }
}
