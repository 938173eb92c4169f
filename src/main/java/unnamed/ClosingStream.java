/*
 * Output sink wrapper whose close takes effect once per edit handle. The closed flag is tested and
 * set under the shared lock, then the wrapped sink is closed and the owner's edit session is
 * finished.
 */
package unnamed;

public final class ClosingStream extends DelegatingSink {
    
    public final Mutex2 lock;
    
    public final EditHandle owner;
    
    public ClosingStream(Mutex2 lock, EditHandle owner, OutputSink sink) {
        super(sink);
        this.lock = lock;
        this.owner = owner;
    }
    
    @Override
    public final void close() {
        // Only the flag test-and-set runs under the lock. Closing the sink and finishing the edit
        // happen outside it.
        synchronized (lock) {
            if (owner.closed) {
                return;
            }
            owner.closed = true;
        }
        super.close();
        ((EditSession) owner.session).finishEdit();
    }
}
