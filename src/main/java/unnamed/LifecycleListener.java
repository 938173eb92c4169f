/*
 * Callback contract for start, stop and release notifications.
 */
package unnamed;

public interface LifecycleListener {
    public void onStart();

    public void onStop();

    public void onRelease();
}
