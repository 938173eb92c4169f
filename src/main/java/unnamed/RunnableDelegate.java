/*
 * Runs by handing its stored target to the static TaskExecutor.process.
 */
package unnamed;

public final class RunnableDelegate extends TaskBase {
    public final TaskTarget target;

    public RunnableDelegate(TaskTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        TaskExecutor.process(this.target);
    }
}
