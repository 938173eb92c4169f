/*
 * Runnable that, when run on the session's owner thread, sets the session state to DEFAULT with -1
 * and then releases the session. On any other thread it returns without doing anything.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final int id;
    public final ThreadBoundSession session;

    public ReleaseTask(ThreadBoundSession session, int i) {
        this.id = i;
        this.session = session;
    }

    public final void run() {
        // Both id branches run the same check and release, so the id does not change the outcome.
        switch (this.id) {
            case 0:
                if (Thread.currentThread() == (Thread) this.session.ownerThread) {
                    ThreadBoundSession target = this.session;
                    // The state is set before release, so the session already holds DEFAULT when
                    // release runs.
                    target.setState(-1, SessionState.DEFAULT);
                    target.release();
                    return;
                }
                return;
            default:
                if (Thread.currentThread() == (Thread) this.session.ownerThread) {
                    ThreadBoundSession target = this.session;
                    target.setState(-1, SessionState.DEFAULT);
                    target.release();
                    return;
                }
                return;
        }
    }
}
