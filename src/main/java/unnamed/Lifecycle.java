/*
 * Contract for attaching to and detaching from a target, enabling, and releasing.
 */
package unnamed;

public interface Lifecycle {

    void attach(LifecycleTarget target, AttachError error);

    void detach(LifecycleTarget target);

    void release();

    void setEnabled(boolean enabled);

}
