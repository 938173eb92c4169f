/*
 * A BaseTask whose dispatch passes straight through to the TaskCallback it was built with.
 */
package unnamed;

public final class ForwardingTask extends BaseTask {
    public final TaskCallback delegate;
    
    public ForwardingTask(final TaskCallback delegate) {
        super();
        this.delegate = delegate;
    }
    
    @Override
    public final void dispatch() {
        this.delegate.dispatch();
    }
}
