/*
 * Reports whether an object is active and its current ActivationState.
 */
package unnamed;

public interface Activatable {
    boolean isActive();

    ActivationState getCurrentState();
}
