/*
 * Declares callbacks for a session's start, given its info, and its end, given its result.
 */
package unnamed;

public interface SessionCallback {
    void onSessionEnded(SessionResult sessionResult);

    void onSessionStarted(SessionInfo sessionInfo);
}
