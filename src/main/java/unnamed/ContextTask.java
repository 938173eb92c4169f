/*
 * Task that, when run, passes its ReportState's context, params and callback to that state's
 * reporter.
 */
package unnamed;

public final class ContextTask extends BaseTask {
    
    public final ReportState state;
    
    public ContextTask(ReportState state) {
        this.state = state;
    }
    
    @Override
    public final void run() {
        String tag = EventReporter.TAG;
        state.reporter.report(state.context, state.params, state.callback);
    }
}
