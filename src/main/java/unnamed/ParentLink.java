/*
 * Disposable handle that reports a child's cancellation cause and exposes its parent Job.
 */
package unnamed;

public interface ParentLink extends kotlinx.coroutines.DisposableHandle {
    boolean childCancelled(Throwable cause);

    kotlinx.coroutines.Job getParent();
}
