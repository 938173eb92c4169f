/*
 * Task that can be executed and that reports a delay and a priority.
 */
package unnamed;

public interface RetryableTask extends Task {

    /**
     * Executes this task.
     */
    void execute();

    long getDelayMillis();

    int getPriority();
}
