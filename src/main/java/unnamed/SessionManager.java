/*
 * Holds the collaborators of a session subsystem. The constructor stops on any null argument,
 * always uses ClockHolder.DEFAULT as the logger, and sets up an empty concurrent cache, an atomic
 * holder created with null, and a SessionListener bound to this manager; sessionId is volatile so
 * a write is seen by other threads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionManager {
    public final CoroutineScopeHolder settings;
    public final Transport transport;
    public final Scheduler scheduler;
    public final kotlinx.coroutines.IJloMSs6iekkTKRZK5ussQgblf9H dispatcher;
    public final SessionHandler handler;
    public final EventLogger logger;
    public final ConcurrentHashMap cache;
    public final AtomicValue state;
    public volatile String sessionId;
    public final SessionListener listener;
    
    public SessionManager(final CoroutineScopeHolder settings, final Transport transport, final Scheduler scheduler, final kotlinx.coroutines.IJloMSs6iekkTKRZK5ussQgblf9H dispatcher, final SessionHandler handler) {
        super();
        // The logger is not a parameter, so every instance gets the same default.
        final ClockHolder logger = ClockHolder.DEFAULT;
        // getClass() throws NullPointerException on a null reference, so each call acts as a null
        // check on one argument.
        settings.getClass();
        transport.getClass();
        scheduler.getClass();
        dispatcher.getClass();
        handler.getClass();
        logger.getClass();
        this.settings = settings;
        this.transport = transport;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.logger = logger;
        this.cache = new ConcurrentHashMap();
        this.state = AtomicValues.create(null);
        // Created last so that the listener, which receives this, finds every other final field
        // already assigned.
        this.listener = new SessionListener(this);
    }
}
