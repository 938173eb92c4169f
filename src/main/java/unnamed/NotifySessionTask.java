package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Sends the session id to the remote service in a bundle. The outcome reaches taskSource through
 * the SessionCallback, or as an exception when the remote call fails.
 */
public final class NotifySessionTask extends SessionTask {
    public final SessionRecord session;
    public final int sessionId;
    public final TaskCompletionSource taskSource;

    public NotifySessionTask(SessionRecord session, TaskCompletionSource taskCompletionSource, int i, TaskCompletionSource taskCompletionSource2) {
        super(taskCompletionSource);
        this.session = session;
        this.sessionId = i;
        this.taskSource = taskCompletionSource2;
    }

    @Override // unnamed.SessionTask
    public final void doRun() {
        SessionRecord record = this.session;
        try {
            SessionService service = record.holder.service;
            String name = record.name;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            service.notifySession(name, bundle, SessionRecord.defaultInstance(), new SessionCallback(record, this.taskSource, 3));
        } catch (RemoteException e) {
            SessionRecord.logger.error(e, "notifySessionFailed");
            this.taskSource.trySetException(new RuntimeException(e));
        }
    }
}
