/*
 * Completes a task with the value of the first state event whose state is 3, 4 or 5. Failures are
 * ignored and reported as unhandled.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultListener implements StateEventListener {
    public TaskResultListener(TaskCompletionSource taskCompletionSource) {
        taskSource = taskCompletionSource;
    }

    @Override
    public final boolean onFailure(Exception exc) {
        return false;
    }

    @Override
    public final boolean onResult(StateEvent stateEvent) {
        int i = stateEvent.state;
        // Only these three states return true. trySetResult leaves an already completed task
        // unchanged.
        if (i == 3 || i == 4 || i == 5) {
            this.taskSource.trySetResult(stateEvent.value);
            return true;
        }
        return false;
    }

    public final TaskCompletionSource taskSource;
}
